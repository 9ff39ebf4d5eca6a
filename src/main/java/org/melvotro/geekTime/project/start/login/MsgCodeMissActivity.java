/*
 * Help screen for users who did not receive an SMS code. It is a web view opened on a fixed
 * question page, with the close icon removed, a fixed title and a right-hand title button that
 * routes to the feedback page.
 */
package org.melvotro.geekTime.project.start.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ModuleStartActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;

public class MsgCodeMissActivity extends BaseDWebViewTitleActivity {
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, MsgCodeMissActivity.class);
        // These extras configure the base web activity: the page URL, no audio, navigation shown,
        // URL overriding off and the share button off.
        intent.putExtra("url_content", "https://www.app.example/question/6");
        intent.putExtra("audio_config", false);
        intent.putExtra("navigation_config", true);
        intent.putExtra("web_override_url_config", false);
        intent.putExtra("web_need_show_share", false);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, the screen is finished if that handling did not already do
        // so, so back always leaves it.
        if (!isFinishing())
            finish();
    }

    @Override
    public void refreshUi() {
        super.refreshUi();

        // Resource 0 clears the close icon, and disabling it leaves that spot inert.
        ivClose.setImageResource(0);
        ivClose.setEnabled(false);

        tvTitle.setText(R.string.usual_problem);
        RelativeLayout rlRight = (RelativeLayout) llBar.findViewById(R.id.rl_title_tv_right);
        TextView tvRight = (TextView) llBar.findViewById(R.id.tv_title_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.feed_back_problem);
        RxViewUtil.addOnClick(mRxManager, rlRight, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                RouterUtil.rootPresenterActivity(mContext, "time://feedback");
            }
        });
    }
}
