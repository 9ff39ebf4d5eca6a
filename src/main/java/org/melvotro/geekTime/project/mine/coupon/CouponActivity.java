/*
 * Opens the coupon page in the DWebView base activity at a fixed address, with a bold title bar.
 * The back button reports the tap to Tracker and calls onBackPressed. A right-hand text button
 * asks the page to open its exchange dialog through the bridge handler showExchangeModal, so the
 * page draws that dialog, not native code.
 */
package org.melvotro.geekTime.project.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;
import com.smallelement.title.AbsTitleBar;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

public class CouponActivity extends BaseDWebViewActivity {

    /**
     * No extras are put on the intent, because the page address is fixed in doBeforeOnCreate.
     */
    public static void comeIn(Context mContext){
        Intent intent = new Intent(mContext, CouponActivity.class);
        ModuleStartActivityUtil.startActivity(mContext,intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Assigned after the super call, so this address replaces anything the base set there.
        url_content = "https://learning.example/dashboard/coupon";
    }

    @Override
    public void initAudioFloatParam() {
        // The super call runs first so that the false assigned below replaces whatever the base
        // sets.
        super.initAudioFloatParam();
        //webView页面不能出现悬浮球
        initCanShowFloat = false;
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitle() {
        super.initTitle();
        AbsTitleBar titleBar = new DefaultTitleBar
                .DefaultBuilder(mContext)
                .setTitle("我的礼券")
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setLeftBackClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        onBackPressed();
                    }
                })
                .builder();
        // The title and right text views are found by id inside the built bar and restyled
        // afterwards, because the builder sets only the title text and the back icon.
        TextView tv_title_title = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        tv_title_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView rightTv = (TextView) titleBar.getInsideView(R.id.tv_title_right);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("兑换礼券");
        // Clicks go through RxViewUtil, and each one reaches the page only as a bridge call, with
        // no native state changed.
        RxViewUtil.addOnClick(rightTv, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Casting null to Object[] passes null as the varargs array itself rather than as
                // a single null argument, so the handler is called with no parameters.
                webView.callHandler("showExchangeModal", (Object[]) null);
            }
        });
    }
}
