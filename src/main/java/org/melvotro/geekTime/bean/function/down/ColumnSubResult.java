/*
 * Wraps a list of ColumnSub entries, each holding an id, an etime and a had_done flag.
 */
package org.melvotro.geekTime.bean.function.down;

import java.io.Serializable;
import java.util.List;

public class ColumnSubResult implements Serializable{

	private List<ColumnSub> subs;

	public List<ColumnSub> getSubs() {
		return this.subs;
	}

	public void setSubs(List<ColumnSub> subs) {
		this.subs = subs;
	}

	/**
	 * ColumnSub is also Serializable so a whole ColumnSubResult can be serialized. Neither class
	 * declares a serialVersionUID, so the JVM computes one from the class shape.
	 */
	public static class ColumnSub implements Serializable {

		private long etime;
		private boolean had_done;
		private long id;

		public long getEtime() {
			return this.etime;
		}

		public long getId() {
			return this.id;
		}

		public boolean isHad_done() {
			return this.had_done;
		}

		public void setEtime(long etime) {
			this.etime = etime;
		}

		public void setHad_done(boolean had_done) {
			this.had_done = had_done;
		}

		public void setId(long id) {
			this.id = id;
		}
	}
}
