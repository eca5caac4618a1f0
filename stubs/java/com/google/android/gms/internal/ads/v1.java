package com.google.android.gms.internal.ads;

/** Stand-in (HTTP client): a request body of bytes: {@code d} from offset {@code b}, length {@code a}, media type {@code c}. */
public final class v1 {
    public int a;
    public int b;
    public o2.n_2 c;
    public byte[] d;

    /** Kind 0, the only one used: a byte array body. */
    public v1(int kind) {
    }
}
