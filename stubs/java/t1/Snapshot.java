package t1;

/** Stand-in (games library): an opened saved game; {@code data} its text, written before a commit. */
public class Snapshot {
    public String data;

    public Snapshot(String data) {
        this.data = data;
    }
}
