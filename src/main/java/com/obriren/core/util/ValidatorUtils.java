package com.obriren.core.util;

import android.text.TextUtils;

/**
 * Checks of what the user typed.
 */
public class ValidatorUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    /**
     * A login password: 8 to 12 letters and digits, with both.
     */
    public static boolean isPassword(String text) {
        return !TextUtils.isEmpty(text) && text.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,12}");
    }

    /**
     * An SMS code: 6 digits.
     */
    public static boolean isVerifyCode(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d{6}");
    }

    public static boolean isValidCode(String text) {
        return isVerifyCode(text);
    }

    /**
     * A transfer password: 6 digits.
     */
    public static boolean isValidPasswordFormat(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d{6}");
    }
}
