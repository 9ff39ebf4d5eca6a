/* Stand-in for the Umeng SDK (push, Meizu channel), which no registry serves: only the members this app calls. A receiver that delivers nothing: no Meizu push channel exists here. */
package com.umeng.message.meizu;

import org.android.agoo.mezu.MeizuPushReceiver;

public class UmengMeizuPushReceiver extends MeizuPushReceiver {
}
