/*
 * Creates audio log entries with type name "audio-record" and action name "audioService.txt". They
 * are offered to LogRecordManager.getInstance() only when AppConfig.isOpenRecordLog() is true.
 */
package org.melvotro.geekTime.bean.framework.log;

import com.core.log.logrecord.LogBaseBean;
import com.core.log.logrecord.LogRecordManager;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.framework.application.AppConfig;

public class AudioLogBean extends LogBaseBean {
	private String content;
	
	public AudioLogBean(String s) {
		// Chaining to the no-argument constructor sets the type and action names before the
		// content is stored.
		this();
		this.content = s;
	}
	
	public AudioLogBean() {
		this.setTypeName("audio-record");
		this.setActionName("audioService.txt");
	}

	public static void recordLog(String s) {
		if (AppConfig.isOpenRecordLog()) {
			LogBaseBean logBean = new AudioLogBean(s);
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
