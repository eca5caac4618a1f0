package com.google.android.gms.internal.ads;

/** Stand-in (billing library): builds a product of a details query: {@code k} the id, {@code l} the type. */
public class oj {
    public String k;
    public String l;
}
