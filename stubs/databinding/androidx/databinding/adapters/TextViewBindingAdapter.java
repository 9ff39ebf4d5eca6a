// Stand-in for the androidx.databinding adapters library (databinding-adapters), which no registry serves:
// only the members this app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** Binding adapters for TextView attributes. */
public class TextViewBindingAdapter {

  /** android:text; leaves the view alone when the text did not change, so the cursor stays. */
  @BindingAdapter("android:text")
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return; // No change in the spans, so don't set anything.
      }
    } else if (!haveContentsChanged(text, oldText)) {
      return; // No content changes, so don't set anything.
    }
    view.setText(text);
  }

  private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
    if ((str1 == null) != (str2 == null)) {
      return true;
    } else if (str1 == null) {
      return false;
    }
    final int length = str1.length();
    if (length != str2.length()) {
      return true;
    }
    for (int i = 0; i < length; i++) {
      if (str1.charAt(i) != str2.charAt(i)) {
        return true;
      }
    }
    return false;
  }
}
