/*
 * Renders each claimable coupon row in a multi-type list and handles claiming and expanding it.
 * onCreateViewHolder records the row's declared width and the list's content width in fields
 * shared by every row, and bottomViewMeasure later uses them to measure the collapsible
 * description panel. onBindViewHolder fills the price, title, validity text and button state from
 * the ticket bean, then places the panel by its top margin according to the entity's open flag. A
 * claim click reports an analytics event, then either sends a logged-out user to login, opens the
 * invite screen for type 4 tickets, or claims the ticket through PickTicketUtil and rebinds the
 * row. A detail click animates the panel open or closed.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog.itembinder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.columnintro.CouponGetClick;
import org.melvotro.geekTime.databinding.ItemPickTicketBinding;
import org.melvotro.geekTime.databinding.ItemPickTicketTopBinding;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog;
import org.melvotro.geekTime.project.columnIntro.columndialog.data.CanPickTicketEntity;
import org.melvotro.geekTime.project.mine.inviteUser.InviteUserActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketInfo;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse;
import org.melvotro.geekTimeKtx.project.pay.PickTicketUtil;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;

/**
 * 标题：可以get的优惠券
 */

public class PickTicketItemBinders extends ItemViewBinder<CanPickTicketEntity, PickTicketItemBinders.VH> {
    /**
     * Shared length in milliseconds of the arrow rotation and the panel slide, so both animations
     * finish together.
     */
    public final long animDuration = 400;
    private final FragmentActivity      activity;
    private final PickTicketDialog.PickTicketListener listener;
    private final PickTicketRepo pickTicketRepo;
    /**
     * A sku of 0 makes the claim button do nothing.
     */
    private final long                  sku;
    private final String                productName;
    private       int                   itemWidth      = 0;
    /**
     * Content width of the list that holds the items, used when itemWidth is negative.
     */
    private       int                   parentWidth    = 0;
    /**
     * Top margin of the panel when it is open; a closed panel uses this value minus the panel's
     * measured height.
     */
    private final int                   retractValue   = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_negative_8);

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CanPickTicketEntity data) {
        ItemPickTicketBinding pickBinder = DataBindingUtil.bind(holder.itemView);
        if (pickBinder == null) return;
        final ItemPickTicketTopBinding itemTopBinding=pickBinder.topInter;
        final LinearLayoutCompat llTicketDetail = itemTopBinding.llTicketDetail;
        final View clPickTicketBtn = itemTopBinding.clPickTicketBtn;
        FrameLayout frBottom = pickBinder.frBottom;
        final AppCompatImageView ivTicketDetail = itemTopBinding.ivTicketDetail;
        final GiftTicketBean giftTicketBean = data.giftTicket;
        // A missing ticket shows a price of 0 and hides the threshold and validity views rather
        // than leaving them blank.
        final long amount_limit = null == giftTicketBean ? 0 : giftTicketBean.amount;
        itemTopBinding.tvMainPrice.setText(SubBaseFragment.priceCoverFun((int) amount_limit));
        //领取额度  无优惠券时将控件切换为invisible
        if (null == giftTicketBean) {
            pickBinder.topInter.tvMainPriceLimit.setVisibility(View.INVISIBLE);
        } else {
            pickBinder.topInter.tvMainPriceLimit.setVisibility(View.VISIBLE);
            pickBinder.topInter.tvMainPriceLimit.setText(ResUtil.getResString(BaseApplication.getContext(), R.string.column_intro_pick_ticket_limit, SubBaseFragment.priceCoverFun(giftTicketBean.amount_limit)));
        }
        pickBinder.topInter.tvTicketTitle.setText(null == giftTicketBean ? "" : giftTicketBean.name);
        if (null == giftTicketBean) {
            pickBinder.topInter.tvTicketRange.setVisibility(View.INVISIBLE);
        } else {
            pickBinder.topInter.tvTicketRange.setVisibility(View.VISIBLE);
            setTicketDuration(giftTicketBean, pickBinder.topInter.tvTicketRange);
        }
        //优惠券描述信息
        if (null != giftTicketBean) {
            pickBinder.bottomInter.tVDesc1.setText(giftTicketBean.desc);
            pickBinder.bottomInter.tVDesc2.setText(giftTicketBean.desc2);
        }
        //有子标题 则展示 没有 不展示
        if (null != giftTicketBean && !StrOperationUtil.isEmpty(giftTicketBean.pick_title)) {
            pickBinder.topInter.tvPickTicketSubTitle.setVisibility(View.VISIBLE);
            pickBinder.topInter.tvPickTicketSubTitle.setText(giftTicketBean.pick_title);
        } else pickBinder.topInter.tvPickTicketSubTitle.setVisibility(View.GONE);
        //处理领取按钮的文案是否为邀请
        if (null != giftTicketBean && giftTicketBean.coupon_type == 4) {
            pickBinder.topInter.tvPickTicketBtn.setText(R.string.column_intro_invite_ticket_pick_btn_title);
        } else pickBinder.topInter.tvPickTicketBtn.setText(R.string.column_intro_pick_ticket_btn_title);
        //处理领取按钮是否展示 是否已领取
        if (null == giftTicketBean) {
            pickBinder.topInter.ivPickedTag.setVisibility(View.GONE);
            clPickTicketBtn.setVisibility(View.VISIBLE);
        } else {
            // A claimed ticket shows the picked tag in place of the claim button; the two
            // visibilities are always opposite.
            pickBinder.topInter.ivPickedTag.setVisibility(giftTicketBean.isTicketPicked() ? View.VISIBLE : View.GONE);
            clPickTicketBtn.setVisibility(giftTicketBean.isTicketPicked() ? View.GONE : View.VISIBLE);
        }
        // The panel is measured on every bind because a recycled row may hold text of a different
        // length; for example, a retract value of -8 and a panel height of 120 give a closed
        // margin of -128.
        final int bottomViewHeight = bottomViewMeasure(frBottom);
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frBottom.getLayoutParams();
        layoutParams.topMargin = data.isOpen ? retractValue : retractValue - bottomViewHeight;
        frBottom.setLayoutParams(layoutParams);
        // The arrow rests at 270 degrees when open and 90 when closed, the same end points
        // scaleAnimateFun animates between.
        ivTicketDetail.setRotation(data.isOpen ? 270f : 90f);
        //立即领取回调
        RxViewUtil.addOnClick(clPickTicketBtn, o -> {
            // The click is reported before the login check, so taps by logged-out users are still
            // counted.
            if (null != data.giftTicket && sku != 0) {
                CouponGetClick.getInstance(BaseApplication.getContext()).
                        put("show_position", "\u8f7b\u8bfe\u8be6\u60c5\u9875\u5f39\u7a97")
                        .put("coupon_id", data.giftTicket.batch_id)
                        .put("coupon_name", data.giftTicket.name)
                        .put("coupon_amount", (data.giftTicket.amount / 100f))
                        .put("goods_sku", sku)
                        .put("goods_name", productName).report();
                if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                    new LoginJumpHelper().openLogin();
                    return;
                }
                // Type 4 tickets are obtained by inviting users, not by a direct claim, matching
                // the invite label set during binding.
                if (null != giftTicketBean && giftTicketBean.coupon_type == 4) {
                    InviteUserActivity.comeIn(BaseApplication.getContext(), 1);
                } else {
                    // The callback is a Kotlin function type, so the lambda returns null as its
                    // Unit result.
                    PickTicketUtil.INSTANCE.picketTicket(activity, sku, false, pickTicketRepo, data.giftTicket, data1 -> {
                        final PickTicketInfo info = data1.getInfo();
                        if (null != info) {
                            // The bean is updated in place so that the next bind shows the picked
                            // tag and computes the countdown from the server's new start and end
                            // times.
                            data.giftTicket.setTicketOwned(true);
                            data.giftTicket.start_time = info.getStart_time();
                            data.giftTicket.end_time = info.getEnd_time();
                            if (null != listener) listener.pickTicket(data1);
                            // Rebinding this row runs onBindViewHolder again, which hides the
                            // claim button and refreshes the validity text.
                            getAdapter().notifyItemChanged(holder.getAdapterPosition());
                        }
                        return null;
                    });
                }
            }
        });
        RxViewUtil.addOnClick(llTicketDetail, o -> scaleAnimateFun(llTicketDetail, ivTicketDetail, frBottom, data));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPickTicketBinding itemPickTicketBinding = DataBindingUtil.inflate(inflater, R.layout.item_pick_ticket, parent, false);
        final FrameLayout flTop = itemPickTicketBinding.frTop;
        // This width may be a pixel size or a negative MATCH_PARENT or WRAP_CONTENT constant;
        // because the field is shared, the most recently created holder's value is used for all
        // rows.
        itemWidth = flTop.getLayoutParams().width;
        // The list may not be laid out yet when the first holders are created, so its width can be
        // 0; the max keeps the result from going negative when padding exceeds the width.
        parentWidth = Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
        return new VH(itemPickTicketBinding.getRoot());
    }

    public PickTicketItemBinders(FragmentActivity activity, PickTicketRepo pickTicketRepo, long sku,
                                 String productName, PickTicketDialog.PickTicketListener listener) {
        super();
        this.sku = sku;
        this.productName = productName;
        this.activity = activity;
        this.listener = listener;
        this.pickTicketRepo = pickTicketRepo;
    }

    /**
     * Returns the panel's natural height in pixels, even while a negative margin hides it, so that
     * the open and closed margins can be derived.
     */
    private int bottomViewMeasure(FrameLayout bottomView) {
        //**********************计算底部展开部分高度***************//
        int heightRes = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthRes;
        // A fixed width is measured exactly, MATCH_PARENT uses the list's content width exactly,
        // and WRAP_CONTENT is capped at that width.
        if (itemWidth >= 0) {
            widthRes = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
        } else if (itemWidth == FrameLayout.LayoutParams.MATCH_PARENT) {
            widthRes = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
        } else {
            widthRes = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST);
        }
        bottomView.measure(widthRes, heightRes);
        return bottomView.getMeasuredHeight();
    }


    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Toggles the panel between open and closed by animating its top margin, and rotates the arrow
     * at the same time.
     */
    private void scaleAnimateFun(final View clickView, final AppCompatImageView arrow, final FrameLayout bottomView, final CanPickTicketEntity data) {
        // Clicks are disabled until the slide ends so that overlapping animations cannot
        // desynchronise the open flag from the margin.
        clickView.setEnabled(false);
        final int bottomHeight = bottomViewMeasure(bottomView);
        // With nothing to show there is nothing to animate, so the click is re-enabled and the
        // state is left unchanged.
        if (bottomHeight <= 0) {
            clickView.setEnabled(true);
            return;
        }
        final ValueAnimator animatorArrow = ValueAnimator.ofFloat(data.isOpen ? 270f : 90f, data.isOpen ? 90f : 270f);
        animatorArrow.setDuration(animDuration);
        animatorArrow.addUpdateListener((value) -> arrow.setRotation((Float) value.getAnimatedValue()));
        // Opening slides the margin from the retract value minus the height up to the retract
        // value, and closing runs in reverse; with -8 and 120, that is -128 to -8.
        final int startMargin = data.isOpen ? retractValue : retractValue - bottomHeight;
        final int endMargin = data.isOpen ? retractValue - bottomHeight : retractValue;
        final ValueAnimator animatorHeight = ValueAnimator.ofInt(startMargin, endMargin);
        animatorHeight.setDuration(animDuration);
        //******************执行更新事件 动画结束时切换展开状态并恢复点击*******************************//
        animatorHeight.addUpdateListener((value) -> {
            final int protectLeft = (Integer) value.getAnimatedValue();
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
            layoutParams.topMargin = protectLeft;
            bottomView.setLayoutParams(layoutParams);
            // ValueAnimator delivers its end value on the final frame, so the flag flips and
            // clicks return exactly once per run.
            if (protectLeft == endMargin) {
                data.isOpen = !data.isOpen;
                clickView.setEnabled(true);
            }
        });
        animatorArrow.start();
        animatorHeight.start();
    }

    private void setTicketDuration(GiftTicketBean giftTicket, TextView textView) {
        // Ticket start, end and current times are compared in epoch seconds.
        long currentSeconds = System.currentTimeMillis() / 1000;
        Context context = BaseApplication.getContext();
        String textString = "", colorString = "#888888";
        if (giftTicket.isTicketPicked()) {
            long starTime = giftTicket.start_time, endTime = giftTicket.end_time;
            // An ended ticket gets 0 remaining seconds, which falls through to an empty text.
            long limitSecond = endTime > currentSeconds ? endTime - currentSeconds : 0;
            // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second; a day
            // count over 5 shows the date range, and 1 to 5 shows the day count in grey.
            long limitDay = limitSecond / (24 * 3600);
            long limitHour = limitSecond % (24 * 3600) / 3600;
            long limitMinute = limitSecond % 3600 / 60;
            long limitSecondResidue = limitSecond % 60;
            if (limitDay > 5) textString = context.getString(R.string.column_intro_ticket_range,
                    TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, starTime),
                    TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, endTime));
            else if (limitDay > 0) textString = context.getString(R.string.column_intro_ticket_dialog_range_1day, limitDay);
            else if (limitHour > 0) {
                textString = context.getString(R.string.column_intro_ticket_dialog_range_1hour, limitHour);
                colorString = "#FE5715";
            } else if (limitMinute > 0) {
                textString = context.getString(R.string.column_intro_ticket_dialog_range_1minute, limitMinute);
                colorString = "#FE5715";
            } else if (limitSecondResidue > 0) {
                textString = context.getString(R.string.column_intro_ticket_dialog_second);
                colorString = "#FE5715";
            } else textString = "";
        } else {
            // An unclaimed ticket shows its fixed date range only when both bounds are set;
            // otherwise it shows how many days the ticket lasts after being claimed.
            if (giftTicket.start_time != 0 && giftTicket.end_time != 0)
                textString = ResUtil.getResString(BaseApplication.getContext(),
                        R.string.column_intro_ticket_range,
                        TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, giftTicket.start_time),
                        TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, giftTicket.end_time));
            else {
                // Seconds are truncated to whole days, so 259200 gives 3 and 129600 gives 1.
                int day = (int) (giftTicket.expire / (24 * 60 * 60f));
                textString = ResUtil.getResString(BaseApplication.getContext(), R.string.column_intro_pick_ticket_limit_time, day);
            }
        }
        // Any exception from setting the text or parsing the colour is swallowed, leaving the view
        // as it was.
        try {
            textView.setText(textString);
            textView.setTextColor(Color.parseColor(colorString));
        } catch (Exception e) {
        }
    }
}
