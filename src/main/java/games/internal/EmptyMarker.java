/*
 * A stateless marker with one shared EMPTY instance; every instance of exactly this class equals
 * every other, so all of them hash to 0.
 */
package games.internal;

public final class EmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other != null && EmptyMarker.class == other.getClass();
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
