/*
 * Mutable bean holding a q string, a des string and an isCurrent flag, read and written only
 * through its plain getters and setters.
 */
package org.melvotro.geekTime.fuction.down.downbatch.bean;

public class VideoQualityInfo {
	private String q;
	private String des;
	private boolean isCurrent;

	public String getDes() {
		return des;
	}

	public String getQ() {
		return q;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public void setCurrent(boolean current) {
		isCurrent = current;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setQ(String q) {
		this.q = q;
	}
}
