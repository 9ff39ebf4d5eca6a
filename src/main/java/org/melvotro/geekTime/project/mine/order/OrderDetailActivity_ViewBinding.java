/*
 * Connects OrderDetailActivity's view fields to the views in its layout: the constructor looks up
 * each id inside a source view and stores the result in the matching field of the activity. unbind
 * later sets every one of those fields back to null. Both methods expect to run on the UI thread,
 * and unbind may be called only once per binding.
 */
package org.melvotro.geekTime.project.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

/**
 * Holds the activity it filled in, so unbind can clear the same fields.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field name appears in that error.
    this.target = target;

    // Fields are assigned in sequence, so a failure part-way leaves the earlier fields already
    // set.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSingleMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_money, "field 'tvSingleMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvDiscountsMoneyDot = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money_dot, "field 'tvDiscountsMoneyDot'", TextView.class);
    target.tvDiscountsMoney = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tvDiscountsMoney'", TextView.class);
    target.tvGiveMoneyDot = Utils.findRequiredViewAsType(source, R.id.tv_give_money_dot, "field 'tvGiveMoneyDot'", TextView.class);
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_give_money, "field 'tvGiveMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.rlReal = Utils.findRequiredViewAsType(source, R.id.rl_real, "field 'rlReal'", RelativeLayout.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    target.tvActiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_active_money, "field 'tvActiveMoney'", TextView.class);
    target.rlDiscounts = Utils.findRequiredViewAsType(source, R.id.rl_discounts, "field 'rlDiscounts'", RelativeLayout.class);
    target.rlGive = Utils.findRequiredViewAsType(source, R.id.rl_give, "field 'rlGive'", RelativeLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    // These ids use camel case rather than underscores, so they must match the layout exactly as
    // written.
    target.tvAgio = Utils.findRequiredViewAsType(source, R.id.tvAgio, "field 'tvAgio'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.llOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_order_finish_time, "field 'llOrderFinishTime'", LinearLayout.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.llInvoice, "field 'llInvoice'", LinearLayout.class);
    target.llAgio = Utils.findRequiredViewAsType(source, R.id.llAgio, "field 'llAgio'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling the fields releases the views; touching any of them after unbind throws a
    // NullPointerException.
    target.rlContent = null;
    target.ivCover = null;
    target.ivVideo = null;
    target.tvName = null;
    target.tvSingleMoney = null;
    target.tvNumber = null;
    target.tvRealMoney = null;
    target.tvDiscountsMoneyDot = null;
    target.tvDiscountsMoney = null;
    target.tvGiveMoneyDot = null;
    target.tvGiveMoney = null;
    target.tvMoney = null;
    target.tvOrderDetail = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvPayType = null;
    target.tvFinishTime = null;
    target.tvInvoiceStatus = null;
    target.tvDiscountType = null;
    target.rlReal = null;
    target.rlActive = null;
    target.tvActiveMoney = null;
    target.rlDiscounts = null;
    target.rlGive = null;
    target.tvMode = null;
    target.tvAgio = null;
    target.tvInvoice = null;
    target.llOrderFinishTime = null;
    target.llInvoice = null;
    target.llAgio = null;
  }
}
