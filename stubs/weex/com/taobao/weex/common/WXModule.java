/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. A module: the runtime sets the instance it serves before calling it. */
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;

    public void onActivityCreate() { }

    public void onActivityStart() { }

    public void onActivityResume() { }

    public void onActivityPause() { }

    public void onActivityStop() { }

    public void onActivityDestroy() { }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }
}
