package com.core.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;

import org.melvotro.utils.Md5UtilKt;

/**
 * Null-safe string helpers.
 */
public class StrOperationUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; "" for null.
     */
    public static String md5(String str) {
        if (str == null) {
            return "";
        }
        return Md5UtilKt.toMd5(str);
    }

    /**
     * Puts the cursor after the last character.
     */
    public static void setEditTextSelection2End(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * What goes between a link and the value of a new parameter: "?key=" when the link has no
     * query yet, "&key=" otherwise.
     */
    public static String addParam2Link(String link, String key) {
        String separator = (link != null && link.contains("?")) ? "&" : "?";
        return separator + key + "=";
    }

    /**
     * The text with every occurrence of target coloured; a textSizeSp above 0 also sets the size
     * of those parts, a textStyle above 0 their Typeface style (e.g. Typeface.BOLD).
     */
    public static SpannableString highlight(Context context, String text, String target, String color,
                                            int textSizeSp, int textStyle) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(target)) {
            return spannable;
        }
        int colorInt = Color.parseColor(color);
        int start = text.indexOf(target);
        while (start >= 0) {
            int end = start + target.length();
            spannable.setSpan(new ForegroundColorSpan(colorInt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSizeSp > 0) {
                spannable.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textStyle > 0) {
                spannable.setSpan(new StyleSpan(textStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(target, end);
        }
        return spannable;
    }
}
