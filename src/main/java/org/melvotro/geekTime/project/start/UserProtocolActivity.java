/*
 * Shows the service-agreement and privacy-guideline consent dialog over this activity and reports
 * the user's choice back to the caller. comeIn starts the activity for a result with an enter
 * animation. initView builds the dialog, fills its text with two colored, clickable protocol
 * titles, and wires its two buttons. The left button exits the app. The right button stores a
 * shown flag, puts the CandyViewModel's current value into the result intent and finishes with
 * RESULT_OK. Back presses in the activity are ignored.
 */
package org.melvotro.geekTime.project.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bramelor.BramelorAnaly;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

/**
 * 显示用户协议与隐私条款弹窗的页面
 */
@AndroidEntryPoint
public class UserProtocolActivity extends Hilt_UserProtocolActivity {

    /**
     * Extra key under which the accepted result intent carries the value read from
     * candyViewModel.candyLiveData.
     */
    public static String RESULT_INTENT_DATA_FREE_CARD = "result_intent_data_free_card";
    /**
     * Request code comeIn starts the activity with, so the caller can recognise this activity's
     * result.
     */
    public static int START_REQUEST_CODE = 0x1111;

    private FreeCard freeCard;
    private CandyViewModel candyViewModel;


    /**
     * 进入当前页面使用动画的响应操作
     */
    public static void comeIn(Activity context) {
        // The enter animation is set right after starting; finish pairs it with the matching exit
        // animation.
        ModuleStartActivityUtil.startActivityForResult(context, new Intent(context, UserProtocolActivity.class), START_REQUEST_CODE);
        //加入进入的动画
        context.overridePendingTransition(R.anim.activity_preview_in, R.anim.ac_null);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Scoped to this activity and built through getDefaultViewModelProviderFactory, which the
        // parent class routes to the Hilt-aware factory.
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
    }

    @Override
    public void finish() {
        // super.finish runs first; the exit animation set afterwards replaces the default
        // transition for this close.
        super.finish();
        // 加入退出的动画
        overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    /**
     * 隐私窗口显示时不展示浮窗
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Assigned after the super call, so this value is the one that stays in place.
        initCanShowFloat = false;
    }


    @Override
    public void initView() {

        // The dialog uses the dialog_user_protocol layout, gets a tag for the fragment manager,
        // and has its size set relative to the screen.
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_user_protocol, mContext, getSupportFragmentManager())
                .setCanCover(true)
                .setDialogTag("dialog_tag_user_protocol")
                .setDialogWidthForScreen(0)
                .setDialogHeightForScreen(0.7)
                .builder();
        // The text is built in onViewCreated because tv_protocol only exists once the dialog's
        // view has been inflated.
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

                TextView tvProtocol = (TextView) view.findViewById(R.id.tv_protocol);
                // A transparent highlight hides the pressed background on the clickable spans.
                // LinkMovementMethod is needed for ClickableSpan clicks to reach onClick at all.
                tvProtocol.setHighlightColor(Color.TRANSPARENT);
                tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder sb = new SpannableStringBuilder("阅读完整版");
                String[] protocolList = {USE_PROTOCOL, PROTECT_PROTOCOL};
                // Example: with the two titles A and B, the text becomes the lead-in, then 《A》《B》,
                // then the closing sentence. Each bracket and title is colored color_FA8919.
                for (int i = 0; i < protocolList.length; i++) {
                    SpannableStringBuilder stringHead = new SpannableStringBuilder("《");
                    stringHead.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext,R.color.color_FA8919)), 0, stringHead.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append(stringHead);
                    String protocolTitle = protocolList[i];
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(protocolTitle);
                    // 设置两个"协议"，设置点击事件
                    ProtocolClickableSpan protocolClickableSpan = new ProtocolClickableSpan();
                    // Each span remembers which title it covers, so its onClick can choose the
                    // page to open.
                    protocolClickableSpan.setCurrentProtocol(protocolTitle);
                    // Only the title gets a click span; the brackets are colored but not
                    // clickable. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
                    // appended at its edges.
                    spannableStringBuilder.setSpan(protocolClickableSpan, 0, protocolTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext,R.color.color_FA8919)), 0, protocolTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append(spannableStringBuilder);
                    SpannableStringBuilder stringtail = new SpannableStringBuilder("》");
                    stringtail.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext,R.color.color_FA8919)), 0, stringtail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append(stringtail);
                }
                sb.append("了解全部条款内容。");
                tvProtocol.setText(sb);
            }
        });
        // The left button declines: it logs an app-end analytics event and exits through
        // AppFunction.exitApp, without setting a result.
        dialog.setViewOnClickListener(R.id.btn_dialog_left, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //退出应用
                BramelorAnaly.trackEvent(UserProtocolActivity.this, "$AppEnd", new HashMap<>());
                AppFunction.exitApp(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setViewOnClickListener(R.id.btn_dialog_right, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The right button accepts: the user_protocol_has_show preference is written as
                // true before the result is sent.
                SPUtil.put(mContext, "user_protocol_has_show", true);
                BramelorAnaly.refreshUserInfo();
                Intent intent = getIntent();
                // The caller's own start intent is reused as the result intent. The extra holds
                // whatever candyLiveData contains at this moment, which is null if no value has
                // been set yet.
                intent.putExtra(RESULT_INTENT_DATA_FREE_CARD, candyViewModel.candyLiveData.getValue());
                setResult(Activity.RESULT_OK, intent);
                // finish also applies the exit animation defined in the finish override.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.showDialog();
    }

    /**
     * Empty, so the back key neither finishes the activity nor sets a result.
     */
    @Override
    public void onBackPressed() {
        // 返回键不做处理
    }

    /**
     * Empty: this activity applies no theme of its own here.
     */
    @Override
    public void setCustomTheme() {

    }

    /**
     * Empty: this activity sets no orientation here.
     */
    @Override
    public void setOrientation() {

    }

    /**
     * 协议名称的点击 span
     */
    public static class ProtocolClickableSpan extends ClickableSpan {
        /**
         * The title given through setCurrentProtocol; it decides which page a click opens.
         */
        private String currentProtocol;

        private ProtocolClickableSpan() {
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // Matches by string equality against the two title constants. Any other value opens
            // nothing, but the click is still tracked.
            if (USE_PROTOCOL.equals(currentProtocol)) {
                // Opens the in-app web view route for the service agreement page; the next branch
                // opens the privacy page.
                RouterUtil.rootPresenterActivity(widget.getContext(), "time://nativeWebView?url=https://learn.example/hybrid/agreement&title=云帆学堂");
            } else if (PROTECT_PROTOCOL.equals(currentProtocol)) {
                RouterUtil.rootPresenterActivity(widget.getContext(), "time://nativeWebView?url=https://learn.example/hybrid/Private&title=云帆学堂");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        public void setCurrentProtocol(String currentProtocol) {
            this.currentProtocol = currentProtocol;
        }
    }

    /**
     * These strings are both the visible link text and the keys onClick compares against, so
     * changing one changes both.
     */
    private static final String USE_PROTOCOL = "云帆服务使用协议";
    private static final String PROTECT_PROTOCOL = "云帆个人信息保护指引";
}
