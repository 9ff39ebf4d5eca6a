/*
 * Activity drawn as an arrowed bubble over a translucent backdrop. The nested Builder gathers the
 * anchor point, text, paddings and two flags, and build hands them to comeIn as Intent extras.
 * initView caches the arrow and text LayoutParams and wires closing. extraInit renders the text,
 * measures it, puts the arrow at the anchor and places the bubble around it. Tapping the backdrop
 * or pressing back finishes the activity with an exit animation.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;

import java.util.regex.Pattern;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;

/**
 * description : 自定义的加上下标箭头的气泡，不是popup，覆盖了一个半透蒙层
 */
public class CustomPopupWindow extends AbsNetBaseActivity {
    @BindView(R.id.custom_popup_bg)
    View custom_popup_bg;
    @BindView(R.id.indicator_arrow)
    View indicator_arrow;
    @BindView(R.id.tv_popup_content)
    TextView tv_popup_content;
    /**
     * Anchor in pixels as {x, y}: x becomes the arrow's horizontal center and y its top margin.
     */
    private int[] showLocation = new int[]{0, 0};
    private String content = ""; //内容
    private boolean isDarkStatusBar = true;//用于状态栏设置
    private boolean isArrowCenter = true;//回复框位于中心还是右侧
    /**
     * Defaults are converted from dp at construction; the paddingLR and paddingTB extras override
     * them in extraInit.
     */
    private int paddingLR = DensityUtil.dp2px(BaseApplication.getContext(),15);//左右padding
    private int paddingTB = DensityUtil.dp2px(BaseApplication.getContext(),16);//上下padding
    /**
     * Screen size is read once when the class loads and feeds the centering and one-third checks
     * in extraInit.
     */
    private static final int SCREEN_WIDTH = DensityUtil.getWidth(BaseApplication.getContext());
    private static final int SCREEN_HEIGHT = DensityUtil.getHeight(BaseApplication.getContext());
    private RichTextTool richTextTool = new RichTextTool();

    /**
     * Extra keys here must match the ones read in extraInit and initView. The enter animation is
     * set only when the context is an Activity, since overridePendingTransition exists only on
     * Activity.
     */
    private static void comeIn(Context context, int[] location, String content, boolean isDarkStatusBar, boolean isArrowCenter, int paddingLR, int paddingTB) {
        Intent intent = new Intent(BaseApplication.getContext(), CustomPopupWindow.class);
        intent.putExtra("location", location);
        intent.putExtra("content", content);
        intent.putExtra("isDarkStatusBar", isDarkStatusBar);
        intent.putExtra("isArrowCenter", isArrowCenter);
        intent.putExtra("paddingLR", paddingLR);
        intent.putExtra("paddingTB", paddingTB);
        ModuleStartActivityUtil.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_preview_in, R.anim.ac_null);
        }
    }

    private void closePopupWin(){
        finish();
        // Called right after finish so this exit animation replaces the default closing
        // transition.
        overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
    }

    @Override
    public void setOrientation() {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_popup_window;
    }
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the super call so it overrides whatever the base class assigned.
        initCanShowFloat = false;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        Intent intent = getIntent();
        int[] tempInts = intent.getIntArrayExtra("location");
        if (tempInts != null) {
            showLocation = tempInts;
        }
        String tempPaddingLR = intent.getStringExtra("content");
        if (tempPaddingLR != null) {
            content = tempPaddingLR;
        }
        isArrowCenter = intent.getBooleanExtra("isArrowCenter",true);
        // Builder already converted these from dp, so the values arrive in pixels and are applied
        // unchanged.
        paddingLR = intent.getIntExtra("paddingLR",paddingLR);
        paddingTB = intent.getIntExtra("paddingTB",paddingTB);
        tv_popup_content.setPadding(paddingLR,paddingTB,paddingLR,paddingTB);
        //只要包含<font [\S|\s]+>或常见html标签，就用html的解析方式
        Pattern regex = Pattern.compile("<font [\\S|\\s]+>");
        Pattern regexTag = Pattern.compile("<(br|div|p|span|a)\\b");
        if (content!=null){
            if(richTextTool.hadImgTag(content)){
                tv_popup_content.setLineSpacing(0,1);
                richTextTool.setRichText(tv_popup_content,content);
            }else if (regex.matcher(content).find() || regexTag.matcher(content).find()) {
                tv_popup_content.setText(Html.fromHtml(content));
            } else {
                tv_popup_content.setText(content);
            }
        }
        // Zero specs give the natural sizes of the text and arrow, which all the margin math below
        // depends on.
        tv_popup_content.measure(0, 0);//测量内容大小，处理箭头位置，重置内容的边距
        indicator_arrow.measure(0, 0);
        // Centers the arrow on x: with x 200 and an arrow 20 wide, leftMargin is 190.
        arrowParams.leftMargin = showLocation[0] - indicator_arrow.getMeasuredWidth() / 2;
        arrowParams.topMargin = showLocation[1];
        indicator_arrow.setLayoutParams(arrowParams);
        int dp5 = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_5 );
        int dp20 = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_20 );
        // Centered mode: when half the text width fits on each side of x with a dp5 gap, the
        // bubble is centered on x and the method returns early. For example, x 540 on a 1080
        // screen with text 400 wide gives leftMargin 340.
        if (isArrowCenter) {
            if (tv_popup_content.getMeasuredWidth() / 2 < showLocation[0] - (dp5)
                    && tv_popup_content.getMeasuredWidth() / 2 < SCREEN_WIDTH - showLocation[0] - (dp5)) {
                //内容的一半不超出父布局，且其下的箭头不超出屏幕的时候，左边距是箭头减去内容长度的一半
                contentParams.leftMargin = showLocation[0] - tv_popup_content.getMeasuredWidth() / 2;
                contentParams.rightMargin = 0;
                tv_popup_content.setLayoutParams(contentParams);
                return;
            } else if (showLocation[0] < SCREEN_WIDTH / 3) {//靠左距离小于1/3，使用相对布局
                ((RelativeLayout.LayoutParams) contentParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentParams.leftMargin = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_19 );
                contentParams.rightMargin = dp5;
            } else if (showLocation[0] > SCREEN_WIDTH - SCREEN_WIDTH / 3) {//靠右距离小于1/3，使用相对布局
                ((RelativeLayout.LayoutParams) contentParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                contentParams.leftMargin = dp5;
                contentParams.rightMargin = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_7 );
            } else {
                ((RelativeLayout.LayoutParams) contentParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                contentParams.leftMargin = dp5;
                contentParams.rightMargin = dp5;
            }

        } else {
            // Non-centered mode, with A the text width and b the arrow width. Say A is 400, b 20,
            // dp20 40 and dp5 10; the threshold is then 340. x 300 gives 290, which is below it,
            // so the bubble hugs the left. x 600 gives leftMargin 250, which puts the arrow's
            // right edge dp20 short of the bubble's right edge.
            if (showLocation[0]-dp5  < tv_popup_content.getMeasuredWidth() - dp20 - indicator_arrow.getMeasuredWidth()) {
                //气泡框像左偏移
                contentParams.leftMargin = dp5;
                contentParams.rightMargin = dp5;
            } else {
                //气泡框像右偏移，左边距为X-0.5b-（A-20-b），b是箭头宽度，A是Textview的宽度
                contentParams.leftMargin = showLocation[0] - indicator_arrow.getMeasuredWidth() / 2
                        - (tv_popup_content.getMeasuredWidth() - dp20 - indicator_arrow.getMeasuredWidth());
                contentParams.rightMargin = dp5;
            }
        }
        tv_popup_content.setLayoutParams(contentParams);
    }

    private ViewGroup.MarginLayoutParams arrowParams, contentParams;

    @Override
    public void initView() {//从intent里面拿状态栏设置
        // Only a false value changes the status bar through StatusBarCompatUtil; true leaves it
        // untouched.
        isDarkStatusBar = getIntent().getBooleanExtra(
                "isDarkStatusBar", true);
        if (!isDarkStatusBar) {
            new StatusBarCompatUtil.Builder(this)//改变状态栏文字颜色
                    .setSupportType(0)
                    .setChangeIconType(2)
                    .builder().apply();
        }
        // These are references to the views' own LayoutParams, so extraInit edits them in place.
        // extraInit dereferences them, so it must run after initView.
        arrowParams = (ViewGroup.MarginLayoutParams) indicator_arrow.getLayoutParams();
        contentParams = (ViewGroup.MarginLayoutParams) tv_popup_content.getLayoutParams();
        RxViewUtil.addOnClick(mRxManager, custom_popup_bg, o -> {
               closePopupWin();
            });
    }

    @Override
    public void onBackPressed() {
        closePopupWin();
    }

    /**
     * 平铺写法的builder，设置完属性后调用build打开气泡
     */
    public static class Builder {
        private Context mContext;
        private int[] showLocation = new int[]{0, 0};
        private String content = ""; //内容
        private boolean isDarkStatusBar = true;//用于状态栏设置
        private boolean isArrowCenter = true;//回复框位于中心还是右侧
        private int paddingLR = DensityUtil.dp2px(BaseApplication.getContext(),15);//左右padding
        private int paddingTB = DensityUtil.dp2px(BaseApplication.getContext(),16);//上下padding

        public Builder(Context context) {
            mContext = context;
        }

        public void build() {
            comeIn(mContext, showLocation, content, isDarkStatusBar, isArrowCenter, paddingLR, paddingTB);
        }

        public Builder isArrowCenter(boolean arrowCenter) {
            isArrowCenter = arrowCenter;
            return this;
        }

        public Builder isDarkStatusBar(boolean darkStatusBar) {
            isDarkStatusBar = darkStatusBar;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPaddingLR(int paddingLR) {
            // Takes dp and stores pixels, so the activity receives pixel paddings.
            this.paddingLR =  DensityUtil.dp2px(BaseApplication.getContext(),paddingLR);
            return this;
        }

        public Builder setPaddingTB(int paddingTB) {
            this.paddingTB = DensityUtil.dp2px(BaseApplication.getContext(),paddingTB);
            return this;
        }

        public Builder setShowLocation(int[] showLocation) {
            // Stored by reference and sent unchanged; index 0 is x and index 1 is y, both in
            // pixels.
            this.showLocation = showLocation;
            return this;
        }
    }
}
