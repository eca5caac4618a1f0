package Y0;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/** Stand-in (common services): null checks {@code f}, {@code g}, equality {@code j}, status to exception {@code k}. */
public class z_2 {
    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void g(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean j(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static V0.d k(Status status) {
        return new V0.d(status);
    }
}
