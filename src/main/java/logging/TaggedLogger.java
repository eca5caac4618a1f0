package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logger bound to a logcat tag and a prefix for each message. Its loggability is cached on
 * creation.
 */
public final class TaggedLogger {

  public String prefix;
  public String tag;
  public int level;

  /**
   * Creates a new logger with a given tag and default prefixes, which are prepended to messages
   * in brackets (ex: [A,B] message).
   */
  public TaggedLogger(final String tag, final String... defaultPrefixes) {
    final String builtPrefix;
    if (defaultPrefixes.length == 0) {
      builtPrefix = "";
    } else {
      final StringBuilder prefixBuilder = new StringBuilder();
      prefixBuilder.append('[');
      for (int i = 0; i < defaultPrefixes.length; ++i) {
        final String currentString = defaultPrefixes[i];
        // The comma goes in only once something follows '[', so ("A","B") gives "[A,B] " and
        // ("","B") gives "[B] ".
        if (prefixBuilder.length() > 1) prefixBuilder.append(",");
        prefixBuilder.append(currentString);
      }
      builtPrefix = prefixBuilder.append("] ").toString();
    }
    this.prefix = builtPrefix;
    this.tag = tag;
    // Tags over 23 characters throw, after the prefix and tag fields are already set.
    if (tag.length() > 23) {
      throw new IllegalArgumentException(String.format(
          "tag \"%s\" is longer than the %d character maximum",
          tag, 23));
    }

    // Starting at the lowest level, increase until a level is loggable.
    int candidate = Log.VERBOSE;
    // If no level is loggable, candidate ends at Log.ASSERT + 1 (8), so debug output never passes
    // its check.
    while (candidate <= Log.ASSERT && !Log.isLoggable(this.tag, candidate)) {
      candidate++;
    }
    this.level = candidate;
  }

  /**
   * Handles a debug message if the cached level allows debug output.
   */
  public void debug(final String message, final Object... args) {
    if (level <= Log.DEBUG) {
      log(message, args);
    }
  }

  /**
   * Formats the message (if arguments are given) and prepends the prefix.
   */
  public void log(final String message, final Object... args) {
    final String logMessage = (args.length > 0)
        ? String.format(Locale.US, message, args)
        : message;
    Log.d(tag, prefix.concat(logMessage));
  }

  /**
   * No prefix and no tag; level keeps its default 0, so debug always passes its check.
   */
  public TaggedLogger() {
    this.prefix = "";
  }
}
