/*
 * Produces "video-record" log entries addressed to "video_log.txt". Callers use the static
 * logRecord, which has no effect unless AppConfig.isOpenRecordLog() is true. Otherwise it creates
 * the bean with the given text, stamps the current time and passes it to
 * LogRecordManager.offerRecord.
 */
package org.melvotro.geekTime.bean.framework.log;

import com.core.log.logrecord.LogBaseBean;
import com.core.log.logrecord.LogRecordManager;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.framework.application.AppConfig;

/**
 * 视频log,记录在video_log.txt文件中
 */
public class VideoLogBean extends LogBaseBean {
	private String content;

	public VideoLogBean(String s) {
		this();
		this.content = s;
	}

	public VideoLogBean() {
		this.setTypeName("video-record");
		this.setActionName("video_log.txt");
	}

	public static void logRecord(String s) {
		if (AppConfig.isOpenRecordLog()) {
			LogBaseBean logBean = new VideoLogBean(s);
			logBean.setCreateTime(TimeFromatUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss:SSS"));
			LogRecordManager.getInstance().offerRecord(logBean);
		}
	}

	@Override
	public String getContentString() {
		return content;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
