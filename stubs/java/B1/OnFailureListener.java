package B1;

/** Stand-in (task library): told the exception of a task that failed. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
