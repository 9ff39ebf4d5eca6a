// Stand-in for the androidx.databinding adapters library (databinding-adapters), which no registry serves:
// only the members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

/** Conversions applied to binding expressions. */
public class Converters {

  /** A color int where a Drawable is expected becomes a ColorDrawable of that color. */
  @BindingConversion
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
