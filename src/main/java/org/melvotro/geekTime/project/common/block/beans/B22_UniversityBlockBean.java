/*
 * Ties AbsBlockBean to the nested UniversityBlockBean, a plain holder whose getters return exactly
 * what the matching setters stored; no field is validated, defaulted or computed from another.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B22_UniversityBlockBean extends AbsBlockBean<B22_UniversityBlockBean.UniversityBlockBean>{

	public static class UniversityBlockBean{
		private String author_name;
		private String cover;

		private int id;
		/**
		 * redirect_type and redirect_param are kept as two independent strings; nothing here
		 * checks that one is set when the other is.
		 */
		private String redirect_param;
		private String redirect_type;

		private long score;

		private long sku;
		/**
		 * subtitle, term and title are free strings stored as given; a field never set stays null,
		 * and the int and long fields stay 0.
		 */
		private String subtitle;

		private String term;
		private String title;
		public String getAuthor_name() {
			return author_name;
		}

		public String getCover() {
			return cover;
		}

		public int getId() {
			return id;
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
		public long getSku() {
			return sku;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getTerm() {
			return term;
		}
		public String getTitle() {
			return title;
		}

		public void setAuthor_name(String author_name) {
			this.author_name = author_name;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setId(int id) {
			this.id = id;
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
		public void setSku(long sku) {
			this.sku = sku;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public void setTerm(String term) {
			this.term = term;
		}

		public void setTitle(String title) {
			this.title = title;
		}


	}
}
