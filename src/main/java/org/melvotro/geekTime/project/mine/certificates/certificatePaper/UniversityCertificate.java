/*
 * Builds a certificate card in code as a RelativeLayout. It stacks a full-size background image,
 * an honor badge that starts hidden, two bottom-left text lines, a bottom signature row, a
 * centered column of name and content lines, and a bottom-right QR block. The constructor creates
 * and attaches every child once, and the public setters later fill in text, images and visibility.
 * At measure time, onMeasure locks the card to a width-to-height ratio of 1.205, and configView
 * then sizes every padding, margin, font and child as a fraction of the measured width or height,
 * so the whole layout scales with whatever width the parent grants.
 */
package org.melvotro.geekTime.project.mine.certificates.certificatePaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class UniversityCertificate extends RelativeLayout {

    private ImageView backgroundImg;
    private ImageView excellentTag;
    private LinearLayout otherArea;
    private LinearLayout singAreaOut;
    private FrameLayout singAreaIn;
    private LinearLayout contentArea;
    private LinearLayout qrArea;
    private TextView otherLine1;
    private TextView otherLine2;
    private TextView singText;
    private ImageView signImg;
    private View signBottomLine;
    private TextView ownerName;
    private TextView contentLine1;
    private TextView contentLine2;
    private TextView contentLine3;
    private ImageView qrImg;
    private TextView qrText;
    /**
     * One typeface instance per card, applied only to ownerName in initView; it selects the medium
     * sans-serif family with the NORMAL style flag.
     */
    private final Typeface bold = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * Both shorter constructors funnel into the three-argument one, so initView runs exactly once
     * whichever constructor inflation or code uses.
     */
    public UniversityCertificate(@NonNull Context context) {
        this(context, null);
    }

    public UniversityCertificate(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * initView runs after super so every child field is assigned before any setter, onMeasure or
     * configView can touch it.
     */
    public UniversityCertificate(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called only from onMeasure after the view has its final exact size, so getMeasuredWidth and
     * getMeasuredHeight are the card's real dimensions here. Every value below is derived from one
     * of them, usually as (int)(size / divisor + 0.5f), which rounds a non-negative result to the
     * nearest pixel.
     */
    private void configView(){
        int paddingHorizontal = (int) (getMeasuredWidth()/13.522f+0.5f);
        // The horizontal content padding acts as a marker for the width that was last applied. If
        // it already matches, the method returns before any child is resized. For example, widths
        // of 1352 and 1355 px both give (int)(99.98+0.5) and (int)(100.2+0.5) = 100, so a change
        // between them leaves the earlier sizes in place.
        if (contentArea.getPaddingStart() == paddingHorizontal){
            return;
        }
        int paddingContent = (int) ((getMeasuredHeight()/3.108f)+0.5f);
        contentArea.setPadding(paddingHorizontal, paddingContent, paddingHorizontal, 0);
        //ownerName
        float ownerNameTextSize = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/17.2f+0.5f;
        ownerName.setTextSize(ownerNameTextSize);
        //contentLine1
        float line1TextSize = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/36.857f+0.5f;
        int line1Padding = (int) (getMeasuredHeight()/129f+0.5f);
        contentLine1.setTextSize(line1TextSize);
        contentLine1.setPadding(0, line1Padding, 0, 0);
        //contentLine2
        float line2TextSize = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/28.667f+0.5f;
        int line2Padding = (int) (getMeasuredHeight()/25.8f+0.5f);
        // Passed as extra pixels to setLineSpacing with a multiplier of 1, so wrapped lines of
        // contentLine2 gain height/86 px on top of their normal spacing.
        float lineSpace = getMeasuredHeight()/86f;
        contentLine2.setTextSize(line2TextSize);
        contentLine2.setPadding(0, line2Padding, 0, 0);
        contentLine2.setLineSpacing(lineSpace,1);
        //contentLine3
        int line3Padding = (int) (getMeasuredHeight()/43f+0.5f);
        // contentLine3 deliberately reuses contentLine2's text size; only its top padding differs.
        contentLine3.setTextSize(line2TextSize);
        contentLine3.setPadding(0, line3Padding, 0, 0);
        //honorTags
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) excellentTag.getLayoutParams();
        int tagWidth = (int)(getMeasuredWidth()/6.761f+0.5f);
        int tagHeight = (int)(getMeasuredHeight()/7.818f+0.5f);
        int tagMargin01 = (int)(getMeasuredWidth()/1.628f+0.5f);
        int tagMargin02 = (int)(getMeasuredHeight()/3.308f+0.5f);
        layoutParams.width = tagWidth;
        layoutParams.height = tagHeight;
        layoutParams.leftMargin = tagMargin01;
        layoutParams.topMargin= tagMargin02;
        excellentTag.setLayoutParams(layoutParams);
        //otherArea
        int paddingOtherArea = (int) (getMeasuredWidth()/11.962f+0.5f);
        int paddingBottomOtherArea = (int)(getMeasuredHeight()/9.923f+0.5f);
        otherArea.setPadding(paddingOtherArea,0,0,paddingBottomOtherArea);
        float otherText = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/43f+0.5f;
        int otherLine2Padding = (int) (getMeasuredHeight()/129f+0.5f);
        otherLine1.setTextSize(otherText);
        otherLine2.setTextSize(otherText);
        otherLine2.setPadding(0,otherLine2Padding,0,0);
        //singAreaOut singText
        int marginSingOut = (int)(getMeasuredHeight()/5.489f+0.5f);
        // Both singAreaOut and otherArea are aligned to the parent's bottom. The larger bottom
        // padding (height/5.489 against height/9.923) lifts the signature row above the
        // bottom-left text lines.
        singAreaOut.setPadding(paddingOtherArea,0,paddingOtherArea,marginSingOut);
        int paddingSingText = (int) (getMeasuredHeight()/32.25f+0.5f);
        float singTextSize = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/27.653f+0.5f;
        singText.setTextSize(singTextSize);
        singText.setPadding(0,0,0,paddingSingText);
        //singAreaIn
        int paddingSingIn = (int) (getMeasuredHeight()/62.2f+0.5f);
        singAreaIn.setPadding(paddingSingIn,0,0,0);
        //signImg
        FrameLayout.LayoutParams signImgParams = (FrameLayout.LayoutParams) signImg.getLayoutParams();
        int signImgHeight = (int)(getMeasuredWidth()/6.015f+0.5f);
        int signImgWidth = (int)(getMeasuredWidth()/6.098f+0.5f);
        signImgParams.height = signImgHeight;
        signImgParams.width = signImgWidth;
        signImg.setLayoutParams(signImgParams);
        //signBottomLine
        FrameLayout.LayoutParams signBottomLineParams = (FrameLayout.LayoutParams) signBottomLine.getLayoutParams();
        int bottomLineWidth = (int)(getMeasuredWidth()/6.220f+0.5f);
        // The signature underline's thickness scales with width, replacing the fixed dp_0_5 height
        // it got in initView.
        int bottomLineHeight = (int)(getMeasuredWidth()/258f+0.5f);
        int bottomLineBottomMargin = (int)(getMeasuredHeight()/36.857f+0.5f);
        signBottomLineParams.width = bottomLineWidth;
        signBottomLineParams.height = bottomLineHeight;
        signBottomLineParams.bottomMargin = bottomLineBottomMargin;
        signBottomLine.setLayoutParams(signBottomLineParams);
        //qrArea
        qrArea.setPadding(0,0,paddingOtherArea,paddingBottomOtherArea);
        //qrImg
        int qrImgWidth = (int)(getMeasuredHeight()/10.366f+0.5f);
        // The QR image is kept square, with both sides taken from the height.
        int qrImgHeight = qrImgWidth;
        int qrImgBottom = (int)(getMeasuredHeight()/51.6f+0.5f);
        LinearLayout.LayoutParams qrImgParams = (LinearLayout.LayoutParams) qrImg.getLayoutParams();
        qrImgParams.width = qrImgWidth;
        qrImgParams.height = qrImgHeight;
        qrImgParams.bottomMargin = qrImgBottom;
        qrImg.setLayoutParams(qrImgParams);
        //qrTextSize
        float qrTextSize = DensityUtil.px2dp(singText.getContext(),getMeasuredHeight())/36.857f+0.5f;
        qrText.setTextSize(qrTextSize);
        //qrTextWidth
        LinearLayout.LayoutParams qrTextParams = (LinearLayout.LayoutParams) qrText.getLayoutParams();
        // Measured only after setTextSize above, so the width fits the text at its new size. The
        // result replaces qrText's MATCH_PARENT width with the exact text width.
        float qrTextWidth = qrText.getPaint().measureText(qrText.getText().toString());
        qrTextParams.width = (int) (qrTextWidth+0.5f);
        qrText.setLayoutParams(qrTextParams);
    }

    /**
     * Builds the full view tree once, without sizes; configView fills in real dimensions later.
     * The order of the addView calls sets the drawing order. The background is added first and
     * drawn underneath, and the MATCH_PARENT contentArea covers the badge and the bottom-left and
     * signature groups added before it. qrArea is added last and draws on top.
     */
    private void initView(@NonNull Context context){
        //------------backgroundImg
        backgroundImg = new ImageView(context);
        LayoutParams backgroundImgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        backgroundImg.setLayoutParams(backgroundImgParams);
        backgroundImg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImg);
        //------------excellentTag
        excellentTag = new ImageView(context);
        LayoutParams excellentTagParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        excellentTag.setBackgroundResource(R.mipmap.ic_study_certificate);
        excellentTag.setLayoutParams(excellentTagParams);
        // The badge is INVISIBLE rather than GONE, and isHonor toggles between these same two
        // states.
        excellentTag.setVisibility(INVISIBLE);
        addView(excellentTag);
        //------------otherArea(bottom_left)
        otherArea = new LinearLayout(context);
        LayoutParams otherAreaParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        otherAreaParams.addRule(ALIGN_PARENT_BOTTOM);
        otherArea.setLayoutParams(otherAreaParams);
        otherArea.setOrientation(LinearLayout.VERTICAL);
        //——otherLine1
        otherLine1 = new TextView(context);
        otherLine1.setTextColor(ResUtil.getResColor(context, R.color.color_888888));
        otherLine1.setText(ResUtil.getResString(context,R.string.other_line1));
        otherLine1.setIncludeFontPadding(false);
        otherArea.addView(otherLine1);
        //——otherLine2
        otherLine2 = new TextView(context);
        otherLine2.setTextColor(ResUtil.getResColor(context,R.color.color_888888));
        // initView shows the bare resource string; setGetTime later appends a value to this same
        // string.
        otherLine2.setText(ResUtil.getResString(context,R.string.other_university_line1));
        otherLine2.setIncludeFontPadding(false);
        otherArea.addView(otherLine2);
        addView(otherArea);
        //------------singAreaOut(bottom)
        singAreaOut = new LinearLayout(context);
        LayoutParams singAreaOutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        singAreaOutParams.addRule(ALIGN_PARENT_BOTTOM);
        singAreaOut.setGravity(Gravity.BOTTOM);
        singAreaOut.setLayoutParams(singAreaOutParams);
        singAreaOut.setOrientation(LinearLayout.HORIZONTAL);
        //——singText
        singText = new TextView(context);
        LinearLayout.LayoutParams singTextParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        singText.setLayoutParams(singTextParams);
        singText.setTextColor(ResUtil.getResColor(context,R.color.color_3E3A39));
        // singText's content comes only from this resource; no setter changes it.
        singText.setText(R.string.university_teacher_sing_title);
        singText.setIncludeFontPadding(false);
        singAreaOut.addView(singText);
        //——singAreaIn
        singAreaIn= new FrameLayout(context);
        LinearLayout.LayoutParams singAreaInParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        singAreaIn.setLayoutParams(singAreaInParams);
        singAreaOut.addView(singAreaIn);
        //————signImg
        signImg = new ImageView(context);
        signImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // MATCH_PARENT is a starting value only; configView overwrites width and height with pixel
        // sizes.
        FrameLayout.LayoutParams signImgParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        signImgParams.gravity = Gravity.CENTER_HORIZONTAL;
        signImg.setLayoutParams(signImgParams);
        singAreaIn.addView(signImg);
        //————singBottomLine
        signBottomLine = new View(context);
        // The starting underline height comes from a dimension resource; configView replaces both
        // of its dimensions.
        FrameLayout.LayoutParams singBottomLineParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_0_5));
        singBottomLineParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        signBottomLine.setLayoutParams(singBottomLineParams);
        signBottomLine.setBackgroundResource(R.drawable.img_column_sign_line);
        singAreaIn.addView(signBottomLine);
        addView(singAreaOut);
        //------------contentArea(vertical_Center)
        contentArea = new LinearLayout(context);
        LayoutParams contentAreaParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentArea.setLayoutParams(contentAreaParams);
        contentArea.setOrientation(LinearLayout.VERTICAL);
        //——ownerName
        ownerName = new TextView(context);
        ownerName.setSingleLine(true);
        ownerName.setTextColor(ResUtil.getResColor(context,R.color.color_3E3A39));
        // The name and the first two content lines stay empty until setOwnerName, setStudentNumber
        // and setContent fill them.
        ownerName.setText("");
        ownerName.setIncludeFontPadding(false);
        ownerName.setGravity(Gravity.CENTER_HORIZONTAL);
        ownerName.setTypeface(bold);
        contentArea.addView(ownerName);
        //——contentLine1
        contentLine1 = new TextView(context);
        contentLine1.setTextColor(ResUtil.getResColor(context,R.color.color_3E3A39));
        contentLine1.setText("");
        contentLine1.setIncludeFontPadding(false);
        contentLine1.setGravity(Gravity.CENTER_HORIZONTAL);
        contentArea.addView(contentLine1);
        //——contentLine2
        contentLine2 = new TextView(context);
        contentLine2.setTextColor(ResUtil.getResColor(context,R.color.color_3E3A39));
        contentLine2.setText("");
        contentLine2.setIncludeFontPadding(false);
        contentLine2.setGravity(Gravity.CENTER_HORIZONTAL);
        contentArea.addView(contentLine2);
        //——contentLine3
        contentLine3 = new TextView(context);
        contentLine3.setTextColor(ResUtil.getResColor(context,R.color.color_3E3A39));
        contentLine3.setText(ResUtil.getResString(context,R.string.content_line3));
        contentLine3.setIncludeFontPadding(false);
        contentLine3.setGravity(Gravity.CENTER_HORIZONTAL);
        contentArea.addView(contentLine3);
        addView(contentArea);
        //------------qrArea(right_bottom)
        qrArea = new LinearLayout(context);
        LayoutParams qrAreaParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        qrAreaParams.addRule(ALIGN_PARENT_END);
        qrAreaParams.addRule(ALIGN_PARENT_BOTTOM);
        qrArea.setLayoutParams(qrAreaParams);
        qrArea.setOrientation(LinearLayout.VERTICAL);
        //——qrImg
        qrImg = new ImageView(context);
        qrImg.setScaleType(ImageView.ScaleType.FIT_XY);
        // MATCH_PARENT inside a WRAP_CONTENT column holds only until configView sets an explicit
        // square size.
        LinearLayout.LayoutParams qrImgParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        qrImgParams.gravity = Gravity.CENTER_HORIZONTAL;
        qrImg.setLayoutParams(qrImgParams);
        qrArea.addView(qrImg);
        //——qrTextRight
        qrText = new TextView(context);
        LinearLayout.LayoutParams qrTextRightParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        qrText.setLayoutParams(qrTextRightParams);
        qrText.setGravity(Gravity.CENTER);
        qrText.setTextColor(ResUtil.getResColor(context,R.color.color_888888));
        qrText.setText(R.string.get_class_by_qr);
        qrText.setIncludeFontPadding(false);
        qrArea.addView(qrText);
        addView(qrArea);
    }

    /**
     * 是否优秀结业
     * @param isHonor
     */
    public void isHonor(boolean isHonor){
        // INVISIBLE keeps the badge's layout parameters and margins intact, so showing it again
        // needs no re-layout of its position.
        if (isHonor){
            excellentTag.setVisibility(VISIBLE);
        } else{
            excellentTag.setVisibility(INVISIBLE);
        }
    }

    /**
     * The first pass, while nothing has been measured yet, takes the parent's specs as given.
     * Every later pass measures the width against the incoming specs and then forces
     * height = width / 1.205. For example, a width of 1205 px gives a height of 1000 px. Only
     * these later passes call configView, so all the proportional sizing depends on a first
     * measurement having happened.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getMeasuredWidth() == 0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The first call learns the width the parent allows; the height it produces is
            // discarded and recomputed from that width.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = (int) (measuredWidth/1.205f+0.5f);
            int heightMeasureSpecA = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
            int widthMeasureSpecA = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
            // Measuring again with two EXACTLY specs makes the card and its MATCH_PARENT children
            // such as backgroundImg and contentArea take the ratio-locked size.
            super.onMeasure(widthMeasureSpecA,heightMeasureSpecA);
            // configView changes child layout parameters, which can request another layout pass.
            // On that pass, the padding check at the top of configView returns early as long as
            // the width is unchanged.
            configView();
        }
    }

    /**
     * backgroundImg
     * @param certificateBgRes
     */
    public void setCertificateBg(Object certificateBgRes){
        // The source is passed to the loader untyped as an Object, and the placeholder drawable
        // shows while the load is pending. Because backgroundImg uses FIT_XY, the image is
        // stretched to the card's ratio.
        ImageLoadUtil.getInstance().loadImage(backgroundImg,GlideImageLoadConfig.builder()
                .source(certificateBgRes)
                .transformationType(4)
                .into(backgroundImg)
                .placeholder(R.drawable.img_university_certificate_bg)
                .build()
        );
    }

    /**
     * contentLine2
     * @param content
     */
    public void setContent(CharSequence content){
        contentLine2.setText(content);
    }

    /**
     * otherLine2
     */
    @SuppressLint("SetTextI18n")
    public void setGetTime(String time){
        // The text is rebuilt from the resource on every call, so repeated calls replace the
        // appended time instead of adding to it; a null time is appended by string concatenation.
        otherLine2.setText(ResUtil.getResString(getContext(),R.string.other_university_line1)+time);
    }

    /**
     * ownerName
     * @param ownerName
     */
    public void setOwnerName(String ownerName) {
        this.ownerName.setText(ownerName);
    }

    /**
     * otherLine1
     * @param paperId
     */
    @SuppressLint("SetTextI18n")
    public void setPaperId(String paperId){
        // Like setGetTime, this rebuilds otherLine1 from the base resource each time, so only the
        // latest paperId is shown.
        otherLine1.setText(ResUtil.getResString(getContext(),R.string.other_line1)+paperId);
    }

    /**
     * qrImg
     */
    public void setQrLink(String qrLink){
        // For an empty link the method returns at once, so any QR bitmap set earlier stays
        // visible.
        if (StrOperationUtil.isEmpty(qrLink)){
            return;
        }
        // The bitmap's pixel size comes from the dp_30 dimension, resolved through the application
        // context rather than this view's context. qrImg's FIT_XY scale type then stretches it to
        // the square size configView computed.
        Bitmap qrCode = QrCodeUtil.createQRCode(qrLink,
                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_30), Color.BLACK,
                Color.WHITE, 0, false);
        qrImg.setImageBitmap(qrCode);
    }

    /**
     * signImg
     */
    public void setSign(Object signImgRes,boolean isHideAuthorSignature){
        // Hiding the author signature makes the whole row INVISIBLE, including the title text and
        // the underline, not just the image.
        singAreaOut.setVisibility(isHideAuthorSignature ? INVISIBLE : VISIBLE);
        // When the signature is hidden no load is started, so signImg keeps whatever image an
        // earlier call set.
        if (!isHideAuthorSignature){
            ImageLoadUtil.getInstance().loadImage(signImg,GlideImageLoadConfig.builder()
                    .source(signImgRes)
                    .transformationType(4)
                    .into(signImg)
                    .build()
            );
        }
    }

    /**
     * contentLine1
     * @param studentNumber
     */
    public void setStudentNumber(String studentNumber){
        // The value is shown as given in the first centered line under the owner's name, with no
        // prefix added.
        contentLine1.setText(studentNumber);
    }

}
