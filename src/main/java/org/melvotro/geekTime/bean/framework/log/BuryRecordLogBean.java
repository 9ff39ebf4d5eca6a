/*
 * Wraps a text line as a "bury-record" log entry aimed at "log_sr.txt", the same action name
 * StudyRecordLogBean uses. recordLog builds the entry, stamps it with the current time to the
 * millisecond, and offers it to the LogRecordManager instance. It does nothing while
 * AppConfig.isOpenRecordLog() is false.
 */
package org.melvotro.geekTime.bean.framework.log;

import com.core.log.logrecord.LogBaseBean;
import com.core.log.logrecord.LogRecordManager;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.framework.application.AppConfig;

/**
 * 配置的key为bury-record的日志，写入log_sr.txt
 */
public class BuryRecordLogBean extends LogBaseBean {
	private String content;
	
	public BuryRecordLogBean(String s) {
		this();
		this.content = s;
	}
	
	public BuryRecordLogBean() {
		this.setTypeName("bury-record");
		this.setActionName("log_sr.txt");
	}

	/**
	 * 开启日志记录时，添加一条log
	 */
	public static void recordLog(String s) {
		if (AppConfig.isOpenRecordLog()) {
			LogBaseBean logBean = new BuryRecordLogBean(s);
			logBean.setCreateTime(TimeFromatUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss:SSS"));
			LogRecordManager.getInstance().offerRecord(logBean);
		}
	}

	public String getContent() {
		return content;
	}

	@Override
	public String getContentString() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
