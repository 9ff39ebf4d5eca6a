/*
 * Shows a Weex-rendered page inside a fragment, putting the produced native view into a
 * LinearLayout from the inflated layout. onCreateView builds a fresh WXSDKInstance and starts an
 * async render of jsurl, from the network when it starts with "http" and otherwise from an app
 * asset. The instance's render callback adds its view to root, so it relies on root having been
 * looked up in the fragment's onViewCreated first. The fragment lifecycle methods forward start,
 * resume, pause, stop and destroy to the same instance, which is why it must exist before onStart.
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

public class ColumnFragment extends Fragment implements IWXRenderListener {
    WXSDKInstance mWXSDKInstance;
    private LinearLayout root;
    private String jsurl = "views/columns.js";
    private String filePath;
    private HashMap config;
    private boolean mRendered;

    public ColumnFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.found_fragment,null);
        // Strips any query string for the asset path, e.g. "a.js?id=3" gives "a.js";
        // "views/columns.js" has no "?" and stays as it is.
        Integer queryIndex = jsurl.indexOf("?");
        filePath = queryIndex > -1
                ? jsurl.substring(0, queryIndex)
                : jsurl;
        config=new HashMap();
        config.put("bundleUrl",jsurl);
        // A recreated view would otherwise leave the previous instance running alongside the new
        // one.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
        mWXSDKInstance=new WXSDKInstance(getActivity());
        mWXSDKInstance.registerRenderListener(this);
        mWXSDKInstance.onActivityCreate();
        // Index 0 means jsurl begins with "http", so it is fetched as a remote bundle.
        if (jsurl.indexOf("http")==0){
            mWXSDKInstance.renderByUrl("MyApplication", jsurl, config, null,
                    WXRenderStrategy.APPEND_ASYNC);
        }else {
            mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, getActivity()),
                     config, null,WXRenderStrategy.APPEND_ASYNC);
        }



        // Marks the render as started so onResume does not render a second time.
        mRendered = true;
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root= (LinearLayout) view.findViewById(R.id.foundfragment);
    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    /**
     * Called by Weex when the rendered view is ready; root must already be set.
     */
    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        root.addView(view);
    }





    @Override
    public void onStart() {
        super.onStart();
        mWXSDKInstance.onActivityStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWXSDKInstance.onActivityResume();
        // Only renders here if onCreateView has not already started a render.
        if (!mRendered) {
            mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, getActivity()),
                    config, null,WXRenderStrategy.APPEND_ASYNC);
            mRendered = true;
        }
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
    }
}
