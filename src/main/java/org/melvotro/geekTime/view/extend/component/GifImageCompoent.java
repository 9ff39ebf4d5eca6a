/*
 * Shows an animated GIF from the app's assets as a Weex component. initComponentHostView creates
 * the GifImageView and keeps the context. setSrc, bound to the "src" attribute, uses both of them
 * to load the asset and put it on the view.
 */
package org.melvotro.geekTime.view.extend.component;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifImageCompoent extends WXComponent<GifImageView>{

    GifImageView gifview;
    Context context;

    public GifImageCompoent(WXSDKInstance instance, WXDomObject dom, WXVContainer parent, String instanceId, boolean isLazy) {
        super(instance, dom, parent, isLazy);
    }

    public GifImageCompoent(WXSDKInstance instance, WXDomObject dom, int i, WXVContainer parent, String instanceId, boolean isLazy) {
        super(instance, dom, parent, isLazy);

    }

    @Override
    public GifImageView initComponentHostView(Context context) {

        gifview = new GifImageView(context);
        this.context=context;
        return gifview;
    }

    @WXComponentProp(name = "src")
    public void setSrc(String src){
        try {
            // Every "assets/" in the path is removed, so "assets/a.gif" opens "a.gif". Any
            // failure, such as a missing asset, is only printed and leaves the view unchanged.
            GifDrawable gifFromAssets = new GifDrawable(context.getAssets(), src.replace("assets/",""));
            gifview.setImageDrawable(gifFromAssets);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
