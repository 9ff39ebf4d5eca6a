/*
 * Holds the items of block 25 for the shared block base; each item carries the data for one offer
 * card.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

/**
 * Block 25 (university offers): job offers of graduates (company logo, name, position, salary rise), paged by score.
 */
public class B25_UOfferBlockBean extends AbsBlockBean<B25_UOfferBlockBean.UOfferBlockBean> {

	/**
	 * Serializable, so items can travel in a Bundle or Intent together with the block.
	 */
	public static class UOfferBlockBean implements Serializable {
		private long score;
		private String eslogo;
		private String name;
		private String position;
		/**
		 * Held as text, so this class neither parses nor formats the salary rise.
		 */
		private String salaryup;

		public long getScore() {
			return score;
		}

		public void setScore(long score) {
			this.score = score;
		}

		public String getEslogo() {
			return eslogo;
		}

		public void setEslogo(String eslogo) {
			this.eslogo = eslogo;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public String getSalaryup() {
			return salaryup;
		}

		public void setSalaryup(String salaryup) {
			this.salaryup = salaryup;
		}

	}

}
