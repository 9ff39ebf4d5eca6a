/*
 * Opens the invite page in a titled web view activity, with the URL and display flags carried as
 * Intent extras. After each UI refresh it clears and disables the close icon. For a logged-in user
 * it also shows a right-hand title entry that opens the gift record page. A back press finishes
 * the activity if the base handling left it open.
 */
package org.melvotro.geekTime.project.mine.inviteUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.ModuleStartActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;

/**
 * @Title: InviteUserActivity
 */

public class InviteUserActivity extends BaseDWebViewTitleActivity{

    public static void comeIn(Context context, Object giftType) {
        Intent intent = new Intent(context, InviteUserActivity.class);
        // Only an Integer gift type is appended as the giftType query parameter; any other object,
        // including null, opens the plain page. For example, comeIn(ctx, 2) loads the invite URL
        // ending in ?giftType=2.
        if(giftType instanceof Integer){
            intent.putExtra("url_content","https://learning.example/hybrid/activity/invite?giftType="+giftType);
        }else {
            intent.putExtra("url_content","https://learning.example/hybrid/activity/invite");
        }
        intent.putExtra("audio_config", false);
        // 顶部bar
        intent.putExtra("navigation_config", true);
        // Together these extras switch audio, URL overriding and the share button off, and the
        // navigation bar on.
        intent.putExtra("web_override_url_config", false);
        // 分享
        intent.putExtra("web_need_show_share",false);
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If the base back handling did not finish the activity, it is finished here, so one back
        // press always leaves this page.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void refreshUi() {
        super.refreshUi();
        // Resource 0 clears the close icon's image, and disabling the icon stops it from reacting
        // to taps.
        ivClose.setImageResource(0);
        ivClose.setEnabled(false);
        // The record entry is set up only while logged in, and its click handler is registered
        // through mRxManager on every such refresh.
        if(BaseFunction.isLogin(mContext)){
            RelativeLayout rlRight = llBar.findViewById(R.id.rl_title_tv_right);
            TextView tvTitleRight = llBar.findViewById(R.id.tv_title_right);
            tvTitleRight.setText("赠送记录");
            tvTitleRight.setVisibility(View.VISIBLE);
            RxViewUtil.addOnClick(mRxManager, rlRight, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    BaseParentDWebViewTitleActivity.comeIn(mContext,"https://learning.example/activity/inviterecord","赠送记录",false,0,false,false);
                }
            });
        }
    }
}
