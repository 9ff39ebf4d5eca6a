/*
 * Gives typed access to the four children of one questionnaire option row: a checkbox, a radio
 * button and two text views. The inflate overloads create the row from questionnaire_option_layout
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all four are found; otherwise it throws with the name of the first id that was missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class QuestionnaireOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox optionCheckbox;

  @NonNull
  public final TextView optionContent;

  @NonNull
  public final TextView optionDesc;

  @NonNull
  public final RadioButton optionRadio;

  /**
   * Private, so every instance comes from bind and carries four non-null children.
   */
  private QuestionnaireOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox optionCheckbox, @NonNull TextView optionContent,
      @NonNull TextView optionDesc, @NonNull RadioButton optionRadio) {
    this.rootView = rootView;
    this.optionCheckbox = optionCheckbox;
    this.optionContent = optionContent;
    this.optionDesc = optionDesc;
    this.optionRadio = optionRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for LayoutParams; the attach flag is applied by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.questionnaire_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // The order of lookups decides which id is reported: if option_content and option_radio are
    // both absent, id still holds option_content when the block exits.
    missingId: {
      id = R.id.option_checkbox;
      CheckBox optionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.option_content;
      TextView optionContent = ViewBindings.findChildViewById(rootView, id);
      if (optionContent == null) {
        break missingId;
      }

      id = R.id.option_desc;
      TextView optionDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionDesc == null) {
        break missingId;
      }

      id = R.id.option_radio;
      RadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new QuestionnaireOptionLayoutBinding((LinearLayout) rootView, optionCheckbox,
          optionContent, optionDesc, optionRadio);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
