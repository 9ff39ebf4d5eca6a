/* Stand-in for the vendor push channel (org.android.agoo Meizu), which no registry serves: only the members this app calls.
 * A plain stand-in: a broadcast receiver that delivers nothing, since no Meizu push channel exists here. */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
