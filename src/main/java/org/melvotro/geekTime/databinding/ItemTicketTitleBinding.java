/*
 * Declares the data-binding contract for the item_ticket_title layout: a header view, the title
 * text view and two bindable variables, a PickTicketTitleEntity and its Integer position. The
 * getters read the protected fields directly. The setters are abstract; ItemTicketTitleBindingImpl
 * implements them to record the change and schedule a rebind. The inflate and bind overloads fall
 * back to the default binding component when none is passed.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity;

public abstract class ItemTicketTitleBinding extends ViewDataBinding {
  @NonNull
  public final View textTitleHeader;

  /**
   * Written by setItemData. During binding its titleMsg fills tvTextTitle, and a null item or a
   * null titleMsg shows the default empty text.
   */
  @Bindable
  protected PickTicketTitleEntity mItemData;

  /**
   * Nullable; during binding a null position counts as 0. Position 0 or null hides the header and
   * position 3 shows it.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final AppCompatTextView tvTextTitle;

  public ItemTicketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View textTitleHeader, AppCompatTextView tvTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitleHeader = textTitleHeader;
    this.tvTextTitle = tvTextTitle;
  }

  @Nullable
  public PickTicketTitleEntity getItemData() {
    return mItemData;
  }

  /**
   * Abstract so the implementation can mark the item dirty and request a rebind instead of only
   * storing it.
   */
  public abstract void setItemData(@Nullable PickTicketTitleEntity itemData);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Same contract as setItemData, but it drives only the header's visibility.
   */
  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here, with the item_ticket_title layout id fixed.
    return ViewDataBinding.<ItemTicketTitleBinding>inflateInternal(inflater, R.layout.item_ticket_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketTitleBinding>inflateInternal(inflater, R.layout.item_ticket_title, null, false, component);
  }

  public static ItemTicketTitleBinding bind(@NonNull View view) {
    // The view must come from item_ticket_title; only the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketTitleBinding)bind(component, view, R.layout.item_ticket_title);
  }
}
