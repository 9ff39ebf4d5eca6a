/*
 * Gives AbsBlockBean the nested TopictopBean as its item type, a Serializable topic carrying an
 * author, labels, counters and a list of videos. Two more nested classes serve it: AuthorBean,
 * used both for the topic's author and for each video's author, and VideoListBean for the entries
 * of video_list. All three only store and return values; none derives one field from another.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.lecture.dailylesson.bean.DLMiniLabelBean;

public class B31_DailyLessonBlockBean extends AbsBlockBean<B31_DailyLessonBlockBean.TopictopBean>{

	public static class TopictopBean implements Serializable {
		/**
		 * Holds the same AuthorBean type that VideoListBean uses, so a change to AuthorBean's
		 * fields affects both the topic author and every video author.
		 */
		private AuthorBean author;
		private int id;
		private List<DLMiniLabelBean> labels;

		private int play_times;
		private long score;
		private String title;

		/**
		 * video_count is stored separately from video_list; nothing keeps it equal to the list's
		 * size, so after replacing the list a caller must also set the count if the two have to
		 * match.
		 */
		private int video_count;

		/**
		 * getVideo_list returns the stored list itself, and serializing a topic also serializes
		 * every VideoListBean in it along with their AuthorBean objects.
		 */
		private List<VideoListBean> video_list;


		public AuthorBean getAuthor() {
			return author;
		}

		public int getId() {
			return id;
		}

		public List<DLMiniLabelBean> getLabels() {
			return labels;
		}

		public int getPlay_times() {
			return play_times;
		}

		public long getScore() {
			return score;
		}

		public String getTitle() {
			return title;
		}

		public int getVideo_count() {
			return video_count;
		}

		public List<VideoListBean> getVideo_list() {
			return video_list;
		}
		public void setAuthor(AuthorBean author) {
			this.author = author;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLabels(List<DLMiniLabelBean> labels) {
			this.labels = labels;
		}

		public void setPlay_times(int play_times) {
			this.play_times = play_times;
		}

		public void setScore(long score) {
			this.score = score;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		public void setVideo_count(int video_count) {
			this.video_count = video_count;
		}

		public void setVideo_list(List<VideoListBean> video_list) {
			this.video_list = video_list;
		}


		/*
		 * 作者信息
		 */
		public static class AuthorBean implements Serializable{

			/**
			 * Every field here is a String and reads null until it is set.
			 */
			private String avatar;
			private String intro;

			private String name;
			private String title;
			public String getAvatar() {
				return avatar;
			}

			public String getIntro() {
				return intro;
			}

			public String getName() {
				return name;
			}

			public String getTitle() {
				return title;
			}
			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public void setIntro(String intro) {
				this.intro = intro;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setTitle(String title) {
				this.title = title;
			}


		}

		public static class VideoListBean implements Serializable {

			private AuthorBean author;//视频作者的信息

			/**
			 * author_intro and author_name are stored apart from the author object, and no code
			 * copies between them, so they can disagree with author.getIntro and author.getName.
			 */
			private String author_intro;

			private String author_name;

			private String cover;
			/**
			 * duration and duration_str are two independent strings; neither is computed from the
			 * other.
			 */
			private String duration;

			private String duration_str;

			private String main_title;
			/**
			 * play_count is a long here, while the topic's play_times is an int.
			 */
			private long play_count;
			private int sku;
			public AuthorBean getAuthor() {
				return author;
			}

			public String getAuthor_intro() {
				return author_intro;
			}

			public String getAuthor_name() {
				return author_name;
			}

			public String getCover() {
				return cover;
			}

			public String getDuration() {
				return duration;
			}

			public String getDuration_str() {
				return duration_str;
			}

			public String getMain_title() {
				return main_title;
			}

			public long getPlay_count() {
				return play_count;
			}

			public int getSku() {
				return sku;
			}

			public void setAuthor(AuthorBean author) {
				this.author = author;
			}

			public void setAuthor_intro(String author_intro) {
				this.author_intro = author_intro;
			}

			public void setAuthor_name(String author_name) {
				this.author_name = author_name;
			}

			public void setCover(String cover) {
				this.cover = cover;
			}

			public void setDuration(String duration) {
				this.duration = duration;
			}

			public void setDuration_str(String duration_str) {
				this.duration_str = duration_str;
			}

			public void setMain_title(String main_title) {
				this.main_title = main_title;
			}

			public void setPlay_count(long play_count) {
				this.play_count = play_count;
			}

			public void setSku(int sku) {
				this.sku = sku;
			}
		}
	}


}
