package S0;

/** Stand-in (sign-in service): turns a sign-in result into the task's value, its account. */
public class f_2 {
    public Object convert(c_2 result) {
        return result.l;
    }
}
