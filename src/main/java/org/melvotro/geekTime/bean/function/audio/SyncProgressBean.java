/*
 * Carries one progress record for an article: its id and type, cur_rate, max_rate and cur_version,
 * each with a matching snake_case getter and setter.
 */
package org.melvotro.geekTime.bean.function.audio;

public class SyncProgressBean {

	private int article_id;
	private int article_type;
	/**
	 * cur_rate and max_rate are plain longs, and nothing here keeps cur_rate at or below max_rate.
	 */
	private long cur_rate;
	private long cur_version;
	private long max_rate;

	public int getArticle_id() {
		return this.article_id;
	}

	public int getArticle_type() {
		return this.article_type;
	}

	public long getCur_rate() {
		return this.cur_rate;
	}

	public long getCur_version() {
		return this.cur_version;
	}

	public long getMax_rate() {
		return this.max_rate;
	}

	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

	public void setArticle_type(int article_type) {
		this.article_type = article_type;
	}

	public void setCur_rate(long cur_rate) {
		this.cur_rate = cur_rate;
	}

	public void setCur_version(long cur_version) {
		this.cur_version = cur_version;
	}

	public void setMax_rate(long max_rate) {
		this.max_rate = max_rate;
	}
}
