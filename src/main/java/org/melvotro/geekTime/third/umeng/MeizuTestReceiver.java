package org.melvotro.geekTime.third.umeng;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族平台推送消息的接受器
 */
public class MeizuTestReceiver extends MeizuPushReceiver {
}
