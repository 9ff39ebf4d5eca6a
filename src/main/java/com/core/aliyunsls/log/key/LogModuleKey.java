/*
 * Module names that end up in LogEntity.module. Each of AliLog's per-module wrappers passes one of
 * these constants, so changing a value changes the module string on every record sent afterwards.
 */
package com.core.aliyunsls.log.key;

public class LogModuleKey {
    public static final String PAGE = "page"; //page
    public static final String VIDEO_PLAY = "video_play"; // 视频播放
    public static final String AUDIO_PLAY = "audio_play"; // 音频播放
    public static final String LIVE = "live"; // 直播
    public static final String DOWN = "down"; // 下载
    public static final String ARTICLE_DETAIL = "article_detail"; // 文章详情
    public static final String PAY = "pay"; // 支付
    public static final String REPORT = "report"; // 打点
    public static final String SHARE = "share"; // 分享
    public static final String NET = "net"; // 网络环境
    public static final String SOCKET = "socket";
    public static final String OTHER = "other";
}
