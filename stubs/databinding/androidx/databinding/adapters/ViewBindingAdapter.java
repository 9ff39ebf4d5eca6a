// Stand-in for the androidx.databinding adapters library (databinding-adapters), which no registry serves:
// only the members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {

  @BindingAdapter({"android:paddingTop"})
  public static void setPaddingTop(View view, float paddingFloat) {
    final int padding = pixelsToDimensionPixelSize(paddingFloat);
    view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(),
        view.getPaddingBottom());
  }

  @BindingAdapter({"android:onClick", "android:clickable"})
  public static void setOnClick(View view, View.OnClickListener clickListener,
      boolean clickable) {
    view.setOnClickListener(clickListener);
    view.setClickable(clickable);
  }

  @BindingAdapter("android:background")
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  private static int pixelsToDimensionPixelSize(float pixels) {
    final int result = (int) (pixels + 0.5f);
    if (result != 0) {
      return result;
    } else if (pixels == 0) {
      return 0;
    } else if (pixels > 0) {
      return 1;
    } else {
      return -1;
    }
  }
}
