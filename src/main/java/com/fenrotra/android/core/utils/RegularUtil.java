package com.fenrotra.android.core.utils;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Password rules and text encoding helpers.
 */
public final class RegularUtil {

    /**
     * Printable ASCII without spaces, with at least one letter and one digit. The length (8 to 16)
     * is checked by the callers.
     */
    private static final Pattern DEV_PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]+$");

    private RegularUtil() {
    }

    public static boolean checkDevPwd(String password) {
        return password != null && DEV_PWD.matcher(password).matches();
    }

    /** The text as it reads after a round trip through UTF-8 bytes (null stays null). */
    public static String convertStringToUTF8(String text) {
        if (text == null) {
            return null;
        }
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
