/*
 * Holds a show flag and a server time as a long. Unset fields default to false and 0.
 */
package org.melvotro.geekTime.project.found.main.beans;

public class MiscCandyResult {

	private boolean is_show;
	private long serv_time;

	public long getServ_time() {
		return serv_time;
	}

	public boolean isIs_show() {
		return is_show;
	}

	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}

	public void setServ_time(long serv_time) {
		this.serv_time = serv_time;
	}
}
