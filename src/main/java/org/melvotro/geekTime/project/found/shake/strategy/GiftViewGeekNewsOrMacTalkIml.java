/*
 * Builds one card for either of two audio gift types, chosen by type. A type of 1 fills the card
 * from the result's geek-news data, and any other value fills it from the mactalk data. Each
 * branch sets its own top image, title, content, duration, size and view tag. Play and
 * view-article clicks go to two separate listeners, and either listener may be null.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.SizeConverter;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.ShakeResult;

public class GiftViewGeekNewsOrMacTalkIml implements GiftViewStrategy {
    /**
     * Picks the branch in createGiftView; only the exact value 1 selects geek news.
     */
    private int type;//1 极客，其他 mactalk
    private Context context;
    private FrameLayout frameLayout;
    private RxManager rxManager;
    private ShakeResult result;
    private OnClickedListener onClickedListener;
    private OnArticleDetailClickedListener onArticleDetailClickedListener;

    //点击立即播放
    public interface OnClickedListener {
        void onClicked();
    }

    //查看文稿
    public interface OnArticleDetailClickedListener {
        void onArticleDetailClicked();
    }

    /**
     * Note the parameter order: type comes second, after context.
     */
    public GiftViewGeekNewsOrMacTalkIml(Context context,
                                        int type,
                                        FrameLayout frameLayout,
                                        ShakeResult result,
                                        RxManager rxManager,
                                        OnClickedListener onClickedListener,
                                        OnArticleDetailClickedListener onArticleDetailClickedListener) {
        this.context = context;
        this.type = type;
        this.frameLayout = frameLayout;
        this.result = result;
        this.rxManager = rxManager;
        this.onClickedListener = onClickedListener;
        this.onArticleDetailClickedListener = onArticleDetailClickedListener;
    }

    @Override
    public View createGiftView() {
        // Inflated against frameLayout for layout params, without being attached.
        View geekNewsOrMactalkView = LayoutInflater.from(context).inflate(R.layout.layout_shake_gknews_mactalk, frameLayout, false);
        ImageView ivTop = (ImageView) geekNewsOrMactalkView.findViewById(R.id.ivTop);
        TextView tvTitle = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvContent);
        TextView tvTime = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvTime);
        TextView tvSize = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvSize);
        TextView tvPlayNow = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvPlayNow);
        TextView tvArticleDetails = (TextView) geekNewsOrMactalkView.findViewById(R.id.tvArticleDetails);

        // For example, type 2 and type 0 both take the mactalk branch.
        if (type == 1) {
            // With no data for the chosen type, the layout defaults stay and no tag is set, yet
            // both click handlers are still registered below.
            if (result.getGeek_news() != null) {
                ivTop.setImageResource(R.mipmap.img_shake_geeknews);
                tvTitle.setText(result.getGeek_news().getTitle());
                tvContent.setText(result.getGeek_news().getContent());
                // The duration is printed as getAudio_time returns it, after its label. The size
                // is converted by SizeConverter.MBTrimDIV before printing.
                tvTime.setText("时长：" + result.getGeek_news().getAudio().getAudio_time());
                tvSize.setText("大小：" + SizeConverter.MBTrimDIV.convert(result.getGeek_news().getAudio().getAudio_size()));
                // The tag differs by branch: "tag_geeknews" here and "tag_mactalk" below.
                geekNewsOrMactalkView.setTag("tag_geeknews");
            }
        } else {
            // Mirrors the geek-news branch field for field, reading from getMactalk instead.
            if (result.getMactalk() != null) {
                ivTop.setImageResource(R.mipmap.img_shake_mactalk);
                tvTitle.setText(result.getMactalk().getTitle());
                tvContent.setText(result.getMactalk().getContent());
                tvTime.setText("时长：" + result.getMactalk().getAudio().getAudio_time());
                tvSize.setText("大小：" + SizeConverter.MBTrimDIV.convert(result.getMactalk().getAudio().getAudio_size()));
                geekNewsOrMactalkView.setTag("tag_mactalk");
            }
        }
        // The play and article clicks are registered independently; a null listener silences only
        // its own button.
        RxViewUtil.addOnClick(rxManager, tvPlayNow, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onClickedListener != null) {
                    onClickedListener.onClicked();
                }
            }
        });
        RxViewUtil.addOnClick(rxManager, tvArticleDetails, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onArticleDetailClickedListener != null) {
                    onArticleDetailClickedListener.onArticleDetailClicked();
                }
            }
        });

        return geekNewsOrMactalkView;
    }

    private String makeTimeString(int MillieSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(MillieSeconds);
    }
}
