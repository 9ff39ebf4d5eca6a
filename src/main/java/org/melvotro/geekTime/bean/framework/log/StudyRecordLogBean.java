/*
 * Represents a study log line sharing the "log_sr.txt" action name with BuryRecordLogBean; only
 * the type name "study-record" differs between the two.
 */
package org.melvotro.geekTime.bean.framework.log;

import com.core.log.logrecord.LogBaseBean;
import com.core.log.logrecord.LogRecordManager;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.framework.application.AppConfig;

/**
 * 学习记录log,记录在log_sr.txt文件中
 */
public class StudyRecordLogBean extends LogBaseBean {
	private String content;

	public StudyRecordLogBean(String s) {
		this();
		this.content = s;
	}

	public StudyRecordLogBean() {
		this.setTypeName("study-record");
		this.setActionName("log_sr.txt");
	}

	public static void recordLog(String s) {
		if (AppConfig.isOpenRecordLog()) {
			// The bean is built and timestamped only after the AppConfig check passes, so nothing
			// is created while logging is off.
			LogBaseBean logBean = new StudyRecordLogBean(s);
			// The pattern keeps millisecond precision and separates it with a colon rather than a
			// dot, in the form HH:mm:ss:SSS.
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
