package B1;

/** Stand-in (task library): told the result of a task that succeeded. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
