package o2;

import java.nio.charset.Charset;

/** Stand-in (HTTP client): a media type, as written, with its charset parameter if any. */
public final class n_2 {
    private final String text;
    private final String charset;

    public n_2(String text, String charset) {
        this.text = text;
        this.charset = charset;
    }

    /** The declared charset, or the given default when none is declared or it is unknown. */
    public Charset a(Charset defaultValue) {
        try {
            return charset == null ? defaultValue : Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
