/*
 * Shows the preference picker fragment full screen and saves the choices once every required
 * selection is made. The confirm button acts only when isSelectedAll reports true: for a logged-in
 * user it calls fra.save and shows a spinner, and anyone else is sent to the normal login.
 * Completion arrives through the PreferenceLoginSavedSuccessNotification event, which hides the
 * spinner and closes the screen.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.util.ModuleStartActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class PortraitPreferenceActivity extends AbsNetBaseActivity {
    /**
     * Holds the lambda set in this activity's initView.
     */
    private EventReturnBoolCall isSelectedAll;
    public static void comeIn(Context context) {
        comeInInside(context);
    }

    /**
     * Starts this activity with an empty extras bundle through ModuleStartActivityUtil.
     */
    private static void comeInInside(Context context){
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, PortraitPreferenceActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_portrait;
    }

    @Override
    public void initView() {
        ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
        loading.setVisibility(View.GONE);
        PortrainFragment fra = (PortrainFragment) findViewById(R.id.portrainFragment);
        final TextView view = (TextView) findViewById(R.id.button);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (isSelectedAll != null) {
                    // A false result leaves the click with no effect; only the button background
                    // shows readiness.
                    boolean isAll = isSelectedAll.run();
                    if (isAll) {
                        if (BaseFunction.isLogin(mContext)) {
                            loading.setVisibility(View.VISIBLE);
                            // The save callback is empty; the spinner is cleared by the
                            // notification registered below.
                            fra.save(() -> {
                            });
                        } else {
                            toLogin();
                        }
                    }
                }
            }
        });

        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener((v) -> {
            Tracker.onClick(v);
            finish();
            // Runs on the main looper 500 ms after finish; toLogin does nothing if the user is
            // already logged in.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                toLogin();
            }, 500);
        });
        fra.manager = getSupportFragmentManager();
        // Only swaps the background; the button stays clickable either way.
        fra.isConfirm((isTo) -> {
            if (isTo) {
                view.setBackgroundResource(R.drawable.portrait_bottom_sel_bg);
            } else {
                view.setBackgroundResource(R.drawable.portrait_bottom_bg);
            }
        });
        // Assigned after the click listener is attached, which is why that listener checks for
        // null.
        isSelectedAll =() -> {
            return fra.isSelectedAll();
        };

        mRxManager.on("PreferenceLoginSavedSuccessNotification", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loading.setVisibility(View.GONE);
                finish();
            }
        });
    }

    /**
     * Opens the normal login flow only when no user is logged in.
     */
    public void toLogin() {
        if (!BaseFunction.isLogin(mContext)) {
            LoginJumpHelper helper = new LoginJumpHelper();
            helper.openNoramlLogin();
        }
    }
}
