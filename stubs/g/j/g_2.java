// Stand-in for Kotlin's text split under an outside library's obfuscated name: hands on to
// kotlin-stdlib.
package g.j;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    /** mask marks the arguments that the caller left at their defaults; all are given here. */
    public static List<String> e(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
