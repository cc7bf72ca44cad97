/*
 * Static string checks for form input; an EditText counts as filled only when its text is
 * non-empty after trimming.
 */
package com.prinono.talke.util;

import android.widget.EditText;

public class InputValidator {

    /**
     * Throws NullPointerException on null; use isNotNullOrEmpty for nullable strings.
     */
    public static boolean isNotEmpty(String input) {
        return !input.isEmpty();
    }

    public static boolean isEditTextFilled(EditText editText) {
        String input = editText.getText().toString().trim();
        return isNotEmpty(input);
    }

    public static boolean isNotNullOrEmpty(String str)
    {
        return isNotNull(str) && isNotEmpty(str);
    }
    public static boolean isNotNull(String str)
    {
        return str != null;
    }
}
