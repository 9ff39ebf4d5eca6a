/*
 * Shows a gift web page whose address arrives in the "url_content" extra, and listens on the RxBus
 * for "pay_success_active". When a payment result's fromUrl equals this page's address, the web
 * view loads the result's url. Every other open instance ignores the event, so only the page that
 * started the payment moves on.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.content.Context;
import android.content.Intent;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;

public class CourseGiveWebActivity extends BaseDWebViewTitleActivity {
    public static void comeIn(Context mContext,String url){
        Intent intent = new Intent(mContext, CourseGiveWebActivity.class);
        intent.putExtra("url_content",url);
        ModuleStartActivityUtil.startActivity(mContext,intent);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Registered after the base registrations; the Consumer is handed to mRxManager along with
        // the event name.
        mRxManager.on("pay_success_active", new Consumer<HashMap>() {
            @Override
            public void accept(HashMap payResult) throws Exception {
                // The map, the web view and this page's address must all be present, and both url
                // and fromUrl non-empty, before the compare. Otherwise the event is ignored.
                if (payResult != null && webView != null && !StrOperationUtil.isEmpty(url_content)) {
                    String url = (String) payResult.get("url");
                    String fromUrl = (String) payResult.get("fromUrl");
                    if (!StrOperationUtil.isEmpty(url) && !StrOperationUtil.isEmpty(fromUrl)) {
                        //更新url
                        if (url_content.equals(fromUrl)) {
                            // Loads the new url into the same web view through Tracker, so the
                            // page changes in place and no new screen opens.
                            Tracker.loadUrl(webView, url);
                        }
                    }
                }
            }
        });
    }

}
