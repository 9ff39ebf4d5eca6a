/*
 * Bundles the inputs for one batch request: a baseUrl and a methodUrl, an album description in the
 * nested AlbumParamBean, and a list of key/value ParamsBean pairs. Both nested classes are static,
 * so they can be built without an outer instance and filled field by field through setters.
 * Nothing is validated or defaulted: reference fields start null and numbers start at zero until
 * set.
 */
package org.melvotro.geekTime.bean.function.down;

import java.util.List;

public class BatchWeexParam {

	private AlbumParamBean album;
	private String baseUrl;
	private String methodUrl;
	/**
	 * params is a list rather than a map, so the same key may appear more than once and entries
	 * keep the order in which the caller added them.
	 */
	private List<ParamsBean> params;

	public AlbumParamBean getAlbum() {
		return this.album;
	}

	public String getBaseUrl() {
		return this.baseUrl;
	}

	public String getMethodUrl() {
		return this.methodUrl;
	}

	public List<ParamsBean> getParams() {
		return this.params;
	}

	public void setAlbum(AlbumParamBean album) {
		this.album = album;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setMethodUrl(String methodUrl) {
		this.methodUrl = methodUrl;
	}

	public void setParams(List<ParamsBean> params) {
		// Stores the given list reference itself, so later changes the caller makes to that list
		// show through getParams.
		this.params = params;
	}

	/**
	 * Mirrors most album fields of AlbumDbInfo, but names the image URL albumimgurl with no
	 * underscore and holds is_include_audio as a boolean where AlbumDbInfo uses an int. Copying
	 * between the two therefore needs a name mapping and a boolean-to-int conversion.
	 */
	public static class AlbumParamBean {

		private String album_id;
		private String album_name;
		private int album_updated_count;
		private String albumimgurl;
		private String author_intro;
		private String author_name;
		private int business_id;
		private int column_begin_time;
		private int column_price_market;
		private String column_subtitle;
		private int column_type;
		private boolean is_include_audio;
		private int product_id;
		private String product_type;
		private int sub_count;

		public String getAlbum_id() {
			return this.album_id;
		}

		public String getAlbum_name() {
			return this.album_name;
		}

		public int getAlbum_updated_count() {
			return this.album_updated_count;
		}

		public String getAlbumimgurl() {
			return this.albumimgurl;
		}

		public String getAuthor_intro() {
			return this.author_intro;
		}

		public String getAuthor_name() {
			return this.author_name;
		}

		public int getBusiness_id() {
			return this.business_id;
		}

		public int getColumn_begin_time() {
			return this.column_begin_time;
		}

		public int getColumn_price_market() {
			return this.column_price_market;
		}

		public String getColumn_subtitle() {
			return this.column_subtitle;
		}

		public int getColumn_type() {
			return this.column_type;
		}

		public int getProduct_id() {
			return this.product_id;
		}

		public String getProduct_type() {
			return this.product_type;
		}

		public int getSub_count() {
			return this.sub_count;
		}

		/**
		 * The boolean "is" prefix is added on top of the field name, giving isIs_include_audio;
		 * JavaBeans introspection reads this as a property named is_include_audio.
		 */
		public boolean isIs_include_audio() {
			return this.is_include_audio;
		}

		public void setAlbum_id(String album_id) {
			this.album_id = album_id;
		}

		public void setAlbum_name(String album_name) {
			this.album_name = album_name;
		}

		public void setAlbum_updated_count(int album_updated_count) {
			this.album_updated_count = album_updated_count;
		}

		public void setAlbumimgurl(String albumimgurl) {
			this.albumimgurl = albumimgurl;
		}

		public void setAuthor_intro(String author_intro) {
			this.author_intro = author_intro;
		}

		public void setAuthor_name(String author_name) {
			this.author_name = author_name;
		}

		public void setBusiness_id(int business_id) {
			this.business_id = business_id;
		}

		public void setColumn_begin_time(int column_begin_time) {
			this.column_begin_time = column_begin_time;
		}

		public void setColumn_price_market(int column_price_market) {
			this.column_price_market = column_price_market;
		}

		public void setColumn_subtitle(String column_subtitle) {
			this.column_subtitle = column_subtitle;
		}

		public void setColumn_type(int column_type) {
			this.column_type = column_type;
		}

		public void setIs_include_audio(boolean is_include_audio) {
			this.is_include_audio = is_include_audio;
		}

		public void setProduct_id(int product_id) {
			this.product_id = product_id;
		}

		public void setProduct_type(String product_type) {
			this.product_type = product_type;
		}

		public void setSub_count(int sub_count) {
			this.sub_count = sub_count;
		}
	}

	/**
	 * One key/value string pair; the setters accept any value, so either side may be null.
	 */
	public static class ParamsBean {

		private String key;
		private String value;

		public String getKey() {
			return this.key;
		}

		public String getValue() {
			return this.value;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
