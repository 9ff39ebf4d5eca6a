/*
 * Builds a certificate card entirely in code and scales every inner size to the card's own
 * measured size. The constructors create a fixed child tree: background, footer lines, signature
 * row, name and course column, and QR block. onMeasure locks the height to the width divided by
 * 1.205, then calls configView, which derives paddings, text sizes and child sizes from that width
 * and height. The public setters fill in text, images and the QR code, and none of them depends on
 * layout sizes, so they can be called before or after measuring.
 */
package org.melvotro.geekTime.project.mine.certificates.certificatePaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;

public class CertificateWidget extends RelativeLayout {

    /**
     * Medium sans-serif face used for the owner name, while the course name uses the default bold
     * face.
     */
    private final Typeface bold = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * Scaled with FIT_XY to fill the whole card behind every other child.
     */
    private ImageView backgroundImg;

    /**
     * Bottom-aligned vertical block whose two grey lines carry the certificate number and the
     * issue time, via setPaperId and setGetTime.
     */
    private LinearLayout otherArea;
    private TextView otherLine1;
    private TextView otherLine2;

    /**
     * Horizontal row holding a label text followed by singAreaIn, a FrameLayout in which the
     * signature image and its underline overlap.
     */
    private LinearLayout singAreaOut;
    private FrameLayout singAreaIn;
    private TextView singText;
    private ImageView signImg;
    private View signBottomLine;

    /**
     * Full-size vertical column whose top padding pushes the owner name, the fixed line and the
     * course name down the card.
     */
    private LinearLayout contentArea;
    private TextView ownerName;
    private TextView contentLine1;
    private TextView className;

    /**
     * Bottom-end block with the QR image above its caption.
     */
    private LinearLayout qrArea;
    private ImageView qrImg;
    private TextView qrText;

    public CertificateWidget(@NonNull Context context) {
        this(context, null);
    }

    public CertificateWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the child tree exists before any measuring or setter call.
     */
    public CertificateWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs after super.onMeasure, so getMeasuredWidth and getMeasuredHeight already hold the final
     * card size. Each value is a dimension divided by a fixed factor and rounded by adding 0.5
     * before the int cast. For a card 1080 px wide, the height is 896 px and contentPadding is
     * (int)(116.33 + 0.5) = 116.
     */
    private void configView() {
        /******* 设置内容区 ******/
        int contentPadding = (int)(getMeasuredWidth() / 9.284f + 0.5f );
        // The setPadding calls below request a new layout, so without this guard each measure pass
        // would redo the work. The check covers only the width-derived padding, so a new height
        // with an unchanged width is not reapplied.
        if (ownerName.getPaddingStart() == contentPadding) {
            return;//如果contentPadding与name的StartPadding是一样的，说明已经执行过一次了
        }
        int contentArea_paddingTop = (int)(getMeasuredHeight() / 2.966f + 0.5f );
        contentArea.setPadding(0, contentArea_paddingTop, 0, 0);

        // Text sizes pass through px2dp and then setTextSize(float), which takes scaled-pixel
        // units, so fonts follow the card height rather than a fixed size.
        float ownerName_textSize = DensityUtil.px2dp(singText.getContext(), getMeasuredHeight()) / 15.176f + 0.5f;
        ownerName.setTextSize(ownerName_textSize);
        ownerName.setPadding(contentPadding, 0, contentPadding, 0);

        float contentLine1_textSize = DensityUtil.px2dp(singText.getContext(), getMeasuredHeight()) / 25.8f + 0.5f;
        int contentLine1_paddingTop = (int)(getMeasuredHeight() / 32.25f + 0.5f);
        // This single width-derived value both pulls className's start padding inward and sets its
        // top padding.
        int className_paddingTopCorrection = (int)(getMeasuredWidth() / 77.75f + 0.5f);
        contentLine1.setTextSize(contentLine1_textSize);
        contentLine1.setPadding(contentPadding, contentLine1_paddingTop, 0, 0);

        className.setTextSize(contentLine1_textSize);
        className.setPadding(contentPadding - className_paddingTopCorrection,
                className_paddingTopCorrection, contentPadding, 0);

        /******* 设置其他区 ******/
        int otherArea_paddingBottom = (int)(getMeasuredHeight() / 8.6f + 0.5f );
        otherArea.setPadding(contentPadding, 0, 0, otherArea_paddingBottom);

        float otherArea_textSize = DensityUtil.px2dp(singText.getContext(), getMeasuredHeight()) / 43f + 0.5f;
        int otherArea_line2_paddingTop = (int)(getMeasuredHeight() / 129f + 0.5f);
        otherLine1.setTextSize(otherArea_textSize);
        otherLine2.setTextSize(otherArea_textSize);
        otherLine2.setPadding(0,otherArea_line2_paddingTop,0,0);

        /******* 设置签名区 ******/
        int singAreaOut_paddingBottom = (int)(getMeasuredHeight() / 4.691f + 0.5f);
        singAreaOut.setPadding(contentPadding,0, contentPadding, singAreaOut_paddingBottom);

        int singText_paddingBottom = (int)(getMeasuredHeight() / 32.25f + 0.5f);
        float singText_textSize = DensityUtil.px2dp(singText.getContext(), getMeasuredHeight()) / 28.667f + 0.5f;
        singText.setTextSize(singText_textSize);
        singText.setPadding(0,0,0,singText_paddingBottom);

        int singAreaIn_paddingLeft = (int)(getMeasuredHeight() / 62.2f + 0.5f);
        singAreaIn.setPadding(singAreaIn_paddingLeft,0,0,0);

        // Replaces the MATCH_PARENT width from initView with a card-derived width; the cast holds
        // because singAreaIn is a FrameLayout.
        FrameLayout.LayoutParams signImg_layoutParams = (FrameLayout.LayoutParams) signImg.getLayoutParams();
        signImg_layoutParams.width = (int)(getMeasuredWidth() / 6.098f + 0.5f);
        signImg.setLayoutParams(signImg_layoutParams);

        FrameLayout.LayoutParams signBottomLine_layoutParams = (FrameLayout.LayoutParams) signBottomLine.getLayoutParams();
        signBottomLine_layoutParams.width = (int)(getMeasuredWidth() / 6.22f + 0.5f);
        // The underline's thickness and width both follow the card width, replacing the dp_0_5
        // height from initView, and bottomMargin lifts it off the frame's bottom.
        signBottomLine_layoutParams.height = (int)(getMeasuredWidth() / 258f + 0.5f);
        signBottomLine_layoutParams.bottomMargin = (int)(getMeasuredHeight() / 36.857f + 0.5f);
        signBottomLine.setLayoutParams(signBottomLine_layoutParams);

        /******* 设置二维码区 ******/
        int qrArea_paddingRight = (int)(getMeasuredWidth() / 10.367f + 0.5f);
        qrArea.setPadding(0,0, qrArea_paddingRight, otherArea_paddingBottom);

        // The QR image is square, with both sides taken from the card height.
        int qrImg_size = (int)(getMeasuredHeight() / 10.366f + 0.5f);
        LinearLayout.LayoutParams qrImg_layoutParams = (LinearLayout.LayoutParams) qrImg.getLayoutParams();
        qrImg_layoutParams.width = qrImg_size;
        qrImg_layoutParams.height = qrImg_size;
        qrImg_layoutParams.bottomMargin = (int)(getMeasuredHeight() /  51.6f + 0.5f);
        qrImg.setLayoutParams(qrImg_layoutParams);

        float qrText_textSize = DensityUtil.px2dp(singText.getContext(), getMeasuredHeight()) / 36.857f + 0.5f;
        qrText.setTextSize(qrText_textSize);
        LinearLayout.LayoutParams qrText_layoutParams = (LinearLayout.LayoutParams) qrText.getLayoutParams();
        // Fixes the caption width to its text width measured at the new text size. The caption
        // text is set only in initView, so this width stays correct.
        qrText_layoutParams.width = (int)(qrText.getPaint().measureText(qrText.getText().toString()) + 0.5f);
        qrText.setLayoutParams(qrText_layoutParams);
    }

    /**
     * Adds children to this RelativeLayout in drawing order, so the background goes first and is
     * drawn beneath the rest. The text views drop font padding, so spacing comes only from the
     * paddings computed in configView.
     */
    private void initView(@NonNull Context context) {
        //背景层
        backgroundImg = new ImageView(context);
        LayoutParams backgroundImg_layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        backgroundImg.setLayoutParams(backgroundImg_layoutParams);
        backgroundImg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImg);

        //其他信息区
        otherArea = new LinearLayout(context);
        LayoutParams otherArea_layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only a bottom rule is set here; the block's left offset comes from the start padding
        // applied in configView.
        otherArea_layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        otherArea.setLayoutParams(otherArea_layoutParams);
        otherArea.setOrientation(LinearLayout.VERTICAL);
        otherLine1 = new TextView(context);
        otherLine1.setTextColor(ResUtil.getResColor(context, R.color.color_888888));
        otherLine1.setText(ResUtil.getResString(context, R.string.other_line1));
        otherLine1.setIncludeFontPadding(false);
        otherArea.addView(otherLine1);
        otherLine2 = new TextView(context);
        otherLine2.setTextColor(ResUtil.getResColor(context, R.color.color_888888));
        otherLine2.setText(ResUtil.getResString(context, R.string.other_line2));
        otherLine2.setIncludeFontPadding(false);
        otherArea.addView(otherLine2);
        addView(otherArea);

        //作者签名区
        singAreaOut = new LinearLayout(context);
        LayoutParams singAreaOut_layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        singAreaOut_layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        singAreaOut.setGravity(Gravity.BOTTOM);
        singAreaOut.setLayoutParams(singAreaOut_layoutParams);
        singAreaOut.setOrientation(LinearLayout.HORIZONTAL);
        singText = new TextView(context);
        LinearLayout.LayoutParams singText_layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        singText.setLayoutParams(singText_layoutParams);
        singText.setTextColor(ResUtil.getResColor(context, R.color.color_3E3A39));
        singText.setText(R.string.teacher_sing_title);
        singText.setIncludeFontPadding(false);
        singAreaOut.addView(singText);
        singAreaIn = new FrameLayout(context);
        LinearLayout.LayoutParams singAreaIn_layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        singAreaIn.setLayoutParams(singAreaIn_layoutParams);
        singAreaOut.addView(singAreaIn);
        signImg = new ImageView(context);
        signImg.setAdjustViewBounds(true);
        // Starts at MATCH_PARENT inside the frame. configView later sets a fixed width, and
        // adjustViewBounds lets the wrap-content height follow the image's aspect ratio.
        FrameLayout.LayoutParams signImg_layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        signImg_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        signImg.setLayoutParams(signImg_layoutParams);
        singAreaIn.addView(signImg);
        signBottomLine = new View(context);
        // Starts half a dp thick and overlaps the image's bottom edge through BOTTOM gravity until
        // configView resizes it.
        FrameLayout.LayoutParams signBottomLine_layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_0_5));
        signBottomLine_layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        signBottomLine.setLayoutParams(signBottomLine_layoutParams);
        signBottomLine.setBackgroundResource(R.drawable.img_column_sign_line);
        singAreaIn.addView(signBottomLine);
        addView(singAreaOut);

        //个人内容区
        contentArea = new LinearLayout(context);
        // Covers the whole card; each row is positioned horizontally by its own padding, not by
        // the column.
        LayoutParams contentArea_layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentArea.setLayoutParams(contentArea_layoutParams);
        contentArea.setOrientation(LinearLayout.VERTICAL);
        ownerName = new TextView(context);
        ownerName.setSingleLine(true);
        ownerName.setTextColor(ResUtil.getResColor(context, R.color.color_3E3A39));
        ownerName.setText(" ");
        ownerName.setIncludeFontPadding(false);
        ownerName.setTypeface(bold);
        contentArea.addView(ownerName);
        contentLine1 = new TextView(context);
        contentLine1.setTextColor(ResUtil.getResColor(context, R.color.color_3E3A39));
        contentLine1.setText(ResUtil.getResString(context, R.string.content_line1));
        contentLine1.setIncludeFontPadding(false);
        contentArea.addView(contentLine1);
        className = new TextView(context);
        className.setTextColor(ResUtil.getResColor(context, R.color.color_3E3A39));
        className.setText(" ");
        // Long course names are cut to one line ending in an ellipsis.
        className.setMaxLines(1);
        className.setEllipsize(TextUtils.TruncateAt.END);
        className.setIncludeFontPadding(false);
        className.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentArea.addView(className);
        addView(contentArea);

        //二维码内容区
        qrArea = new LinearLayout(context);
        LayoutParams qrArea_layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // End and bottom rules pin the QR block to the bottom corner on the end side.
        qrArea_layoutParams.addRule(ALIGN_PARENT_END);
        qrArea_layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        qrArea.setLayoutParams(qrArea_layoutParams);
        qrArea.setOrientation(LinearLayout.VERTICAL);
        qrImg = new ImageView(context);
        qrImg.setScaleType(ImageView.ScaleType.FIT_XY);
        // This MATCH_PARENT size is temporary, because configView sets an exact square size.
        LinearLayout.LayoutParams qrImg_layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        qrImg_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        qrImg.setLayoutParams(qrImg_layoutParams);
        qrArea.addView(qrImg);
        qrText = new TextView(context);
        LinearLayout.LayoutParams qrText_layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        qrText.setLayoutParams(qrText_layoutParams);
        qrText.setGravity(Gravity.CENTER);
        qrText.setTextColor(ResUtil.getResColor(context, R.color.color_888888));
        qrText.setText(R.string.get_class_by_qr);
        qrText.setIncludeFontPadding(false);
        qrArea.addView(qrText);
        addView(qrArea);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a first pass has produced a width, measuring follows the parent's specs unchanged.
        if (getMeasuredWidth() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Later passes ignore the incoming width spec and reuse the last measured width,
            // forcing the height to width / 1.205 rounded. For example, 1080 px wide gives
            // (int)(896.27 + 0.5) = 896 px high.
            int width = getMeasuredWidth();
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int)(width / 1.205f + 0.5f), MeasureSpec.EXACTLY)
            );
            //宽高比1.205
            configView();
        }
    }

    /**
     * 设置证书背景图
     */
    public void setCertificateBg(Object certificateBgRes) {
        // Accepts any source object the image loader takes and shows the normal certificate
        // drawable until it arrives; the transformation type number is passed through unchanged.
        ImageLoadUtil.getInstance().loadImage(backgroundImg, GlideImageLoadConfig.builder()
                .source(certificateBgRes)
                .transformationType(4)
                .into(backgroundImg)
                .placeholder(R.drawable.img_certificate_card_normal)
                .build());
    }

    /**
     * 设置专栏名称
     */
    @SuppressLint("SetTextI18n")
    public void setClassName(String className) {
        // Wraps the name in 《 》 brackets; a null name is concatenated as the text null inside
        // them.
        this.className.setText("《" + className + "》");
    }

    /**
     * 设置证书的颁发时间
     */
    @SuppressLint("SetTextI18n")
    public void setGetTime(String getTime) {
        // Rebuilds the line from the same resource prefix set in initView, so each call replaces
        // the previous time instead of appending to it.
        otherLine2.setText(ResUtil.getResString(getContext(), R.string.other_line2) + getTime);
    }

    /**
     * 设置证书的用户名
     */
    public void setOwnerName(String ownerName) {
        this.ownerName.setText(ownerName);
    }

    /**
     * 设置证书编号
     */
    @SuppressLint("SetTextI18n")
    public void setPaperId(String paperId) {
        // Like setGetTime, this starts from the resource prefix on every call, so repeated ids do
        // not accumulate.
        otherLine1.setText(ResUtil.getResString(getContext(), R.string.other_line1) + paperId);
    }

    /**
     * 设置证书的二维码链接
     */
    public void setQrLink(String link) {
        // An empty link returns early and leaves any earlier QR bitmap in place.
        if (StrOperationUtil.isEmpty(link)) return;
        // The bitmap is generated at the fixed dp_30 resource size, then configView's square
        // layout size and FIT_XY scaling stretch it to fit.
        Bitmap qrBitmap = QrCodeUtil.createQRCode(link, ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_30), Color.BLACK, Color.WHITE, 0, false);
        qrImg.setImageBitmap(qrBitmap);
    }

    /**
     * 设置证书作者签名
     */
    public void setSign(Object signImgRes, boolean isHideAuthorSignature) {
        // INVISIBLE rather than GONE keeps the row's space, so the other blocks do not shift. When
        // the signature is hidden, its image is not loaded at all.
        singAreaOut.setVisibility(isHideAuthorSignature? View.INVISIBLE: View.VISIBLE);
        if (!isHideAuthorSignature) {
            ImageLoadUtil.getInstance().loadImage(signImg, GlideImageLoadConfig.builder()
                    .source(signImgRes)
                    .transformationType(4)
                    .into(signImg)
                    .build());
        }
    }

}
