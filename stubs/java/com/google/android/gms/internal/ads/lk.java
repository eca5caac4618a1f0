package com.google.android.gms.internal.ads;

/** Stand-in (billing library): builds the details params of a purchase flow: {@code l} the product details, {@code m} the offer token. */
public class lk {
    public Object l;
    public String m;
}
