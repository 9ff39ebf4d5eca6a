/*
 * Keeps typed references to the ten child views of the item_news_list layout and to its
 * RelativeLayout root. The inflate overloads build the tree and hand the root to bind. bind
 * resolves each child by id in declaration order. It either returns a complete instance through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Callers may also pass bind a tree they inflated themselves.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.found.newslist.ProgressStatusView;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the project's ProgressStatusView, so the layout must declare that class or a subclass
   * for the psv id.
   */
  @NonNull
  public final ProgressStatusView psv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHasStudy;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as EditText, so the layout's tv_title view must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final View vCurrent;

  @NonNull
  public final View vLine;

  private ItemNewsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivDraft, @NonNull LinearLayout llContent, @NonNull ProgressStatusView psv,
      @NonNull TextView tvDate, @NonNull TextView tvHasStudy, @NonNull TextView tvTime,
      @NonNull EditText tvTitle, @NonNull View vCurrent, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivDraft = ivDraft;
    this.llContent = llContent;
    this.psv = psv;
    this.tvDate = tvDate;
    this.tvHasStudy = tvHasStudy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vCurrent = vCurrent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root. A true attachToParent with a null parent
    // makes the addView below throw.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id at the lookup that failed. With tv_time missing, the six lookups before it
    // succeed and the message names tv_time.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_draft;
      ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.psv;
      ProgressStatusView psv = ViewBindings.findChildViewById(rootView, id);
      if (psv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_has_study;
      TextView tvHasStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHasStudy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view of another class under tv_title fails the EditText cast with a ClassCastException
      // here, not with the missing-view error.
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_current;
      View vCurrent = ViewBindings.findChildViewById(rootView, id);
      if (vCurrent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout, or this
      // cast throws.
      return new ItemNewsListBinding((RelativeLayout) rootView, ivDown, ivDraft, llContent, psv,
          tvDate, tvHasStudy, tvTime, tvTitle, vCurrent, vLine);
    }
    // The resource name of the failing id is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
