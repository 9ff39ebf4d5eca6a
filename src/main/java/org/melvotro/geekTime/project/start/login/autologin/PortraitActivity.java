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
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.expurse.APPPageLoading;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

/**
 * Hosts PortrainFragment. The next button saves nothing itself; it opens login once every group
 * has a choice.
 */
public class PortraitActivity extends AbsNetBaseActivity {


    public static final String ROUTE_PASSWORD_LOGIN = "passwordLoginTag";
    public static final String ROUTE_MSG_CODE_LOGIN = "msgLoginTag";
    public static final String JSURL = "JSURL";

    public static final String ROUTE_SOURCE_PASSWORD = "source/password";
    public static final String ROUTE_SOURCE_MSG_CODE = "source/msgCode";

    public static final String FIRST_TIME_SHOW = "firstTimeShow";

    private static final String IS_STANDARD_OPEN = "isStandardOpen";


    public static void comeIn(Context activity, String jsurl){
        comeIn(activity, false, jsurl);
    }

    /**
     * An empty jsurl returns without starting anything.
     */
    public static void comeIn(Context activity, boolean firstTimeShow, String jsurl) {
        if (StrOperationUtil.isEmpty(jsurl)) {
            return;
        }

        // Throws unless the call stack passes through AutoLogActivity or LoginJumpHelper.
        checkOpenRoute();

        jsurl = fixJsUrl(activity, jsurl);
        comeInInside(activity, firstTimeShow, jsurl);
    }

    private static void checkOpenRoute() throws RuntimeException{
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        boolean isThrowException = true;
        for (StackTraceElement it : stackTraceElements) {
            String className = it.getClassName();
            if(!StrOperationUtil.isEmpty(className)) {
                // contains() also matches nested and lambda classes of those two.
                if(className.contains(AutoLogActivity.class.getCanonicalName()) || className.contains(LoginJumpHelper.class.getCanonicalName())){
                    isThrowException = false;

                    break;
                }
            }
        }

        //只允许从 AutoLogActivity 或 LoginJumpHelper 进入
        if(isThrowException){
            Context context = BaseApplication.getContext();
            String msg = ResUtil.getResString(context, R.string.login_enter_error);
            ToastShow.showLong(context,msg);
            throw new RuntimeException(msg);
        }
    }

    private static void comeInInside(Context activity, boolean firstTimeShow, String jsurl) {
        if (StrOperationUtil.isEmpty(jsurl)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(JSURL, jsurl);
        // Always true on this route.
        bundle.putBoolean(IS_STANDARD_OPEN,true);
        bundle.putBoolean(FIRST_TIME_SHOW,firstTimeShow);
        Intent intent = new Intent(activity, PortraitActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * 给js地址加上首位"?"和标识，这个标识位是上次登录方式
     *
     * @param jsurl
     * @return
     */
    private static String fixJsUrl(Context context, String jsurl) {
        if (jsurl == null) {
            jsurl = "";
        }

        String last = (String) SPUtil.get(context, "last_login_type", "");
        String route;
        // Only the text between the first and second "?" survives. "x?a=1" with last login
        // password gives "passwordLoginTag?a=1". With no query, only the route is returned.
        String[] parts = jsurl.split("\\?");
        String back = "";
        if (parts.length > 1) {
            back = parts[1];
            back = "?" + back;
        }

        // Any value other than the password tag, including none, routes to the message-code login.
        if (!StrOperationUtil.isEmpty(last) && last.equals(ROUTE_PASSWORD_LOGIN)) {
            route = ROUTE_PASSWORD_LOGIN;
        } else {
            route = ROUTE_MSG_CODE_LOGIN;
        }

        return route + back;
    }


    private final HashMap<String, String> params = new HashMap<>();

    private String jsUrl;
    /**
     * Holds the lambda set in this activity's initView.
     */
    private EventReturnBoolCall isSelectedAll;

    public String getJsUrl() {
        return jsUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_portrait;
    }

    private boolean isTo = false;

    @Override
    public void initView(){
        ProgressBar loading = findViewById(R.id.loading);
        loading.setVisibility(View.GONE);
        TextView button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);

                // isSelectedAll toasts the missing groups when it returns false.
                if(isSelectedAll != null && isSelectedAll.run()){
                    toLogin();
                }
            }
        });

        ImageView close = findViewById(R.id.close);

        close.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();

            // Posted on the main looper, so login opens 500 ms later even though this activity has
            // already finished.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                toLogin();
            }, 500);

        });

        PortrainFragment fragment = findViewById(R.id.portrainFragment);
        // Setting manager enables the child dialog path for interest items.
        fragment.manager = getSupportFragmentManager();

        fragment.isConfirm(b -> {
            isTo = b;
            if(b){
                //按钮选中下一步
                button.setBackgroundResource(R.drawable.portrait_bottom_sel_bg);
            }else{
                //按钮下一步
                button.setBackgroundResource(R.drawable.portrait_bottom_bg);
            }
        });

        // Delegates to the fragment so the button uses the same check as its toast.
        isSelectedAll = () -> {
            return fragment.isSelectedAll();
        };

        // Posted by PortrainFragment.save after a save with uid above zero.
        mRxManager.on("PreferenceLoginSavedSuccessNotification", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        APPPageLoading.getInstance(getBaseContext()).put("page_name","用户画像页").report();
    }

    public void toLogin(){
        LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
        loginJumpHelper.openNoramlLogin();
    }

}
