package D2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in (HTTP client): parses a media type such as {@code text/plain; charset=utf-8}. */
public final class b_2 {
    private static final String TOKEN = "[a-zA-Z0-9!#$%&'*+.^_`{|}~-]+";
    private static final Pattern TYPE = Pattern.compile("\\s*" + TOKEN + "/" + TOKEN + "\\s*");
    private static final Pattern PARAMETER = Pattern.compile("\\s*(" + TOKEN + ")=(" + TOKEN + "|\"[^\"]*\")\\s*");

    public static o2.n_2 j(String text) {
        // Splitting on every ';' makes a quoted value that holds one fail, which the real parser
        // accepts; the real one also strips single quotes around a charset.
        String[] parts = text.split(";", -1);
        if (!TYPE.matcher(parts[0]).matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + "\"");
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].trim().isEmpty()) continue;
            Matcher parameter = PARAMETER.matcher(parts[i]);
            if (!parameter.matches()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + parts[i].trim() + "\" for: \"" + text + "\"");
            }
            if (parameter.group(1).equalsIgnoreCase("charset")) {
                String value = parameter.group(2).replace("\"", "");
                if (charset != null && !charset.equalsIgnoreCase(value)) {
                    throw new IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + value + "\" for: \"" + text + "\"");
                }
                charset = value;
            }
        }
        return new o2.n_2(text, charset);
    }
}
