/*
 * Shows a choice between buying a course alone (left button) and buying it through a group deal
 * (right button), each button labelled with a title and a price. show() checks the data and puts
 * the intro result and ticket list into the fragment arguments. onCreate reads them back, and
 * onCreateView turns them into text through the four title and price getters. Index 0 of the
 * ticket list belongs to the left button and index 1 to the right one. Button clicks are forwarded
 * to the hosting activity through ColumnBuyHelperInterface, and onStart sizes the window.
 */
package org.melvotro.geekTime.project.columnIntro.helper.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;

import java.util.AbstractCollection;
import java.util.LinkedList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.databinding.DialogBuyThroughGroupBinding;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface;

/**
 * des:单独购买/拼团购买选择对话框
 */
public class GroupBuyClassDialog extends DialogFragment implements ColumnBuyHelperInterface {
    /**
     * show() writes the arguments under these keys and onCreate reads them back, so both sides
     * must use the same keys.
     */
    private static final String INTRO = "intro";
    private static final String TICKETS = "tickets";
    /**
     * Both fields stay null until onCreate finds arguments. While either is null, every title and
     * price getter returns empty text.
     */
    private ColumnIntroResult intro = null;
    private LinkedList<GiftTicketBean> bestTickets = null;

    /**
     * Returns without showing anything when intro is null, reports a data error, or has no
     * group-buy extra, or when bestTickets is null. commitAllowingStateLoss lets the dialog be
     * added even after the activity has saved its state, but the commit may then be lost if that
     * state is restored.
     */
    public static void show(@NonNull FragmentActivity activity, @Nullable ColumnIntroResult intro, LinkedList<GiftTicketBean> bestTickets) {
        if(intro == null || intro.isDataError() || intro.getExtra().getGroup_buy() == null){
            // 数据不满足
            return;
        }
        // An empty list passes this check. Both buttons then show their plain titles and
        // undiscounted prices.
        if(bestTickets == null){
            return;
        }
        //构建对象并传值
        GroupBuyClassDialog dialog = new GroupBuyClassDialog();
        Bundle args = new Bundle();
        args.putSerializable(INTRO, intro);
        args.putSerializable(TICKETS, bestTickets);
        dialog.setArguments(args);
        FragmentManager manager = activity.getSupportFragmentManager();
        // The tag is the simple class name, so repeated calls add separate dialogs that share one
        // tag.
        manager.beginTransaction().add(dialog, GroupBuyClassDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Picks the left title from the first ticket. No ticket, a null first entry, or a ticket
     * already picked gives single_column_buy. A ticket not yet picked gives
     * column_intro_subscribe_by_ticket.
     */
    private String getLeftTitle(){
        if(intro == null || bestTickets == null){
            return "";
        }
        String hint;
        // get(0) can still yield null here, because onCreate keeps null entries in the list.
        GiftTicketBean currentTicket = CollectionUtil.isEmpty(bestTickets) ? null : bestTickets.get(0);
        if(currentTicket == null){
            hint = getString(R.string.single_column_buy);
        }else{
            //选中的抵扣券是不是用户已有的
            if(currentTicket.isTicketPicked()){
                hint = getString(R.string.single_column_buy);
            }else{
                hint = getString(R.string.column_intro_subscribe_by_ticket);
            }
        }
        return hint;
    }

    /**
     * Makes the same choice as the left title, but from the second ticket. A list with fewer than
     * two entries counts as no ticket.
     */
    private String getRightTitle(){
        if(intro == null || bestTickets == null){
            return "";
        }
        String hint;
        GiftTicketBean currentTicket = (bestTickets.size() < 2) ? null : bestTickets.get(1);
        if(currentTicket == null){
            hint = getString(R.string.column_intro_subscribe_group);
        }else{
            //选中的抵扣券是不是用户已有的
            if(currentTicket.isTicketPicked()){
                hint = getString(R.string.column_intro_subscribe_group);
            }else{
                hint = getString(R.string.column_intro_subscribe_group_by_ticket);
            }
        }
        return hint;
    }

    /**
     * Uses the sale price when sale_type is 2 and the market price otherwise. It subtracts the
     * first ticket's amount when there is a ticket, then formats the result with priceCoverFun
     * after a "¥". Example: sale_type 2, sale 99 and ticket amount 20 give "¥" plus
     * priceCoverFun(79).
     */
    private String getLeftPrice(){
        if(intro == null || bestTickets == null){
            return "";
        }
        GiftTicketBean currentTicket = CollectionUtil.isEmpty(bestTickets) ? null : bestTickets.get(0);
        if(currentTicket == null){
            return "¥" + SubBaseFragment.priceCoverFun(intro.getPrice().getSale_type() == 2 ? intro.getPrice().getSale() : intro.getPrice().getMarket());
        }else{
            return "¥" + SubBaseFragment.priceCoverFun(((intro.getPrice().getSale_type() == 2 ? intro.getPrice().getSale() : intro.getPrice().getMarket()) - currentTicket.amount));
        }
    }

    /**
     * The group price comes from the intro's group_buy extra, which show() required to be
     * non-null. The second ticket's amount is subtracted when the list has at least two entries.
     * Example: group price 59 and amount 10 give priceCoverFun(49).
     */
    private String getRightPrice(){
        if(intro == null || bestTickets == null){
            return "";
        }
        GiftTicketBean currentTicket = (bestTickets.size() < 2) ? null : bestTickets.get(1);
        if(currentTicket == null){
            return "¥" + SubBaseFragment.priceCoverFun(intro.getExtra().getGroup_buy().getPrice());
        }else{
            return "¥" + SubBaseFragment.priceCoverFun((intro.getExtra().getGroup_buy().getPrice() - currentTicket.amount));
        }
    }

    /**
     * Full-screen dialog style; onStart then narrows the window width.
     */
    @Override
    public int getTheme() {
        return R.style.DialogFullscreenTheme;
    }

    /**
     * Forwards the call to the hosting activity when it implements ColumnBuyHelperInterface;
     * otherwise the call does nothing.
     */
    @Override
    public void groupBuyFunction(ColumnIntroResult intro) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ColumnBuyHelperInterface) {
            ((ColumnBuyHelperInterface) activity).groupBuyFunction(intro);
        }
    }

    /**
     * Forwards the single-purchase choice to the host in the same way as groupBuyFunction.
     */
    @Override
    public void notGroupBuyFunction(ColumnIntroResult intro) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ColumnBuyHelperInterface) {
            ((ColumnBuyHelperInterface) activity).notGroupBuyFunction(intro);
        }
    }

    /**
     * Copies the ticket list element by element into a fresh typed LinkedList. As a result,
     * bestTickets is non-null whenever arguments exist, even if the stored list is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing intro leaves this field null, and every getter then returns empty text.
            intro = (ColumnIntroResult) arguments.getSerializable(INTRO);
            // Non-null elements that are not GiftTicketBean are dropped, which moves later tickets to
            // lower indices and so to the other button; null entries keep their slot.
            AbstractCollection list = (LinkedList) arguments.getSerializable(TICKETS);
            bestTickets = new LinkedList<>();
            if(list != null){
                for (Object o : list) {
                    if (o == null || o instanceof GiftTicketBean) {
                        bestTickets.add((GiftTicketBean) o);
                    }
                }
            }
        }
    }

    /**
     * Fills both buttons from the getters, which rely on onCreate having run first. Each click
     * runs the purchase callback, then the buy event upload, and only then dismisses. The left
     * button reports false and the right button true.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBuyThroughGroupBinding binding = DialogBuyThroughGroupBinding.inflate(inflater, container, false);
        binding.tvDialogLeftBtn.setText(getLeftTitle());
        binding.tvDialogLeftBtnPrice.setText(getLeftPrice());
        binding.tvDialogRightBtn.setText(getRightTitle());
        binding.tvDialogRightBtnPrice.setText(getRightPrice());
        RxViewUtil.addOnClick(binding.llDialogLeftBtn, o -> {
            notGroupBuyFunction(intro);
            upLoadBuyEvent(intro, false);
            dismissAllowingStateLoss();
        });
        RxViewUtil.addOnClick(binding.llDialogRightBtn, o -> {
            groupBuyFunction(intro);
            upLoadBuyEvent(intro, true);
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    /**
     * Runs after the dialog exists, so its window can be adjusted here. The back key and a tap
     * outside both close the dialog. The width is 82% of the screen width, truncated to an int: a
     * 1080-pixel screen gives 885 (885.6 cut down). The height wraps its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = (dialog == null ? null : dialog.getWindow());
        WindowManager.LayoutParams params = (window == null ? null : window.getAttributes());
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        if (params != null) {
            window.getWindowManager().getDefaultDisplay().getRealSize(new Point());
            params.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.82);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Forwards the buy event and its group-buy flag to the hosting activity, if that activity
     * implements the interface.
     */
    @Override
    public void upLoadBuyEvent(ColumnIntroResult intro, boolean isGroupBuy) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ColumnBuyHelperInterface) {
            ((ColumnBuyHelperInterface) activity).upLoadBuyEvent(intro, isGroupBuy);
        }
    }
}
