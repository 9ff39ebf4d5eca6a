// Stand-in for the androidx.databinding adapters library (databinding-adapters), which no registry serves:
// only the members this app calls.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/** Binding adapters for CompoundButton attributes. */
public class CompoundButtonBindingAdapter {

  /** android:checked; only touches the view when the state differs, so no listener fires twice. */
  @BindingAdapter("android:checked")
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
