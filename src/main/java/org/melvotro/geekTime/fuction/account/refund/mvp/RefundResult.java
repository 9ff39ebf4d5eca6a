/*
 * Carries the two integer fields, charge and overdue, read from the refund check response, on top
 * of what GkBean supplies. Both stay 0 unless they are set.
 */
package org.melvotro.geekTime.fuction.account.refund.mvp;

import org.melvotro.geekTime.bean.GkBean;

public class RefundResult extends GkBean {

	private int charge;
	private int overdue;

	public int getCharge() {
		return charge;
	}

	public int getOverdue() {
		return overdue;
	}

	public void setCharge(int charge) {
		this.charge = charge;
	}

	public void setOverdue(int overdue) {
		this.overdue = overdue;
	}
}
