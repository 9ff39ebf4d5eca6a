/*
 * Exposes the views of the activity_dl_video_list layout as typed fields. It follows one fixed
 * path: inflate builds the tree, and bind resolves twelve child ids in order plus the root, which
 * it casts. bind constructs the binding only when every id resolves; otherwise it stops at the
 * first absent one and throws an exception carrying that id's resource name. Callers get the tree
 * back through getRoot, and the same LinearLayout is also exposed as llRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public final class ActivityDlVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuExtend ddmSecond;

  @NonNull
  public final LinearLayout llPopOne;

  @NonNull
  public final LinearLayout llPopSecond;

  /**
   * Holds the root view itself, taken in bind by casting rather than by searching the children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llddm;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvTry;

  /**
   * Only bind calls this, after checking each view for null, so callers never see a half-filled
   * binding.
   */
  private ActivityDlVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuExtend ddmSecond, @NonNull LinearLayout llPopOne,
      @NonNull LinearLayout llPopSecond, @NonNull LinearLayout llRoot, @NonNull LinearLayout llddm,
      @NonNull RelativeLayout rlEmptyView, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvErrorDes, @NonNull TextView tvHottest,
      @NonNull TextView tvNewest, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ddmSecond = ddmSecond;
    this.llPopOne = llPopOne;
    this.llPopSecond = llPopSecond;
    this.llRoot = llRoot;
    this.llddm = llddm;
    this.rlEmptyView = rlEmptyView;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvErrorDes = tvErrorDes;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // container-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root, not parent.
    // Adding the root by hand gives the same attachment. A true attachToParent with a null parent
    // fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_dl_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ddm_second;
      DropDownMenuExtend ddmSecond = ViewBindings.findChildViewById(rootView, id);
      if (ddmSecond == null) {
        break missingId;
      }

      // ll_pop_one is checked before ll_pop_second, so if both are absent the error names
      // ll_pop_one.
      id = R.id.ll_pop_one;
      LinearLayout llPopOne = ViewBindings.findChildViewById(rootView, id);
      if (llPopOne == null) {
        break missingId;
      }

      id = R.id.ll_pop_second;
      LinearLayout llPopSecond = ViewBindings.findChildViewById(rootView, id);
      if (llPopSecond == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before llddm or any
      // later id is looked up.
      LinearLayout llRoot_ = (LinearLayout) rootView;

      id = R.id.llddm;
      LinearLayout llddm = ViewBindings.findChildViewById(rootView, id);
      if (llddm == null) {
        break missingId;
      }

      id = R.id.rlEmptyView;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDes == null) {
        break missingId;
      }

      id = R.id.tvHottest;
      TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. llPopOne, llPopSecond,
      // llRoot_ and llddm share the LinearLayout type, so swapping them would still compile but
      // would bind the wrong views.
      return new ActivityDlVideoListBinding((LinearLayout) rootView, ddmSecond, llPopOne,
          llPopSecond, llRoot_, llddm, rlEmptyView, rlRoot, rv, srl, tvErrorDes, tvHottest,
          tvNewest, tvTry);
    }
    // Only a break reaches this line, so id is the first null lookup. For example, with tv_try
    // alone absent, every earlier check passes and the message names tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
