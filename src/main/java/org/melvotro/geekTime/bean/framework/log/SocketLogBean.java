/*
 * Holds one socket log line under type "socket-record" and action "socket_log.txt". The static
 * method here is named logRecord rather than recordLog. It builds the entry, sets its creation
 * time and offers it to LogRecordManager, and skips all of this when record logging is off in
 * AppConfig.
 */
package org.melvotro.geekTime.bean.framework.log;

import com.core.log.logrecord.LogBaseBean;
import com.core.log.logrecord.LogRecordManager;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.framework.application.AppConfig;

/**
 * socket log,记录在socket_log.txt文件中
 */
public class SocketLogBean extends LogBaseBean {
	private String content;

	public SocketLogBean(String s) {
		this();
		this.content = s;
	}

	public SocketLogBean() {
		this.setTypeName("socket-record");
		this.setActionName("socket_log.txt");
	}

	public static void logRecord(String s) {
		if (AppConfig.isOpenRecordLog()) {
			LogBaseBean logBean = new SocketLogBean(s);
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
