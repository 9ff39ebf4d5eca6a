/*
 * Dismissible layout that prompts for login. Tapping the subtitle marks a click and opens login. A
 * later login_success event from RxManager, arriving while the view is visible and after such a
 * click, shows a toast to users of type register and opens MainActivity with class_room_tag 0. The
 * close button only hides the view. The subscription is made in onFinishInflate, dropped on detach
 * by clearing and replacing the RxManager, and restored on reattach with the kept consumer.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class FoundFirstGif extends RelativeLayout {


    List<Object> list = new ArrayList<>();
    protected RxManager mRxManager = new RxManager();
    /**
     * Set by a subtitle tap and consumed by the next qualifying login event, so a login not
     * started here is ignored.
     */
    private boolean isClick = false;
    private Consumer<Object> loginSuccessConsumer;
    /**
     * Tracks whether the consumer is registered with the current RxManager, so attach and detach
     * neither register twice nor clear a manager with nothing on it.
     */
    private boolean loginSubscribed = false;

    public FoundFirstGif(Context context) {
        super(context);

    }

    public FoundFirstGif(Context context, AttributeSet attr) {
        super(context, attr);
        // Only the XML constructor inflates the layout into this view; onFinishInflate then looks
        // up its children.
        View view = LayoutInflater.from(context).inflate(R.layout.found_mian_first, this, true);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        TextView subTitle = findViewById(R.id.subTitle);

        subTitle.setOnClickListener(v -> {
            Tracker.onClick(v);
            isClick = true;
            new LoginJumpHelper().openLogin();
        });

        findViewById(R.id.close).setOnClickListener(v -> {
            Tracker.onClick(v);
            setVisibility(GONE);
        });

        loginSubscribed = true;
        mRxManager.on("login_success", loginSuccessConsumer = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {


                if (getVisibility() == VISIBLE && isClick) {
                    // isClick is reset first, so one tap leads to at most one navigation.
                    isClick = false;
                    UserInfo userInfo = AppFunction.getUserInfo(getContext());
                    if (userInfo != null) {

                        if (userInfo.getType().equals("register")) {
                            ToastShow.showLong(BaseApplication.getContext(), "恭喜获得新同学福利\n购课首单特惠。");
                        }
                    }
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("class_room_tag", 0);
                    ModuleStartActivityUtil.startActivity(getContext(), intent);

                }


            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loginSubscribed && loginSuccessConsumer != null) {
            loginSubscribed = true;
            mRxManager.on("login_success", loginSuccessConsumer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loginSubscribed) {
            // Clearing drops all subscriptions; a fresh RxManager is created so that
            // onAttachedToWindow can subscribe again.
            mRxManager.clear();
            mRxManager = new RxManager();
            loginSubscribed = false;
        }
    }
}
