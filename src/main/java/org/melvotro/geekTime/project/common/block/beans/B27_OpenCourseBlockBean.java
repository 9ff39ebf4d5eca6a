/*
 * Gives AbsBlockBean the nested OpenCourseBlockBean as its item type, a holder of course fields
 * read and written only through getter and setter pairs with no checks.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B27_OpenCourseBlockBean extends AbsBlockBean<B27_OpenCourseBlockBean.OpenCourseBlockBean>{

	public static class OpenCourseBlockBean{
		private String cover;
		private String description;
		/**
		 * had_sub defaults to false, and its getter follows the boolean convention as isHad_sub
		 * rather than getHad_sub.
		 */
		private boolean had_sub;
		/**
		 * id and pid are both long here, unlike the int ids of several sibling beans; sale_type is
		 * a plain int and ptype a plain string, neither restricted to a set of allowed values.
		 */
		private long id;
		private long pid;
		private String ptype;
		private int sale_type;
		private long score;
		private String title;
		public String getCover() {
			return cover;
		}
		public String getDescription() {
			return description;
		}
		public long getId() {
			return id;
		}
		public long getPid() {
			return pid;
		}

		public String getPtype() {
			return ptype;
		}
		public int getSale_type() {
			return sale_type;
		}
		public long getScore() {
			return score;
		}
		public String getTitle() {
			return title;
		}

		public boolean isHad_sub() {
			return had_sub;
		}
		public void setCover(String cover) {
			this.cover = cover;
		}
		public void setDescription(String description) {
			this.description = description;
		}

		public void setHad_sub(boolean had_sub) {
			this.had_sub = had_sub;
		}

		public void setId(long id) {
			this.id = id;
		}
		public void setPid(long pid) {
			this.pid = pid;
		}

		public void setPtype(String ptype) {
			this.ptype = ptype;
		}
		public void setSale_type(int sale_type) {
			this.sale_type = sale_type;
		}
		public void setScore(long score) {
			this.score = score;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}
}
