package com.fenrotra.android.core.utils;

import java.util.regex.Pattern;

/**
 * Recognises the two kinds of account name: an e-mail address or a mainland mobile number
 * (11 digits starting with 1 and 3-9).
 */
public final class EmailUtils {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private EmailUtils() {
    }

    public static boolean emailFormat(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    public static Pattern getPhonePattern() {
        return PHONE_PATTERN;
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }
}
