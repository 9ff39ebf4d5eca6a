/*
 * Holds typed references to the views of the activity_account layout under a LinearLayout root: a
 * banner, two LinearLayouts, two RecyclerViews, eight TextViews and a DWebView. inflate builds the
 * layout and passes it to bind. bind looks up each child by id and either constructs the binding
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding exists only after every view has been found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.banner.ConvenientBanner;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner cbAdv;

  @NonNull
  public final LinearLayout llFreeGeekCoin;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFreeGeekCoin;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSplitGift;

  @NonNull
  public final TextView tvSplitRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DWebView webDes;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner cbAdv,
      @NonNull LinearLayout llFreeGeekCoin, @NonNull LinearLayout llRecharge,
      @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvAccountAmount, @NonNull TextView tvDes, @NonNull TextView tvFreeGeekCoin,
      @NonNull TextView tvLookDetail, @NonNull TextView tvRecharge, @NonNull TextView tvSplitGift,
      @NonNull TextView tvSplitRecharge, @NonNull TextView tvTitle, @NonNull DWebView webDes) {
    this.rootView = rootView;
    this.cbAdv = cbAdv;
    this.llFreeGeekCoin = llFreeGeekCoin;
    this.llRecharge = llRecharge;
    this.rvMoney = rvMoney;
    this.rvRecommend = rvRecommend;
    this.tvAccountAmount = tvAccountAmount;
    this.tvDes = tvDes;
    this.tvFreeGeekCoin = tvFreeGeekCoin;
    this.tvLookDetail = tvLookDetail;
    this.tvRecharge = tvRecharge;
    this.tvSplitGift = tvSplitGift;
    this.tvSplitRecharge = tvSplitRecharge;
    this.tvTitle = tvTitle;
    this.webDes = webDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the layout root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root's attributes can yield layout params, but
    // attachToRoot is always false and attaching is done by addView below. That way bind receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id on the missing view.
    // Checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.cb_adv;
      // findChildViewById searches the views under rootView for this id; null means the layout
      // lacks that view.
      ConvenientBanner cbAdv = ViewBindings.findChildViewById(rootView, id);
      if (cbAdv == null) {
        break missingId;
      }

      id = R.id.ll_free_geek_coin;
      LinearLayout llFreeGeekCoin = ViewBindings.findChildViewById(rootView, id);
      if (llFreeGeekCoin == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      TextView tvAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_free_geek_coin;
      TextView tvFreeGeekCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGeekCoin == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_split_gift;
      TextView tvSplitGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitGift == null) {
        break missingId;
      }

      id = R.id.tv_split_recharge;
      TextView tvSplitRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_des;
      // The DWebView is only found here; bind does no further setup on it.
      DWebView webDes = ViewBindings.findChildViewById(rootView, id);
      if (webDes == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, cbAdv, llFreeGeekCoin, llRecharge,
          rvMoney, rvRecommend, tvAccountAmount, tvDes, tvFreeGeekCoin, tvLookDetail, tvRecharge,
          tvSplitGift, tvSplitRecharge, tvTitle, webDes);
    }
    // getResourceName yields the "package:id/entry" form, e.g. "org.melvotro.geekTime:id/cb_adv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
