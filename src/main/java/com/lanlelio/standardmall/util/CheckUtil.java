package com.lanlelio.standardmall.util;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, passwords and links.
 */
public class CheckUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern URL = Pattern.compile("^(https?)://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);

    /** True when the field holds nothing but spaces. */
    public static boolean isNull(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 8 to 16 characters using at least two of the kinds digit, letter and symbol.
     */
    public static boolean isPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 16) return false;
        boolean digit = false, letter = false, symbol = false;
        for (char c : password.toCharArray()) {
            if (Character.isWhitespace(c)) return false;
            if (c >= '0' && c <= '9') digit = true;
            else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) letter = true;
            else symbol = true;
        }
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }

    public static boolean isURL(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }
}
