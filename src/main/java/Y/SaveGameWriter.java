/*
 * Second step of a save: once the snapshot is open, its data is replaced by the string given at
 * construction and the snapshot is committed. The sign-in test reads that string back from the
 * server on the next load.
 */
package Y;

import com.dalrotor.km2.TiredBirds;

import B1.OnSuccessListener;

import t1.Snapshot;

/** On the opened saved game: writes the game's data into it and commits it through the snapshots client. */
public final class SaveGameWriter implements OnSuccessListener {
    private final TiredBirds activity;
    private final String data;

    public SaveGameWriter(TiredBirds activity, String data, int kind, boolean flag) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onSuccess(Object result) {
        Snapshot snapshot = (Snapshot) result;
        snapshot.data = data;
        activity.snapshotsClient.commit(snapshot);
    }
}
