/*
 * Inflates the picker_options_gk2 layout and gathers its nine child views into one holder of final
 * fields: btnCancel, btnSubmit and tvTitle as TextViews, options1 to options3 as WheelViews, two
 * layouts, and vBottomLie as a plain View. Both inflate overloads end in bind, which looks up
 * every id in a fixed order and builds the holder only when all of them are found. The root must
 * be a LinearLayout because bind casts it, and getRoot returns that same root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import org.melvotro.geekTime.R;

public final class PickerOptionsGk2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLie;

  /**
   * Private, so bind is the only place instances come from, and every field is set once here.
   */
  private PickerOptionsGk2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull RelativeLayout rvTopbar, @NonNull TextView tvTitle, @NonNull View vBottomLie) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
    this.vBottomLie = vBottomLie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerOptionsGk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerOptionsGk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the root's layout params here. Attaching is done separately, so the
    // returned binding always wraps the inflated root. With attachToParent true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.picker_options_gk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerOptionsGk2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id still holding the missing id. For example, if btnCancel
    // and btnSubmit are found but options1 is not, id is R.id.options1 at the break and options2
    // onward are never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLie;
      View vBottomLie = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLie == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new PickerOptionsGk2Binding((LinearLayout) rootView, btnCancel, btnSubmit, options1,
          options2, options3, optionspicker, rvTopbar, tvTitle, vBottomLie);
    }
    // Turns the numeric id into its resource name, such as package:id/options1, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
