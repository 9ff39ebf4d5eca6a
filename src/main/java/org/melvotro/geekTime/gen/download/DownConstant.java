/*
 * Integer download states kept in each audio record's download flag; the download helper filters
 * and counts records by these values, 0 through 4.
 */
package org.melvotro.geekTime.gen.download;

public class DownConstant {
    //准备+等待
    public static final int STATE_PREPARE = 0;
    //暂停
    public static final int STATE_PAUSE = 1;
    //下载中
    public static final int STATE_DOWNLOADING = 2;
    //下载成功
    public static final int STATE_SUCCESS = 3;
    //下载失败
    public static final int STATE_FAIL = 4;
}
