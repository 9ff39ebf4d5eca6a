/*
 * Holds typed references to the views of the article detail layout. The layout has a
 * RelativeLayout root with a loading image, a bottom bar, several text views, a divider and a
 * NestedScrollDebView. A caller either calls inflate, which builds the layout and hands its root
 * to bind, or passes an already inflated root straight to bind. bind resolves every required view
 * once before the private constructor runs. After that, every public field is final and non-null,
 * and a layout missing any of these ids fails with an exception rather than giving a partial
 * binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityInfoqArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlDiscus;

  /**
   * The same object as rootView: bind casts the root rather than searching for a child, so this
   * field can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBottomShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDiscus;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View vLine;

  @NonNull
  public final NestedScrollDebView webView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityInfoqArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llBottomBar,
      @NonNull RelativeLayout rlDiscus, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBottomShare, @NonNull TextView tvCollect, @NonNull TextView tvDiscus,
      @NonNull TextView tvSay, @NonNull TextView tvZan, @NonNull View vLine,
      @NonNull NestedScrollDebView webView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llBottomBar = llBottomBar;
    this.rlDiscus = rlDiscus;
    this.rlRoot = rlRoot;
    this.tvBottomShare = tvBottomShare;
    this.tvCollect = tvCollect;
    this.tvDiscus = tvDiscus;
    this.tvSay = tvSay;
    this.tvZan = tvZan;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoqArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoqArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that parent only supplies layout params, then
    // attaches by hand below. When attachToParent is true, parent must not be null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_infoq_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoqArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so if a break leaves this block, id still names
    // the view that was not found. Lookups run in the order shown and stop at the first gap.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rlDiscus;
      RelativeLayout rlDiscus = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscus == null) {
        break missingId;
      }

      // No lookup and no null check here, because this is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvBottomShare;
      TextView tvBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShare == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDiscus;
      TextView tvDiscus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscus == null) {
        break missingId;
      }

      id = R.id.tv_say;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollDebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rlRoot end up referring to the same RelativeLayout instance.
      return new ActivityInfoqArticleDetailBinding((RelativeLayout) rootView, ivLoading,
          llBottomBar, rlDiscus, rlRoot, tvBottomShare, tvCollect, tvDiscus, tvSay, tvZan, vLine,
          webView);
    }
    // Only reached through a break. For example, if ivLoading and llBottomBar exist but rlDiscus
    // does not, id still holds R.id.rlDiscus, so the message carries its full resource name, and
    // tvBottomShare through webView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
