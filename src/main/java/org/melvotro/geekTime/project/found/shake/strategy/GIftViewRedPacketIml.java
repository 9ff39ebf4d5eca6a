/*
 * Builds the red-packet gift card and shows its amount from a value in hundredths. Tapping the
 * open button animates the card and then flips it from front to back. Tapping share swaps in the
 * share panel, draws a QR code and hands the back layout to the listener. Click handlers are
 * registered through RxViewUtil with the shared RxManager.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.MyYAnimation;

public class GIftViewRedPacketIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;
    private RxManager rxManager;
    /**
     * Raw amount, divided by 100 for display.
     */
    private double number;
    private OnShareClickedListener onShareClickedListener;

    /**
     * Receives the card's back layout once the share view is showing.
     */
    public interface OnShareClickedListener {
        void onShareClicked(RelativeLayout rlShare);
    }

    public GIftViewRedPacketIml(double number,
                                Context context,
                                FrameLayout frameLayout,
                                RxManager rxManager,
                                OnShareClickedListener onShareClickedListener) {
        this.number = number;
        this.context = context;
        this.frameLayout = frameLayout;
        this.rxManager = rxManager;
        this.onShareClickedListener = onShareClickedListener;
    }

    @Override
    public View createGiftView() {
        // The frame is passed as parent only to supply layout params; the view is not attached, so
        // the caller must add the returned view itself.
        View redPacketView = LayoutInflater.from(context).inflate(R.layout.layout_shake_redbag, frameLayout, false);
        redPacketView.setTag("tag_red_packet");
        RelativeLayout rlBack = (RelativeLayout) redPacketView.findViewById(R.id.rlBack);
        RelativeLayout rlFront = (RelativeLayout) redPacketView.findViewById(R.id.rlFront);
        ImageView ivKai = (ImageView) redPacketView.findViewById(R.id.ivShakekai);
        TextView tvMoney = (TextView) redPacketView.findViewById(R.id.tvShakeRedbagMoney);
        LinearLayout llShareNow = (LinearLayout) redPacketView.findViewById(R.id.llShareNow);
        LinearLayout llTrueShareView = (LinearLayout) redPacketView.findViewById(R.id.llTrueShareView);
        ImageView ivShareNow = (ImageView) redPacketView.findViewById(R.id.ivShareNow);
        ImageView ivQrCode = (ImageView) redPacketView.findViewById(R.id.ivQrCode);
        // Double division followed by string concatenation: 1250 shows as "12.5" and 100 shows as
        // "1.0".
        tvMoney.setText(number/100.0 + "");
        RxViewUtil.addOnClick(rxManager, ivKai, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Animation animation = new MyYAnimation();
                // With one repeat, the animation runs twice before onAnimationEnd fires.
                animation.setRepeatCount(1);
                ivKai.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The front is hidden and the back shown only after the animation has
                        // finished.
                        rlFront.setVisibility(View.GONE);
                        rlBack.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        RxViewUtil.addOnClick(rxManager, ivShareNow, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The share prompt is replaced by the real share view, and the QR image is set
                // before the listener is called, so the listener receives rlBack in its final
                // state.
                llShareNow.setVisibility(View.GONE);
                llTrueShareView.setVisibility(View.VISIBLE);
                Bitmap qrImg = QrCodeUtil.createQRCode("https://api.example/download", 500, 0xFFFAE3B7, 0xFFFFFF, 0, true);
                ivQrCode.setImageBitmap(qrImg);
                // A null listener is allowed; the view changes still happen.
                if (onShareClickedListener != null) {
                    onShareClickedListener.onShareClicked(rlBack);
                }
            }
        });
        return redPacketView;
    }
}
