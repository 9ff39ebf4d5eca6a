/*
 * Hosts a Weex page, the dashboard script, inside this fragment. A WXSDKInstance renders the
 * script either from a URL or from an app asset, and the rendered view is appended to the root
 * layout in the render callback. The fragment's lifecycle events are forwarded to that instance. A
 * static reference to the live fragment lets other code call reFreshPage, which destroys the
 * instance and renders the page again.
 */
package org.melvotro.geekTime.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.modle.utils.LogUtil;

public class MineFragment extends Fragment implements IWXRenderListener {

    WXSDKInstance mWXSDKInstance;
    /**
     * Set on each onCreateView and cleared in onDestroy only if it still points at this fragment,
     * so a newer fragment's reference is not wiped.
     */
    public static MineFragment instance;
    private String jsurl = "views/dashboard/index.js";
    private String filePath;
    private HashMap config;
    private LinearLayout root ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        instance = this;
        final View view = inflater.inflate(R.layout.found_fragment, null);
        // Clears any instance left from an earlier view creation before a new one is built.
        destoryWeexInstance();
        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        mWXSDKInstance.onActivityCreate();
        Integer index = jsurl.indexOf("?");
        // Any query after "?" is stripped for the asset path, while the full jsurl is still passed
        // as bundleUrl.
        filePath = index > -1 ? jsurl.substring(0, index) : jsurl;
        config = new HashMap<>();
        config.put("bundleUrl", jsurl);
        // Only a jsurl that begins with "http" is loaded remotely; anything else is read from the
        // app assets by path.
        if (jsurl.indexOf("http") == 0) {
            mWXSDKInstance.renderByUrl("MyApplication", jsurl, config, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, getActivity()), config, null, WXRenderStrategy.APPEND_ASYNC);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned here, after onCreateView has already started the asynchronous render; the
        // render callback below adds into this layout.
        root = (LinearLayout) view.findViewById(R.id.foundfragment);
    }

    public void reFreshPage() {
        // Tears down the current instance and starts a new render, then empties root of the old
        // page's views.
        destoryWeexInstance();
        createWeexInstance();
        root.removeAllViews();
        LogUtil.print("刷新了-----");
    }

    protected void destoryWeexInstance() {
        if (mWXSDKInstance != null) {
            // The listener is removed before destroy so the old instance no longer calls back into
            // this fragment.
            mWXSDKInstance.registerRenderListener(null);
            mWXSDKInstance.destroy();
            mWXSDKInstance = null;
        }
    }

    protected void createWeexInstance() {
        destoryWeexInstance();
        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        Integer index = jsurl.indexOf("?");
        String filePath = index > -1 ? jsurl.substring(0, index) : jsurl;
        // These locals shadow the fields set in onCreateView.
        HashMap<String, Object> config = new HashMap<>();
        config.put("bundleUrl", jsurl);
        if (jsurl.indexOf("http") == 0) {
            mWXSDKInstance.renderByUrl("MyApplication", jsurl, config, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, getActivity()), config, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }


    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The Weex render callback with the same name as the fragment method: it appends the
        // rendered page view to root.
        root.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        LogUtil.print("我的页面加载成功");
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle events go to whichever instance is current, including one created by
        // reFreshPage.
        mWXSDKInstance.onActivityStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        mWXSDKInstance.onActivityResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWXSDKInstance.onActivityPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        mWXSDKInstance.onActivityStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWXSDKInstance.onActivityDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
