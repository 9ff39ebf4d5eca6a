/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

/** The page (or YouzanBrowser.sharePage) offers something to share. */
public abstract class AbsShareEvent implements Event {
    @Override
    public String subscribe() {
        return "share";
    }

    @Override
    public void call(Context context, String data) {
        call(context, GoodsShareModel.fromJson(data));
    }

    public abstract void call(Context context, GoodsShareModel data);
}
