package A0;

import java.util.Locale;

import logging.TaggedLogger;

/** Stand-in (store update library): its logger, built on {@link TaggedLogger}; {@code l} is the tag. */
public final class i0_2 {
    public final String l;
    private final TaggedLogger logger;

    public i0_2(String tag) {
        this.l = tag;
        this.logger = new TaggedLogger(tag);
    }

    /** A debug message. */
    public void e(String format, Object... args) {
        logger.debug(format, args);
    }

    /** Formats a message under a tag. */
    public static String f(String tag, String format, Object... args) {
        return tag + ": " + String.format(Locale.US, format, args);
    }
}
