/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. The WeChat callback activity; it has nothing to receive here and closes. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** A request from WeChat: handled, so the activity closes. */
    public void onReq(BaseReq req) {
        finish();
    }

    /** A response from WeChat: handled, so the activity closes. */
    public void onResp(BaseResp resp) {
        finish();
    }
}
