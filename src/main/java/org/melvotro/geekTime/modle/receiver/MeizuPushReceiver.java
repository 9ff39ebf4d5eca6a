/*
 * Subclasses UmengMeizuPushReceiver without adding members, so all its behavior is inherited.
 */
package org.melvotro.geekTime.modle.receiver;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuPushReceiver extends UmengMeizuPushReceiver {
}
