/*
 * Gives AbsBlockBean the nested RecommendLessonBean as its item type, a Serializable holder of
 * lesson fields plus a list of DLMiniLabelBean labels; setters store values as given and getters
 * return them unchanged.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.lecture.dailylesson.bean.DLMiniLabelBean;

public class B30_DailyLessonBlockBean extends AbsBlockBean<B30_DailyLessonBlockBean.RecommendLessonBean>{

	/**
	 * Java serialization of this item walks into labels, so the list and each element in it must
	 * also be serializable or writing the object fails.
	 */
	public static class RecommendLessonBean implements Serializable{
		private String cover;

		private String duration;
		private int id;

		/**
		 * getLabels returns the stored list itself, so edits through it change this bean; it stays
		 * null until setLabels is called.
		 */
		private List<DLMiniLabelBean> labels;

		private String main_title;

		private int play_times;
		private String reason;

		private long score;
		private int sign;
		/**
		 * sku is an int in this bean, although other beans in the package keep sku as a long.
		 */
		private int sku;
		private String title;
		public String getCover() {
			return cover;
		}
		public String getDuration() {
			return duration;
		}
		public int getId() {
			return id;
		}

		public List<DLMiniLabelBean> getLabels() {
			return labels;
		}

		public String getMain_title() {
			return main_title;
		}

		public int getPlay_times() {
			return play_times;
		}

		public String getReason() {
			return reason;
		}

		public long getScore() {
			return score;
		}

		public int getSign() {
			return sign;
		}
		public int getSku() {
			return sku;
		}

		public String getTitle() {
			return title;
		}
		public void setCover(String cover) {
			this.cover = cover;
		}
		public void setDuration(String duration) {
			this.duration = duration;
		}
		public void setId(int id) {
			this.id = id;
		}

		public void setLabels(List<DLMiniLabelBean> labels) {
			this.labels = labels;
		}

		public void setMain_title(String main_title) {
			this.main_title = main_title;
		}
		public void setPlay_times(int play_times) {
			this.play_times = play_times;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}

		public void setScore(long score) {
			this.score = score;
		}
		public void setSign(int sign) {
			this.sign = sign;
		}
		public void setSku(int sku) {
			this.sku = sku;
		}
		public void setTitle(String title) {
			this.title = title;
		}




	}

}
