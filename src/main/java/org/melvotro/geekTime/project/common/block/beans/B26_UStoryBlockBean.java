/*
 * Block 26 data for the shared block base: each item is one story card with an avatar, name and
 * class name, a title and body, and a redirect type and parameter.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

/**
 * Block 26 (university stories): stories of students, paged by score.
 */
public class B26_UStoryBlockBean extends AbsBlockBean<B26_UStoryBlockBean.UStoryBlockBean> {

	public static class UStoryBlockBean implements Serializable {
		/**
		 * Score is a long, and each text getter returns null for any field that the data did not
		 * contain.
		 */
		private long score;
		private String title;
		/**
		 * redirect_type and redirect_param are separate raw strings; this class does not check
		 * that they fit together or that either one is set.
		 */
		private String redirect_type;
		private String redirect_param;
		private String avatar;
		private String name;
		private String classname;
		private String content;

		public long getScore() {
			return score;
		}

		public void setScore(long score) {
			this.score = score;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getRedirect_type() {
			return redirect_type;
		}

		public void setRedirect_type(String redirect_type) {
			this.redirect_type = redirect_type;
		}

		public String getRedirect_param() {
			return redirect_param;
		}

		public void setRedirect_param(String redirect_param) {
			this.redirect_param = redirect_param;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getClassname() {
			return classname;
		}

		public void setClassname(String classname) {
			this.classname = classname;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

	}

}
