/*
 * Fixes ListResult's item type to ListBean, so the inherited list carries planet entries, each
 * with a group id, name, brief, cover and score.
 */
package org.melvotro.geekTime.bean.third;

import java.io.Serializable;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * The knowledge-planet list answer: planets (groups) paged by score.
 */
public class PlanetResult extends ListResult<PlanetResult.ListBean> {

	/**
	 * Plain holder for one entry; its fields are read and written only through the accessors
	 * below.
	 */
	public static class ListBean implements Serializable {
		private int group_id;
		private String name;
		private String brief;
		private String cover;
		private int score;

		public int getGroup_id() {
			return group_id;
		}

		public void setGroup_id(int group_id) {
			this.group_id = group_id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getBrief() {
			return brief;
		}

		public void setBrief(String brief) {
			this.brief = brief;
		}

		public String getCover() {
			return cover;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}

	}
}
