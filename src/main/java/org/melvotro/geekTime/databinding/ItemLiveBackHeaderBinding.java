/*
 * Declares the binding for the item_live_back_header layout. It is a holder that exposes sixteen
 * views of that layout (text views, image views, dividers, two Groups and a ConstraintLayout) as
 * public final fields, and it has no bound data variables. The constructor takes each view in a
 * fixed parameter order and assigns it to the matching field. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with this layout, and the shorter
 * overloads fill in DataBindingUtil's default component, so callers receive a populated holder and
 * set view content directly.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemLiveBackHeaderBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, so each holder refers to
   * one fixed view hierarchy.
   */
  @NonNull
  public final ConstraintLayout clExtend;

  @NonNull
  public final View dividerInformation;

  @NonNull
  public final View dividerSummary;

  /**
   * A ConstraintLayout Group, which can change the visibility of several referenced views
   * together.
   */
  @NonNull
  public final Group erGroup;

  @NonNull
  public final AppCompatImageView ivErCode;

  @NonNull
  public final AppCompatImageView ivExtend;

  /**
   * A second Group, again acting on a set of views together rather than on a single one.
   */
  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvErDes;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvSubsectionDes;

  @NonNull
  public final TextView tvSubsectionTitle;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final View vSummaryContentCover;

  /**
   * Parameter order must match the order in which the subclass passes views from its slot array.
   * Swapping two parameters of the same type would still compile but would put the wrong view into
   * a field.
   */
  public ItemLiveBackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExtend, View dividerInformation, View dividerSummary, Group erGroup,
      AppCompatImageView ivErCode, AppCompatImageView ivExtend, Group summaryGroup,
      TextView tvDownload, TextView tvErDes, TextView tvExpand, TextView tvInformationTitle,
      TextView tvSubsectionDes, TextView tvSubsectionTitle, TextView tvSummaryContent,
      TextView tvSummaryTitle, View vSummaryContentCover) {
    // The local field count passed up is used by ViewDataBinding to size its observed-field
    // tracking, and the subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtend = clExtend;
    this.dividerInformation = dividerInformation;
    this.dividerSummary = dividerSummary;
    this.erGroup = erGroup;
    this.ivErCode = ivErCode;
    this.ivExtend = ivExtend;
    this.summaryGroup = summaryGroup;
    this.tvDownload = tvDownload;
    this.tvErDes = tvErDes;
    this.tvExpand = tvExpand;
    this.tvInformationTitle = tvInformationTitle;
    this.tvSubsectionDes = tvSubsectionDes;
    this.tvSubsectionTitle = tvSubsectionTitle;
    this.tvSummaryContent = tvSummaryContent;
    this.tvSummaryTitle = tvSummaryTitle;
    this.vSummaryContentCover = vSummaryContentCover;
  }

  @NonNull
  public static ItemLiveBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveBackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveBackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes item_live_back_header, so each one returns a holder for the same view
    // tree.
    return ViewDataBinding.<ItemLiveBackHeaderBinding>inflateInternal(inflater, R.layout.item_live_back_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller adds to a
    // container itself.
    return ViewDataBinding.<ItemLiveBackHeaderBinding>inflateInternal(inflater, R.layout.item_live_back_header, null, false, component);
  }

  @Deprecated
  public static ItemLiveBackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast holds only if that view came from
    // item_live_back_header.
    return (ItemLiveBackHeaderBinding)bind(component, view, R.layout.item_live_back_header);
  }
}
