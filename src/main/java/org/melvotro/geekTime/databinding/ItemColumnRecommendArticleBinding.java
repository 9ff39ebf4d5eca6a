/*
 * Holds typed references to the views of the item_column_recommend_article layout so callers can
 * reach them without repeated lookups. Callers either inflate that layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree they already hold. bind
 * looks up ten child views by id in a fixed order, and the constructor runs only once every lookup
 * has succeeded, so no public field of a returned binding is null.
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

import org.melvotro.geekTime.R;

public final class ItemColumnRecommendArticleBinding implements ViewBinding {
  /**
   * The root of the item; bind casts whatever view it is given to LinearLayout, so a root of
   * another class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by bind from the view with the matching id and, being
   * final, keeps pointing at that view for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitle2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvReadTime1;

  @NonNull
  public final TextView tvReadTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Bg;

  @NonNull
  public final TextView tvTitleBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemColumnRecommendArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitle2, @NonNull TextView tvBtn,
      @NonNull TextView tvBtn2, @NonNull TextView tvReadTime1, @NonNull TextView tvReadTime2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle2Bg,
      @NonNull TextView tvTitleBg) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlTitle2 = rlTitle2;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvReadTime1 = tvReadTime1;
    this.tvReadTime2 = tvReadTime2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Bg = tvTitle2Bg;
    this.tvTitleBg = tvTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnRecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and the layout_* attributes on the layout's
    // root element have no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_column_recommend_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnRecommendArticleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, while full success
    // returns from inside it, which avoids ten levels of nested ifs.
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle2;
      RelativeLayout rlTitle2 = ViewBindings.findChildViewById(rootView, R.id.rlTitle2);
      if (rlTitle2 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tvBtn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, R.id.tvBtn2);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_read_time1;
      TextView tvReadTime1 = ViewBindings.findChildViewById(rootView, R.id.tv_read_time1);
      if (tvReadTime1 == null) {
        break missingId;
      }

      id = R.id.tv_read_time2;
      TextView tvReadTime2 = ViewBindings.findChildViewById(rootView, R.id.tv_read_time2);
      if (tvReadTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2Bg;
      TextView tvTitle2Bg = ViewBindings.findChildViewById(rootView, R.id.tvTitle2Bg);
      if (tvTitle2Bg == null) {
        break missingId;
      }

      id = R.id.tvTitleBg;
      TextView tvTitleBg = ViewBindings.findChildViewById(rootView, R.id.tvTitleBg);
      if (tvTitleBg == null) {
        break missingId;
      }

      return new ItemColumnRecommendArticleBinding((LinearLayout) rootView, rlTitle, rlTitle2,
          tvBtn, tvBtn2, tvReadTime1, tvReadTime2, tvTitle, tvTitle2, tvTitle2Bg, tvTitleBg);
    }
    // getResourceName turns the int id into its full resource name, so a tree without tvTitle but
    // with every earlier view yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
