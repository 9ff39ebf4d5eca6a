/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. The WeChat callback activity; it has nothing to receive here and closes. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
