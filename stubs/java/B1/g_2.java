package B1;

/** Stand-in (task library): a task source; its task {@code a} is completed by whoever holds it. */
public class g_2 {
    public final p_2 a = new p_2();
}
