/*
 * Holds typed references to the dialog_daily_lesson layout, whose RelativeLayout root contains a
 * LinearLayout, a RecyclerView and five TextViews. The inflate overloads build the view tree and
 * pass the root to bind. bind resolves the seven required descendants by id one after another, and
 * only then calls the private constructor. If any id has no matching view, bind stops at the first
 * such id and throws a NullPointerException with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogDailyLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Named after the layout id R.id.tvCancle exactly as it is spelled there.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all seven views are found.
   */
  private DialogDailyLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rv, @NonNull TextView tvCancle,
      @NonNull TextView tvSave, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, so no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null result breaks out; with tvSave and tvTitle
      // both missing, id still holds R.id.tvSave when the exception is built, so only tvSave is
      // named.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to RelativeLayout matches the type
      // getRoot returns.
      return new DialogDailyLessonBinding((RelativeLayout) rootView, llTitle, rv, tvCancle, tvSave,
          tvSkip, tvSubTitle, tvTitle);
    }
    // Runs only after a break; turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
