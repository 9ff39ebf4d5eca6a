/*
 * Builds the daily-lesson VIP gift card. When the result carries daily-lesson data, the title and
 * content are built around its day count and two description lines are filled in. The view is
 * tagged "tag_dailyvip", and a click on the root layout is forwarded to the listener.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.ShakeResult;

public class GiftViewDailyLessonVIPIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;
    private RxManager rxManager;
    private ShakeResult result;
    private OnClickedListener onClickedListener;

    public interface OnClickedListener {
        void onClicked();
    }

    public GiftViewDailyLessonVIPIml(Context context, FrameLayout frameLayout, ShakeResult result, RxManager rxManager, OnClickedListener onClickedListener) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.result = result;
        this.rxManager = rxManager;
        this.onClickedListener = onClickedListener;
    }

    @Override
    public View createGiftView() {
        // The view is not attached to frameLayout; the parent only supplies layout params.
        View dailyVipView = LayoutInflater.from(context).inflate(R.layout.layout_shake_daily_vip, frameLayout, false);
        RelativeLayout rlRoot = (RelativeLayout) dailyVipView.findViewById(R.id.rlRoot);
        TextView tvTitle = (TextView) dailyVipView.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) dailyVipView.findViewById(R.id.tvContent);
        TextView tvDes1 = (TextView) dailyVipView.findViewById(R.id.tvDes1);
        TextView tvDes2 = (TextView) dailyVipView.findViewById(R.id.tvDes2);
        // With no daily-lesson data, the texts keep their layout defaults, while the tag and the
        // click handler are still set.
        if (result.getDaily_lesson() != null) {
            // The day count is spliced into both strings. For example, 7 gives a title ending " 7
            // 天VIP" and content starting "7天".
            tvTitle.setText("每日一课 " + result.getDaily_lesson().getDays() + " 天VIP");
            tvContent.setText(result.getDaily_lesson().getDays() + "天无限畅看");
            tvDes1.setText(result.getDaily_lesson().getDescription());
            tvDes2.setText(result.getDaily_lesson().getDescription2());
        }
        dailyVipView.setTag("tag_dailyvip");
        RxViewUtil.addOnClick(rxManager, rlRoot, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A null listener turns the click into a no-op.
                if (onClickedListener != null) {
                    onClickedListener.onClicked();
                }
            }
        });
        return dailyVipView;
    }
}
