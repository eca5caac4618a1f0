package p2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Stand-in (HTTP client): small helpers. */
public final class b_2 {
    /** The default timeout, 10 of the given unit, in ms. */
    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(10);
    }

    public static List x(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** Checks that {@code count} items from {@code offset} lie inside an array of {@code size}. */
    public static void c(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " count=" + count);
        }
    }
}
