package o2;

import java.io.IOException;

/** Stand-in (HTTP client): told the answer of a queued call, or its I/O failure. */
public interface Callback {
    void onResponse(int code, String body);

    void onFailure(IOException exception);
}
