/*
 * Subclass of the Umeng Meizu push receiver that adds no behavior of its own.
 */
package org.melvotro.geekTime.third.umeng;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuPushReceiver extends UmengMeizuPushReceiver {

}
