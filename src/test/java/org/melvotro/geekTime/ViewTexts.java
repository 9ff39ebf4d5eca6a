package org.melvotro.geekTime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** The texts a view tree holds, in drawing order, for tests that read a page. */
public final class ViewTexts {

    private ViewTexts() {
    }

    /** Each text view's text under v, added to out; returns out. */
    public static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Each text view's text under v, each in brackets, in one string. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
