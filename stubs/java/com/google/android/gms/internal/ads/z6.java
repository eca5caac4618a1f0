package com.google.android.gms.internal.ads;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/** Stand-in (HTTP client): builds an {@code o2.l_2} url from its text. */
public final class z6 {
    private String url;
    private String host;

    /** Parses an absolute http or https url ({@code base} unused: always null here). */
    public z6 e(Object base, String input) {
        URI uri;
        try {
            uri = new URI(input.trim());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        // Kept as parsed, whereas the real client canonicalizes urls and percent-encodes
        // characters, such as spaces, that java.net.URI rejects.
        url = uri.toString();
        host = uri.getHost().toLowerCase(Locale.ROOT);
        return this;
    }

    public o2.l_2 a() {
        return new o2.l_2(url, host);
    }
}
