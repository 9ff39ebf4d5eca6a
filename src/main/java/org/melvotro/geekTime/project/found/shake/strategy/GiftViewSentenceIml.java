/*
 * Builds the card shown for a sentence-type shake result. It inflates two copies of the sentence
 * layout: a visible card and a share copy. Both get today's day and month, the sentence content,
 * author and title, and one QR code bitmap. Only the visible card is returned. The share copy is
 * never attached here; its rlDoShake layout is handed to the listener when "share now" is clicked.
 * The click subscription is registered with the supplied RxManager.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.ShakeResult;

public class GiftViewSentenceIml implements GiftViewStrategy{
    private RxManager rxManager;
    private ShakeResult result;

    /**
     * Receives the rlDoShake layout from the share copy, not from the visible card.
     */
    public interface OnShareClickedListener{
        void onShareClicked(RelativeLayout view);
    }

    /**
     * The listener may be null; the click handler checks it each time it fires.
     */
    public GiftViewSentenceIml(Context context,FrameLayout frameLayout,ShakeResult result,RxManager rxManager,OnShareClickedListener onShareClickedListener) {
        this.context = context;
        this.frameLayout=frameLayout;
        this.result=result;
        this.rxManager=rxManager;
        this.onShareClickedListener=onShareClickedListener;
    }

    private Context context;
    private FrameLayout frameLayout;
    private OnShareClickedListener onShareClickedListener;

    @Override
    public View createGiftView() {
        // With attachToRoot false, frameLayout only supplies layout params, so the caller must add
        // the returned view itself.
        View rlSentenceShare = LayoutInflater.from(context).inflate(R.layout.layout_shake_sentence_share, frameLayout, false);
        View rlSentence = LayoutInflater.from(context).inflate(R.layout.layout_shake_sentence, frameLayout, false);
        // Only the visible card gets this tag; the share copy stays untagged.
        rlSentence.setTag("tag_secence");
        String author = result.getSentence().getAuthor();
        String content = result.getSentence().getContent();
        String title = result.getSentence().getTitle();
        // A product_id of 0 is treated as "no column" when the QR target is chosen below.
        int product_id = result.getSentence().getProduct_id();
        TextView tvDays = (TextView) rlSentence.findViewById(R.id.tvDays);
        TextView tvDaysShare = (TextView) rlSentenceShare.findViewById(R.id.tvDays);
        TextView tvMonths = (TextView) rlSentence.findViewById(R.id.tvMonths);
        TextView tvMonthsShare = (TextView) rlSentenceShare.findViewById(R.id.tvMonths);
        TextView tvShareNow = (TextView) rlSentence.findViewById(R.id.tvShareNow);
        TextView tvSentenceContent = (TextView) rlSentence.findViewById(R.id.tvSentenceContent);
        TextView tvSentenceContentShare = (TextView) rlSentenceShare.findViewById(R.id.tvSentenceContent);
        TextView tvSentenceAuthor = (TextView) rlSentence.findViewById(R.id.tvSentenceAuthor);
        TextView tvSentenceAuthorShare = (TextView) rlSentenceShare.findViewById(R.id.tvSentenceAuthor);
        TextView tvSentenceTitle = (TextView) rlSentence.findViewById(R.id.tvSentenceTitle);
        TextView tvSentenceTitleShare = (TextView) rlSentenceShare.findViewById(R.id.tvSentenceTitle);
        RelativeLayout rlDoShake = (RelativeLayout) rlSentenceShare.findViewById(R.id.rlDoShake);
        ImageView ivQRCode = (ImageView) rlSentence.findViewById(R.id.ivQRCode);
        ImageView ivQRCodeShare = (ImageView) rlSentenceShare.findViewById(R.id.ivQRCode);
        tvDays.setText(TimeFromatUtil.getDay()+"/");
        tvDaysShare.setText(TimeFromatUtil.getDay()+"/");
        tvMonths.setText(TimeFromatUtil.getMonth()+"月");
        tvMonthsShare.setText(TimeFromatUtil.getMonth()+"月");
        tvSentenceContent.setText(content);
        tvSentenceContentShare.setText(content);
        tvSentenceAuthor.setText(author);
        tvSentenceAuthorShare.setText(author);
        tvSentenceTitle.setText(title);
        tvSentenceTitleShare.setText(title);
        // For example, product_id 42 gives ".../column/intro/42", while 0 falls back to the
        // download page.
        String urlShare = product_id != 0 ? "https://learning.example/column/intro/"+product_id : "https://learning.example/download" ;
        // One bitmap instance, with the launcher icon as its logo, is set on both ImageViews
        // rather than being generated twice.
        Bitmap qrCode = QrCodeUtil.createQRCodeWithLogo(urlShare, 500,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher,null),
                0xFF989898,
                Color.WHITE, 4);
        ivQRCode.setImageBitmap(qrCode);
        ivQRCodeShare.setImageBitmap(qrCode);
        // Registering through rxManager ties this click stream to that manager's subscriptions.
        RxViewUtil.addOnClick(rxManager,tvShareNow, new  Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                if(onShareClickedListener!=null){
                    // The share copy's layout is passed because it holds the same text and QR code
                    // as the card on screen.
                    onShareClickedListener.onShareClicked(rlDoShake);
                }
            }
        });
        return rlSentence;
    }
}
