package B1;

/** Stand-in (task library): told when a task completes, either way. */
public interface OnCompleteListener {
    void onComplete(p_2 task);
}
