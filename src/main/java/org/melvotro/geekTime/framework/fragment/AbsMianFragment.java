/*
 * Embeds a Weex page in a fragment. In extraInit it creates a WXSDKInstance tied to the host
 * activity, loads the JS bundle from the app's assets at the path given by getWeexUrl, and renders
 * it asynchronously. When Weex builds its root view, onViewCreated adds it to the bound root
 * layout. Fragment lifecycle callbacks are forwarded to the instance's activity hooks, and
 * onDestroy tears the instance down.
 */
package org.melvotro.geekTime.framework.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import java.util.HashMap;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.utils.WXFileUtils;
import org.melvotro.geekTime.R;

public abstract class AbsMianFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M> implements IWXRenderListener {
    public WXSDKInstance mWXSDKInstance;

    @BindView(R.id.root)
    public LinearLayout root;

    @Override
    public void initView() {

    }

    public abstract String getWeexUrl();

    @Override
    public void extraInit() {
        super.extraInit();
        String url=getWeexUrl();
        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        mWXSDKInstance.onActivityCreate();
        HashMap<String, Object> map=new HashMap<>();
        map.put("bundleUrl", url);
        // loadAsset reads the bundle from the assets folder, so getWeexUrl must return an
        // asset-relative path; the same path is also passed as the bundleUrl option.
        mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(url, getActivity()), map, null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onDestroy() {
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
            // The listener is cleared before destroy so that late render callbacks no longer reach
            // this fragment.
            mWXSDKInstance.registerRenderListener(null);
            mWXSDKInstance.destroy();
        }
        super.onDestroy();
    }

    /**
     * These forwarders assume extraInit has already created the instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWXSDKInstance.onActivityPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWXSDKInstance.onActivityResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mWXSDKInstance.onActivityStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWXSDKInstance.onActivityStop();
    }


    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        // The root view is added to the layout bound by ButterKnife, so binding must be done
        // before rendering finishes.
        root.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {

    }
}
