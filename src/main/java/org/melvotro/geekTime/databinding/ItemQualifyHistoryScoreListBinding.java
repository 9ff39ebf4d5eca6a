/*
 * Defines the typed access point for the item_qualify_history_score_list layout: it holds fifteen
 * final view references, guidelines and spacer views included, plus two bindable variables, a
 * QualifyingHistoryScoreItemBinders.ClickHandler and a UserRaceListBean. The static inflate and
 * bind factories give ViewDataBinding this layout's resource id and, unless one is supplied, the
 * default binding component, then cast the result. Both setters are abstract, so storing the
 * handler and entity and applying them to the views are left to a subclass, while the getters
 * return the stored fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean;
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemBinders;

/** item_qualify_history_score_list */
public abstract class ItemQualifyHistoryScoreListBinding extends ViewDataBinding {
  /**
   * ConstraintLayout guideline used to position other views; it shows no content.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * Declared as a plain View, so only View members are available through this field.
   */
  @NonNull
  public final View glFire;

  @NonNull
  public final View glPassPeople;

  @NonNull
  public final View glTime;

  @NonNull
  public final View glTitle;

  /**
   * Arrow image next to the look-detail text.
   */
  @NonNull
  public final AppCompatImageView ivLookDetailArrow;

  /**
   * Text view for a fire count.
   */
  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvPassPeople;

  /**
   * Percentage text shown beside the passed-people count.
   */
  @NonNull
  public final TextView tvPassPeoplePercent;

  @NonNull
  public final TextView tvScore;

  /**
   * Second descriptive line under the title.
   */
  @NonNull
  public final TextView tvSecondDes;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click callback supplied by the list item binder; null until setHandler is called.
   */
  @Bindable
  protected QualifyingHistoryScoreItemBinders.ClickHandler mHandler;

  /**
   * Race record shown by this row; null until setEntity is called.
   */
  @Bindable
  protected UserRaceListBean mEntity;

  /**
   * Fifteen views are taken in a fixed order and each goes to the field with the same name; a
   * caller passing them in another order would assign the wrong views.
   */
  public ItemQualifyHistoryScoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl1, Guideline gl2, View glFire, View glPassPeople,
      View glTime, View glTitle, AppCompatImageView ivLookDetailArrow, TextView tvFireNum,
      TextView tvLookDetail, TextView tvPassPeople, TextView tvPassPeoplePercent, TextView tvScore,
      TextView tvSecondDes, TextView tvSecondTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.glFire = glFire;
    this.glPassPeople = glPassPeople;
    this.glTime = glTime;
    this.glTitle = glTitle;
    this.ivLookDetailArrow = ivLookDetailArrow;
    this.tvFireNum = tvFireNum;
    this.tvLookDetail = tvLookDetail;
    this.tvPassPeople = tvPassPeople;
    this.tvPassPeoplePercent = tvPassPeoplePercent;
    this.tvScore = tvScore;
    this.tvSecondDes = tvSecondDes;
    this.tvSecondTime = tvSecondTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the handler is expected to be set before the row can react to clicks.
   */
  public abstract void setHandler(@Nullable QualifyingHistoryScoreItemBinders.ClickHandler handler);

  @Nullable
  public QualifyingHistoryScoreItemBinders.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract; updating the row for a new UserRaceListBean is up to the subclass.
   */
  public abstract void setEntity(@Nullable UserRaceListBean entity);

  @Nullable
  public UserRaceListBean getEntity() {
    return mEntity;
  }

  /**
   * Default-component variant; attachToRoot controls whether the view is added to root at once.
   */
  @NonNull
  public static ItemQualifyHistoryScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for inflating with a parent, casting to this binding type.
   */
  @Deprecated
  @NonNull
  public static ItemQualifyHistoryScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemQualifyHistoryScoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qualify_history_score_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualifyHistoryScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with null root and no attach, then casts.
   */
  @Deprecated
  @NonNull
  public static ItemQualifyHistoryScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemQualifyHistoryScoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qualify_history_score_list, null, false, component);
  }

  /**
   * Uses an already inflated view instead of creating one.
   */
  public static ItemQualifyHistoryScoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited bind with this layout's id; the cast assumes the view came from
   * that layout.
   */
  @Deprecated
  public static ItemQualifyHistoryScoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQualifyHistoryScoreListBinding)bind(component, view, R.layout.item_qualify_history_score_list);
  }
}
