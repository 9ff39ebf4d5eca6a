package org.melvotro.geekTime.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 * Desc: 钉钉的分享
 */
public class DDShareActivity extends DingCallBack {
}
