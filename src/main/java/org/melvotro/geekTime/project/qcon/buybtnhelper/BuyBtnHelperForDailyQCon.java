/*
 * Replaces the contents of a container with a single purchase button that shows a price and
 * reports clicks. The public method builds the button from a layout, and only when the layout is
 * created does it clear the container and add the button. Each click is passed on to the caller's
 * callback.
 */
package org.melvotro.geekTime.project.qcon.buybtnhelper;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.databinding.LayoutBuySingleBtnQconDailyBinding;
import org.melvotro.geekTime.framework.util.RxViewUtil;

public class BuyBtnHelperForDailyQCon {
    public interface BuyCallback{
        void buyOnClick();
    }

    /**
     * 展示单个购买按钮时的处理
     * @param rootView 父View容器
     * @param sale_price 显示用的价格，单位分
     * @param buyCallback 回调事件
     */
    public static void buildBuyBtn(@NonNull ViewGroup rootView,@NonNull int sale_price,@NonNull BuyCallback buyCallback){
        // A null result means the layout binding could not be created; the container is then left
        // as it was.
        View btn = buildSingleBtn(rootView, sale_price, buyCallback);
        if (btn != null){
            rootView.removeAllViews();
            rootView.addView(btn);
        }
    }

    @SuppressLint("SetTextI18n")
    private static View buildSingleBtn( @NonNull ViewGroup rootView,@NonNull int sale_price,@NonNull BuyCallback buyCallback){
        LayoutBuySingleBtnQconDailyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rootView.getContext())
                , R.layout.layout_buy_single_btn_qcon_daily, rootView, false);
        if (binding != null){
            // The price arrives in cents and becomes a float divided by 100, so 1999 shows as
            // "￥19.99" and 100 shows as "￥1.0".
            binding.tvPrice.setText("￥"+sale_price * 1f / 100);
            RxViewUtil.addOnClick(binding.getRoot(),o -> buyCallback.buyOnClick());
        }
        return binding == null ? null : binding.getRoot();
    }
}
