package org.melvotro.geekTime.framework.util;

import java.util.regex.Pattern;

/**
 * Turns an HTML fragment into its plain text: script and style blocks and every tag are dropped,
 * the common character entities are decoded and runs of blank space are folded.
 */
public class RemoveHTMLUtil {
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");
    private static final Pattern SPACE = Pattern.compile("[ \\t\\x0B\\f\\r]+");

    public static String Html2Text(String inputString) {
        if (inputString == null) {
            return "";
        }
        String text = SCRIPT.matcher(inputString).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        text = SPACE.matcher(text).replaceAll(" ");
        return text.trim();
    }
}
