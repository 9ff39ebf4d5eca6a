/*
 * Binds the activity_daily_search layout to thirteen typed view fields: an EditText, three
 * ImageViews, two LinearLayouts, a RelativeLayout, three RecyclerViews, two SmartRefreshLayouts
 * and a TextView. Both inflate overloads lead to bind, which looks up twelve ids in a fixed order
 * and throws naming the first one absent, so no field of a built instance is null. The root view
 * must be a LinearLayout, and it fills two slots, since getRoot and llContent return that same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivityDailySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDeleteCha;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchHistoryAllDelete;

  /**
   * This is the same object as rootView and not a child, because bind fills it from the root
   * without a lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final RecyclerView rvSearchIndex;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlIndex;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, and built only by bind after all twelve looked-up views were found.
   */
  private ActivityDailySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivDeleteCha, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchHistoryAllDelete, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearchHistory, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvHistorySearch, @NonNull RecyclerView rvSearchIndex,
      @NonNull SmartRefreshLayout srl, @NonNull SmartRefreshLayout srlIndex,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivDeleteCha = ivDeleteCha;
    this.ivSearch = ivSearch;
    this.ivSearchHistoryAllDelete = ivSearchHistoryAllDelete;
    this.llContent = llContent;
    this.llSearchHistory = llSearchHistory;
    this.rlTop = rlTop;
    this.rv = rv;
    this.rvHistorySearch = rvHistorySearch;
    this.rvSearchIndex = rvSearchIndex;
    this.srl = srl;
    this.srlIndex = srlIndex;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so that bind gets the
    // layout root, and passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is set before every search, so a break leaves it on the missing view. For example, with
    // rl_top absent, the first four finds and the ll_search_history find pass, id is R.id.rl_top
    // and the exception names that view.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_cha;
      ImageView ivDeleteCha = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCha == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_history_all_delete;
      ImageView ivSearchHistoryAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryAllDelete == null) {
        break missingId;
      }

      // The root is taken directly with a cast and not searched for, so this step cannot break out
      // and leaves id unchanged. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_history_search;
      RecyclerView rvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_search_index;
      RecyclerView rvSearchIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchIndex == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srl_index;
      SmartRefreshLayout srlIndex = ViewBindings.findChildViewById(rootView, id);
      if (srlIndex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same LinearLayout as llContent.
      return new ActivityDailySearchBinding((LinearLayout) rootView, edtSearch, ivDeleteCha,
          ivSearch, ivSearchHistoryAllDelete, llContent, llSearchHistory, rlTop, rv,
          rvHistorySearch, rvSearchIndex, srl, srlIndex, tvCancel);
    }
    // Converts the numeric id to its full resource name for the message. An id these resources do
    // not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
