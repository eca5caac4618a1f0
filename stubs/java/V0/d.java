package V0;

import com.google.android.gms.common.api.Status;

/** Stand-in (common services): a call's failure, carrying its status. */
public class d extends Exception {
    public final Status status;

    public d(Status status) {
        super(status.k + ": " + status.message);
        this.status = status;
    }
}
