package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

/**
 * Block 14 (readhub): news entries that scroll as a marquee.
 */
public class B14_ReadhubBlockBean extends AbsBlockBean<B14_ReadhubBlockBean.ReadhubBlockBean> {

	public static class ReadhubBlockBean implements Serializable {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/** The marquee shows this text. */
		@Override
		public String toString() {
			return title == null ? "" : title;
		}
	}

}
