/* Stand-in for the Youzan shop SDK's X5 web view (com.youzan.androidsdkx5), which no registry serves: only the
 * members this app calls. It is the plain-WebView browser of the basic stand-in under the X5 name. */
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;

public class YouzanBrowser extends com.youzan.androidsdk.basic.YouzanBrowser {
    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
