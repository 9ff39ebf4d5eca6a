/*
 * Gives typed references to the views of the vote_layout resource, so callers need no findViewById
 * calls or casts. inflate builds the view tree and passes its root to bind; bind can also be
 * called directly on a tree that was inflated elsewhere. bind looks up each child view by its ID
 * in a fixed order, and the first lookup that returns null ends the search with a
 * NullPointerException that names that ID. Only when every lookup succeeds does bind call the
 * private constructor, which copies each view into a final field, so a finished binding never
 * holds a null view. The root must be a RelativeLayout, and it serves both as getRoot and as
 * idPopupWindowOutsideView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * Every public field is final and set once by the constructor, so a binding stays tied to the one
 * view tree it was built from; after the layout is inflated again, a new binding has to come from
 * inflate or bind.
 */
public final class VoteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object in as
   * idPopupWindowOutsideView, so a listener or visibility change made through either reference
   * acts on one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsSubmit;

  /**
   * The five cbMulti fields, like the other runs numbered 0 to 4 or 0 to 1, are separate fields
   * rather than an array, so code that treats them as a set must name each one, and adding a sixth
   * needs a new ID, field, constructor parameter and lookup in bind.
   */
  @NonNull
  public final CheckBox cbMulti0;

  @NonNull
  public final CheckBox cbMulti1;

  @NonNull
  public final CheckBox cbMulti2;

  @NonNull
  public final CheckBox cbMulti3;

  @NonNull
  public final CheckBox cbMulti4;

  /**
   * Found by its own ID somewhere under the root, unlike the field below, which bind never looks
   * up.
   */
  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by ID: bind casts the root view itself and stores it here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivQsDoubleSelectSign0;

  @NonNull
  public final ImageView ivQsDoubleSelectSign1;

  @NonNull
  public final ImageView ivQsMultiSelectSign0;

  @NonNull
  public final ImageView ivQsMultiSelectSign1;

  @NonNull
  public final ImageView ivQsMultiSelectSign2;

  @NonNull
  public final ImageView ivQsMultiSelectSign3;

  @NonNull
  public final ImageView ivQsMultiSelectSign4;

  @NonNull
  public final ImageView ivQsSingleSelectSign0;

  @NonNull
  public final ImageView ivQsSingleSelectSign1;

  @NonNull
  public final ImageView ivQsSingleSelectSign2;

  @NonNull
  public final ImageView ivQsSingleSelectSign3;

  @NonNull
  public final ImageView ivQsSingleSelectSign4;

  /**
   * Only the container is held; bind does not check that the checkboxes above actually sit inside
   * it.
   */
  @NonNull
  public final LinearLayout llQsCheckboxs;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final ImageView qsSelectNav;

  @NonNull
  public final LinearLayout qsSummaryLayout;

  /**
   * Typed as RecyclerView, so the lookup returns it without a cast; no adapter or layout manager
   * is attached here, so the caller has to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView qsSummaryList;

  @NonNull
  public final ImageView qsSummaryNav;

  /**
   * bind only finds this view and writes nothing into it, so its text is whatever the layout or
   * later code sets.
   */
  @NonNull
  public final TextView qsVotePeopleNumber;

  @NonNull
  public final RadioButton rbDouble0;

  @NonNull
  public final RadioButton rbDouble1;

  @NonNull
  public final RadioButton rbMulti0;

  @NonNull
  public final RadioButton rbMulti1;

  @NonNull
  public final RadioButton rbMulti2;

  @NonNull
  public final RadioButton rbMulti3;

  @NonNull
  public final RadioButton rbMulti4;

  /**
   * Both groups are held alongside the separate rbDouble and rbMulti buttons; bind does not check
   * which group, if any, each button belongs to.
   */
  @NonNull
  public final RadioGroup rgQsDouble;

  @NonNull
  public final RadioGroup rgQsMulti;

  /**
   * bind refers to R.id.rl_qs_mulit_select_0 to 4 by exactly these names, so renaming one of those
   * IDs in the layout also means changing the matching R.id reference in bind.
   */
  @NonNull
  public final RelativeLayout rlQsMulitSelect0;

  @NonNull
  public final RelativeLayout rlQsMulitSelect1;

  @NonNull
  public final RelativeLayout rlQsMulitSelect2;

  @NonNull
  public final RelativeLayout rlQsMulitSelect3;

  @NonNull
  public final RelativeLayout rlQsMulitSelect4;

  @NonNull
  public final RelativeLayout rlQsSingleSelect0;

  @NonNull
  public final RelativeLayout rlQsSingleSelect1;

  @NonNull
  public final RelativeLayout rlQsSingleSelect2;

  @NonNull
  public final RelativeLayout rlQsSingleSelect3;

  @NonNull
  public final RelativeLayout rlQsSingleSelect4;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tvUserResult;

  /**
   * Private, so a binding can only come from bind, which calls this after every lookup has
   * returned non-null. Many parameters share a type in long runs, so two same-typed arguments
   * passed in the wrong order would still compile and silently swap two fields.
   */
  private VoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
      @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
      @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsDoubleSelectSign0,
      @NonNull ImageView ivQsDoubleSelectSign1, @NonNull ImageView ivQsMultiSelectSign0,
      @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2,
      @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4,
      @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1,
      @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3,
      @NonNull ImageView ivQsSingleSelectSign4, @NonNull LinearLayout llQsCheckboxs,
      @NonNull ImageView qsClose, @NonNull LinearLayout qsSelectLayout,
      @NonNull ImageView qsSelectNav, @NonNull LinearLayout qsSummaryLayout,
      @NonNull RecyclerView qsSummaryList, @NonNull ImageView qsSummaryNav,
      @NonNull TextView qsVotePeopleNumber, @NonNull RadioButton rbDouble0,
      @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1,
      @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
      @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
      @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
      @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
      @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsSingleSelect0,
      @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
      @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
      @NonNull RelativeLayout rlVote, @NonNull TextView tvUserResult) {
    // bind passes the same object here and as idPopupWindowOutsideView, so these two fields alias
    // one view.
    this.rootView = rootView;
    this.btnQsSubmit = btnQsSubmit;
    this.cbMulti0 = cbMulti0;
    this.cbMulti1 = cbMulti1;
    this.cbMulti2 = cbMulti2;
    this.cbMulti3 = cbMulti3;
    this.cbMulti4 = cbMulti4;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivQsDoubleSelectSign0 = ivQsDoubleSelectSign0;
    this.ivQsDoubleSelectSign1 = ivQsDoubleSelectSign1;
    this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
    this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
    this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
    this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
    this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
    this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
    this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
    this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
    this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
    this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
    this.llQsCheckboxs = llQsCheckboxs;
    this.qsClose = qsClose;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSelectNav = qsSelectNav;
    this.qsSummaryLayout = qsSummaryLayout;
    this.qsSummaryList = qsSummaryList;
    this.qsSummaryNav = qsSummaryNav;
    this.qsVotePeopleNumber = qsVotePeopleNumber;
    this.rbDouble0 = rbDouble0;
    this.rbDouble1 = rbDouble1;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rgQsDouble = rgQsDouble;
    this.rgQsMulti = rgQsMulti;
    this.rlQsMulitSelect0 = rlQsMulitSelect0;
    this.rlQsMulitSelect1 = rlQsMulitSelect1;
    this.rlQsMulitSelect2 = rlQsMulitSelect2;
    this.rlQsMulitSelect3 = rlQsMulitSelect3;
    this.rlQsMulitSelect4 = rlQsMulitSelect4;
    this.rlQsSingleSelect0 = rlQsSingleSelect0;
    this.rlQsSingleSelect1 = rlQsSingleSelect1;
    this.rlQsSingleSelect2 = rlQsSingleSelect2;
    this.rlQsSingleSelect3 = rlQsSingleSelect3;
    this.rlQsSingleSelect4 = rlQsSingleSelect4;
    this.rlVote = rlVote;
    this.tvUserResult = tvUserResult;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout; the value is the root
   * that bind cast, so it is never null.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes; the caller
   * must add the root to a container and supply layout params.
   */
  @NonNull
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets LayoutInflater build layout params for
    // the root from parent, while the call returns the inflated root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.vote_layout, parent, false);
    // The view is added only after inflation, and before bind runs, so bind sees the tree already
    // attached when the caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the inflated layout, this throws, and when attachToParent
    // was true the root has already been added to parent.
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout, which throws ClassCastException for any other view type,
   * but only once the lookups listed before that cast have passed.
   */
  @NonNull
  public static VoteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception below can name the missing view.
    int id;
    // The only normal exit from this block is the return at its end; every break jumps to the
    // lines after it, which build the exception message from id.
    missingId: {
      id = R.id.btn_qs_submit;
      // ViewBindings.findChildViewById searches below rootView and returns null if no view carries
      // the ID, which is the case each following check catches.
      Button btnQsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnQsSubmit == null) {
        // Only the first missing view is reported: if both cb_multi_2 and qs_close are absent, the
        // search stops at cb_multi_2 and the message names that ID, because qs_close is never
        // looked up.
        break missingId;
      }

      id = R.id.cb_multi_0;
      CheckBox cbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti0 == null) {
        break missingId;
      }

      id = R.id.cb_multi_1;
      CheckBox cbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti1 == null) {
        break missingId;
      }

      id = R.id.cb_multi_2;
      CheckBox cbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti2 == null) {
        break missingId;
      }

      id = R.id.cb_multi_3;
      CheckBox cbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti3 == null) {
        break missingId;
      }

      id = R.id.cb_multi_4;
      CheckBox cbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti4 == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value R.id.id_popup_window_anim_view; the cast
      // throws ClassCastException rather than returning null if the root is not a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_qs_double_select_sign_0;
      ImageView ivQsDoubleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_double_select_sign_1;
      ImageView ivQsDoubleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_0;
      ImageView ivQsMultiSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_1;
      ImageView ivQsMultiSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_2;
      ImageView ivQsMultiSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_3;
      ImageView ivQsMultiSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_4;
      ImageView ivQsMultiSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_0;
      ImageView ivQsSingleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_1;
      ImageView ivQsSingleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_2;
      ImageView ivQsSingleSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_3;
      ImageView ivQsSingleSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_4;
      ImageView ivQsSingleSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign4 == null) {
        break missingId;
      }

      // The checks keep the same pattern through the rest of the list: id is set before each
      // search, so a failure at ll_qs_checkboxs leaves id equal to R.id.ll_qs_checkboxs.
      id = R.id.ll_qs_checkboxs;
      LinearLayout llQsCheckboxs = ViewBindings.findChildViewById(rootView, id);
      if (llQsCheckboxs == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = ViewBindings.findChildViewById(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.qs_select_nav;
      ImageView qsSelectNav = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectNav == null) {
        break missingId;
      }

      id = R.id.qs_summary_layout;
      LinearLayout qsSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryLayout == null) {
        break missingId;
      }

      // The lookup is generic over the expected view type, so if the view with this ID were some
      // other class, the assignment would throw ClassCastException rather than being caught by the
      // null check.
      id = R.id.qs_summary_list;
      RecyclerView qsSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryList == null) {
        break missingId;
      }

      id = R.id.qs_summary_nav;
      ImageView qsSummaryNav = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryNav == null) {
        break missingId;
      }

      id = R.id.qs_vote_people_number;
      TextView qsVotePeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (qsVotePeopleNumber == null) {
        break missingId;
      }

      id = R.id.rb_double_0;
      RadioButton rbDouble0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble0 == null) {
        break missingId;
      }

      id = R.id.rb_double_1;
      RadioButton rbDouble1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_0;
      RadioButton rbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti0 == null) {
        break missingId;
      }

      id = R.id.rb_multi_1;
      RadioButton rbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_2;
      RadioButton rbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti2 == null) {
        break missingId;
      }

      id = R.id.rb_multi_3;
      RadioButton rbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti3 == null) {
        break missingId;
      }

      id = R.id.rb_multi_4;
      RadioButton rbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti4 == null) {
        break missingId;
      }

      id = R.id.rg_qs_double;
      RadioGroup rgQsDouble = ViewBindings.findChildViewById(rootView, id);
      if (rgQsDouble == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = ViewBindings.findChildViewById(rootView, id);
      if (rgQsMulti == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_0;
      RelativeLayout rlQsMulitSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_1;
      RelativeLayout rlQsMulitSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_2;
      RelativeLayout rlQsMulitSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_3;
      RelativeLayout rlQsMulitSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_4;
      RelativeLayout rlQsMulitSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_0;
      RelativeLayout rlQsSingleSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_1;
      RelativeLayout rlQsSingleSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_2;
      RelativeLayout rlQsSingleSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_3;
      RelativeLayout rlQsSingleSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_4;
      RelativeLayout rlQsSingleSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect4 == null) {
        break missingId;
      }

      // The last two lookups follow the same rule; if rl_vote is missing, tv_user_result is never
      // searched for.
      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.tv_user_result;
      TextView tvUserResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUserResult == null) {
        break missingId;
      }

      // Reached only when every check above has passed; the argument order has to match the
      // constructor's parameter list exactly.
      return new VoteLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0, cbMulti1,
          cbMulti2, cbMulti3, cbMulti4, idPopupWindowAnimView, idPopupWindowOutsideView,
          ivQsDoubleSelectSign0, ivQsDoubleSelectSign1, ivQsMultiSelectSign0, ivQsMultiSelectSign1,
          ivQsMultiSelectSign2, ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
          llQsCheckboxs, qsClose, qsSelectLayout, qsSelectNav, qsSummaryLayout, qsSummaryList,
          qsSummaryNav, qsVotePeopleNumber, rbDouble0, rbDouble1, rbMulti0, rbMulti1, rbMulti2,
          rbMulti3, rbMulti4, rgQsDouble, rgQsMulti, rlQsMulitSelect0, rlQsMulitSelect1,
          rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsSingleSelect0,
          rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4, rlVote,
          tvUserResult);
    }
    // At this point id is the ID from the last assignment before the break, which is the missing
    // view. getResourceName turns it into a readable name such as
    // "org.melvotro.geekTime:id/qs_close" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure surfaces as this one unchecked exception; the ID carried in the
    // message is the only way to tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
