/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. The DingTalk share callback activity; it has nothing to receive here. */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
