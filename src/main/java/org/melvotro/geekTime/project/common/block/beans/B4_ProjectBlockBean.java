/*
 * Gives AbsBlockBean the nested ProjectBlockBean as its item type, which holds an int id, a long
 * score and three topic strings, stored and returned through getter and setter pairs without
 * validation.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B4_ProjectBlockBean extends AbsBlockBean<B4_ProjectBlockBean.ProjectBlockBean>{

	public static class ProjectBlockBean{

		private int id;
		private long score;
		private String topic_cover;
		private String topic_title;
		/**
		 * topic_url is kept as a raw string; nothing here parses or checks it as a URL.
		 */
		private String topic_url;
		public int getId() {
			return id;
		}
		public long getScore() {
			return score;
		}
		public String getTopic_cover() {
			return topic_cover;
		}
		public String getTopic_title() {
			return topic_title;
		}
		public String getTopic_url() {
			return topic_url;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setScore(long score) {
			this.score = score;
		}
		public void setTopic_cover(String topic_cover) {
			this.topic_cover = topic_cover;
		}
		public void setTopic_title(String topic_title) {
			this.topic_title = topic_title;
		}
		public void setTopic_url(String topic_url) {
			this.topic_url = topic_url;
		}


	}
}
