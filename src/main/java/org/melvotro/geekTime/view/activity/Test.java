/*
 * Holds one article-with-audio record as plain fields, with a getter and a setter for each and no
 * logic of its own. Values stay at Java defaults (null, 0, false) until a setter runs, so callers
 * must handle null strings and a null audio_time_arr. The duration is kept twice: as one string in
 * audio_time, and split into hour, minute and second strings in the nested AudioTimeArrBean.
 */
package org.melvotro.geekTime.view.activity;

/**
 * Boolean fields use is-prefixed getters such as isHad_liked, while every other field uses a
 * get-prefixed one that keeps the field's snake_case name.
 */
public class Test {
	
	/**
	 * Defaults to false, so a newly created record starts out unselected until setChecked is
	 * called.
	 */
	private boolean checked; //是否选中
	private String audio_title;
	private int view_count;
	private String audio_download_url;
	private String column_cover;
	/**
	 * The record's own id is an int, like column_id, while chapter_id is held as a String.
	 */
	private int id;
	private boolean had_viewed;
	private boolean column_had_sub;
	private boolean had_liked;
	private String author_name;
	private String audio_url;
	private String audio_md5;
	private int score;
	private String article_summary;
	private String chapter_id;
	private String article_title;
	private int like_count;
	private String article_sharetitle;
	/**
	 * Null until setAudio_time_arr is called; nothing here builds it from audio_time or keeps the
	 * two in step.
	 */
	private AudioTimeArrBean audio_time_arr;// object 音频时长数组
	private int audio_size;
	private String article_subtitle;
	private int article_ctime; // 文章创建时间
	private String article_cover;
	private boolean article_could_preview;
	private String audio_dubber;


	/**
	 * Stored as whatever string is set, with no parsing or format check.
	 */
	private String audio_time;//音频时长

	/**
	 * Kept as the raw string it is set with; no colour parsing or validation happens here.
	 */
	private String column_bgcolor;//专栏背景色

	private int column_id;

	public String getAudio_time() {
		return audio_time;
	}

	public void setAudio_time(String audio_time) {
		this.audio_time = audio_time;
	}

	public String getColumn_bgcolor() {
		return column_bgcolor;
	}

	public void setColumn_bgcolor(String column_bgcolor) {
		this.column_bgcolor = column_bgcolor;
	}

	public int getColumn_id() {
		return column_id;
	}

	public void setColumn_id(int column_id) {
		this.column_id = column_id;
	}

	public boolean isArticle_could_preview() {
		return article_could_preview;
	}

	public void setArticle_could_preview(boolean article_could_preview) {
		this.article_could_preview = article_could_preview;
	}

	public String getAudio_title() {
		return audio_title;
	}

	public void setAudio_title(String audio_title) {
		this.audio_title = audio_title;
	}

	public int getView_count() {
		return view_count;
	}

	public void setView_count(int view_count) {
		this.view_count = view_count;
	}

	public String getAudio_download_url() {
		return audio_download_url;
	}

	public void setAudio_download_url(String audio_download_url) {
		this.audio_download_url = audio_download_url;
	}

	public String getColumn_cover() {
		return column_cover;
	}

	public void setColumn_cover(String column_cover) {
		this.column_cover = column_cover;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isHad_viewed() {
		return had_viewed;
	}

	public void setHad_viewed(boolean had_viewed) {
		this.had_viewed = had_viewed;
	}

	public boolean isColumn_had_sub() {
		return column_had_sub;
	}

	public void setColumn_had_sub(boolean column_had_sub) {
		this.column_had_sub = column_had_sub;
	}

	public boolean isHad_liked() {
		return had_liked;
	}

	public void setHad_liked(boolean had_liked) {
		this.had_liked = had_liked;
	}

	public String getAuthor_name() {
		return author_name;
	}

	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}

	public String getAudio_url() {
		return audio_url;
	}

	public void setAudio_url(String audio_url) {
		this.audio_url = audio_url;
	}

	public String getAudio_md5() {
		return audio_md5;
	}

	public void setAudio_md5(String audio_md5) {
		this.audio_md5 = audio_md5;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getArticle_summary() {
		return article_summary;
	}

	public void setArticle_summary(String article_summary) {
		this.article_summary = article_summary;
	}

	public String getChapter_id() {
		return chapter_id;
	}

	public void setChapter_id(String chapter_id) {
		this.chapter_id = chapter_id;
	}

	public String getArticle_title() {
		return article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	public int getLike_count() {
		return like_count;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}

	public String getArticle_sharetitle() {
		return article_sharetitle;
	}

	public void setArticle_sharetitle(String article_sharetitle) {
		this.article_sharetitle = article_sharetitle;
	}

	public AudioTimeArrBean getAudio_time_arr() {
		return audio_time_arr;
	}

	public void setAudio_time_arr(AudioTimeArrBean audio_time_arr) {
		this.audio_time_arr = audio_time_arr;
	}

	public int getAudio_size() {
		return audio_size;
	}

	public void setAudio_size(int audio_size) {
		this.audio_size = audio_size;
	}

	public String getArticle_subtitle() {
		return article_subtitle;
	}

	public void setArticle_subtitle(String article_subtitle) {
		this.article_subtitle = article_subtitle;
	}

	public int getArticle_ctime() {
		return article_ctime;
	}

	public void setArticle_ctime(int article_ctime) {
		this.article_ctime = article_ctime;
	}

	public String getArticle_cover() {
		return article_cover;
	}

	public void setArticle_cover(String article_cover) {
		this.article_cover = article_cover;
	}

	public String getAudio_dubber() {
		return audio_dubber;
	}

	public void setAudio_dubber(String audio_dubber) {
		this.audio_dubber = audio_dubber;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}



	/**
	 * Static nested, so it can be created without a Test instance. Each part is a String, so "05"
	 * and "5" stay distinct and nothing checks that they are numeric.
	 */
	public static class AudioTimeArrBean {
		private String h;
		private String m;
		private String s;

		public String getS() {
			return s;
		}

		public void setS(String s) {
			this.s = s;
		}

		public String getM() {
			return m;
		}

		public void setM(String m) {
			this.m = m;
		}

		public String getH() {
			return h;
		}

		public void setH(String h) {
			this.h = h;
		}


	}


}
