/*
 * Holds the update information for the app. The fields are the download link, the force and prompt
 * flags, a prompt frequency, an integer version code, and the version's name, title and
 * description text. It is filled and read only through its getters and setters, and has no logic
 * of its own.
 */
package org.melvotro.geekTime.project.found.main.beans;

public class AppUpdateBean {

	private String download_url;
	/**
	 * Boolean fields are named with an is_ prefix, so their getters come out as isIs_force and
	 * isIs_prompt.
	 */
	private boolean is_force;
	private boolean is_prompt;
	private int prompt_freq;
	/**
	 * version_code is an int, separate from the display string version_name, so any numeric
	 * comparison has to use this field.
	 */
	private int version_code;
	private String version_desc;
	private String version_name;
	private String version_title;

	/**
	 * Accessors copy each value in and out unchanged; nothing is validated, so unset strings stay
	 * null and unset numbers stay 0 or false.
	 */
	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public boolean isIs_force() {
		return is_force;
	}

	public void setIs_force(boolean is_force) {
		this.is_force = is_force;
	}

	public boolean isIs_prompt() {
		return is_prompt;
	}

	public void setIs_prompt(boolean is_prompt) {
		this.is_prompt = is_prompt;
	}

	public int getPrompt_freq() {
		return prompt_freq;
	}

	public void setPrompt_freq(int prompt_freq) {
		this.prompt_freq = prompt_freq;
	}

	public int getVersion_code() {
		return version_code;
	}

	public void setVersion_code(int version_code) {
		this.version_code = version_code;
	}

	public String getVersion_desc() {
		return version_desc;
	}

	public void setVersion_desc(String version_desc) {
		this.version_desc = version_desc;
	}

	public String getVersion_name() {
		return version_name;
	}

	public void setVersion_name(String version_name) {
		this.version_name = version_name;
	}

	public String getVersion_title() {
		return version_title;
	}

	public void setVersion_title(String version_title) {
		this.version_title = version_title;
	}
}
