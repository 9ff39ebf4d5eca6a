/*
 * Carries four string values named chan, path, prog and status through plain getters and setters.
 * All are stored as Strings, so any numeric or enum meaning of status must be parsed by the
 * caller.
 */
package org.melvotro.geekTime.project.found.main.beans;

public class LiveStatusBean {

	private String chan;
	private String path;
	private String prog;
	private String status;

	public String getChan() {
		return chan;
	}

	public String getPath() {
		return path;
	}

	public String getProg() {
		return prog;
	}

	public String getStatus() {
		return status;
	}

	public void setChan(String chan) {
		this.chan = chan;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setProg(String prog) {
		this.prog = prog;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
