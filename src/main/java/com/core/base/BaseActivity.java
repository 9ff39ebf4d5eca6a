package com.core.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;

/**
 * Base of the app's MVP screens. onCreate runs the steps in this order: doBeforeOnCreate,
 * doBeforeSetContentView, setContentView(getLayoutId()), butterKnifeBind, doAfterSetContentView,
 * createPresenter/createModel, initModel, initPresenter, initView, regRxBus, extraInit.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {

    public Context mContext;
    public P mPresenter;
    public M mModel;
    public RxManager mRxManager;
    public AbsHelperUtil mHelperUtil;
    /**
     * True between onResume and onPause.
     */
    public boolean isResume;
    /**
     * The state onCreate was given; null on a first start.
     */
    public Bundle mSavedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        mSavedInstanceState = savedInstanceState;
        mRxManager = new RxManager();
        doBeforeOnCreate();
        super.onCreate(savedInstanceState);
        mHelperUtil = createHelperUtil();
        doBeforeSetContentView();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        butterKnifeBind();
        doAfterSetContentView();
        mPresenter = createPresenter();
        mModel = createModel();
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initModel();
        initPresenter();
        initView();
        regRxBus();
        extraInit();
    }

    @Override
    public Resources getResources() {
        return matchScreen(super.getResources());
    }

    /**
     * Lets a screen adapt the resources (density) it works with; unchanged by default.
     */
    public Resources matchScreen(Resources resources) {
        return resources;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P createPresenter();

    public abstract M createModel();

    public abstract AbsHelperUtil createHelperUtil();

    public void doBeforeOnCreate() {
    }

    public void doBeforeSetContentView() {
    }

    public void doAfterSetContentView() {
    }

    public void butterKnifeBind() {
    }

    public void initModel() {
    }

    public void initPresenter() {
    }

    /**
     * Registers the screen's RxBus events on mRxManager; they are dropped in onDestroy.
     */
    protected void regRxBus() {
    }

    public void extraInit() {
    }

    /**
     * Whether a touch outside the focused EditText hides the soft keyboard. Screens built around
     * an input bar answer false.
     */
    public boolean shouldHideInput() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldHideInput()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                float x = ev.getRawX();
                float y = ev.getRawY();
                boolean inside = x >= location[0] && x <= location[0] + focus.getWidth()
                        && y >= location[1] && y <= location[1] + focus.getHeight();
                if (!inside) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isValidActivity() {
        return !isFinishing() && !isDestroyed();
    }

    public void toastLong(String msg) {
        ToastShow.showLong(this, msg);
    }

    public void toast(String msg) {
        ToastShow.showShort(this, msg);
    }

    /**
     * Shows msg for duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public void toast(String msg, int duration) {
        ToastShow.show(this, msg, duration);
    }

    public void toastShort(String msg) {
        ToastShow.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRxManager != null) {
            mRxManager.clear();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mHelperUtil != null) {
            mHelperUtil.onDestroy();
        }
    }

    public void startAty(Class<?> cls) {
        startAty(cls, null, false);
    }

    public void startAty(Class<?> cls, Bundle bundle) {
        startAty(cls, bundle, false);
    }

    /**
     * Opens the activity cls with the extras in bundle (may be null); with finish, this screen
     * closes.
     */
    public void startAty(Class<?> cls, Bundle bundle, boolean finish) {
        android.content.Intent intent = new android.content.Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }
}
