package com.google.android.gms.ads;

/** Stand-in (ad service): a request for an ad; the stand-in needs nothing from it. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Builds a request; the int is the library's builder argument, unused here. */
    public static class Builder {
        public Builder(int flags) {
        }
    }
}
