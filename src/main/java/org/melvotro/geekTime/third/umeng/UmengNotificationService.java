/*
 * Push message service whose onMessage has an empty body, so messages delivered to it are not
 * handled here.
 */
package org.melvotro.geekTime.third.umeng;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

/**
 * 不在服务中处理推送消息
 */
public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
    }
}
