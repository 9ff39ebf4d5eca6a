/*
 * Describes the data for one block kind: the outer class only binds AbsBlockBean's type parameter
 * to the nested PathBlockBean, and that nested class is a plain record of fields set and read
 * through matching getter and setter pairs, with no checks or derived values.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B21_PathBlockBean extends AbsBlockBean<B21_PathBlockBean.PathBlockBean>{

	public static class PathBlockBean{

		/**
		 * Fields keep their snake_case spelling and each accessor repeats it (product_count pairs
		 * with getProduct_count), so renaming a field means renaming both of its accessors too.
		 */
		private String icon;
		private int id;
		private String name;

		private int product_count;
		private String redirect_param;

		private String redirect_type;
		private long score;

		private int total_sub_count;

		public String getIcon() {
			return icon;
		}

		public int getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public int getProduct_count() {
			return product_count;
		}
		public String getRedirect_param() {
			return redirect_param;
		}
		public String getRedirect_type() {
			return redirect_type;
		}
		public long getScore() {
			return score;
		}

		public int getTotal_sub_count() {
			return total_sub_count;
		}
		public void setIcon(String icon) {
			this.icon = icon;
		}

		public void setId(int id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}

		public void setProduct_count(int product_count) {
			this.product_count = product_count;
		}
		public void setRedirect_param(String redirect_param) {
			this.redirect_param = redirect_param;
		}

		public void setRedirect_type(String redirect_type) {
			this.redirect_type = redirect_type;
		}

		public void setScore(long score) {
			this.score = score;
		}
		public void setTotal_sub_count(int total_sub_count) {
			this.total_sub_count = total_sub_count;
		}
	}
}
