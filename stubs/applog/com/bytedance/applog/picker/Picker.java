/* Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which no registry serves: only the members this
 * app calls. The circle-selection picker of the analytics console; nothing is shown here. */
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
