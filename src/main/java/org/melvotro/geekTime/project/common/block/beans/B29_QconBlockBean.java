/*
 * Gives AbsBlockBean the nested QconBlockBean as its item type, whose fields are stored and
 * returned through getter and setter pairs without checks.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

public class B29_QconBlockBean extends AbsBlockBean<B29_QconBlockBean.QconBlockBean>{

	/**
	 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from
	 * the class shape, and adding, removing or retyping a field changes it.
	 */
	public static class QconBlockBean implements Serializable {

		/**
		 * article_id and topic_id are int while pid is long.
		 */
		private int article_id;
		private String cover;

		private String description;
		private long pid;
		private String ptype;

		private String title;
		private int topic_id;
		public int getArticle_id() {
			return article_id;
		}

		public String getCover() {
			return cover;
		}

		public String getDescription() {
			return description;
		}

		public long getPid() {
			return pid;
		}

		public String getPtype() {
			return ptype;
		}

		public String getTitle() {
			return title;
		}
		public int getTopic_id() {
			return topic_id;
		}
		public void setArticle_id(int article_id) {
			this.article_id = article_id;
		}
		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setDescription(String description) {
			this.description = description;
		}
		public void setPid(long pid) {
			this.pid = pid;
		}

		public void setPtype(String ptype) {
			this.ptype = ptype;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		public void setTopic_id(int topic_id) {
			this.topic_id = topic_id;
		}

	}
}
