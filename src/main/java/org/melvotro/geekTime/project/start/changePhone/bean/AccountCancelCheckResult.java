/*
 * Plain serializable holder of seven boolean flags, each read through an is-prefixed getter and
 * written through a matching setter; all start false until a setter runs, and nothing here checks
 * or links one flag against another.
 */
package org.melvotro.geekTime.project.start.changePhone.bean;

import java.io.Serializable;

public class AccountCancelCheckResult implements Serializable {
	private boolean balance;
	private boolean cash;
	private boolean column;
	private boolean es;
	private boolean is_delete;
	private boolean u;
	private boolean vip;

	public boolean isBalance() {
		return balance;
	}

	public boolean isCash() {
		return cash;
	}

	public boolean isColumn() {
		return column;
	}

	public boolean isEs() {
		return es;
	}

	public boolean isIs_delete() {
		return is_delete;
	}

	public boolean isU() {
		return u;
	}

	public boolean isVip() {
		return vip;
	}

	public void setBalance(boolean balance) {
		this.balance = balance;
	}

	public void setCash(boolean cash) {
		this.cash = cash;
	}

	public void setColumn(boolean column) {
		this.column = column;
	}

	public void setEs(boolean es) {
		this.es = es;
	}

	public void setIs_delete(boolean is_delete) {
		this.is_delete = is_delete;
	}

	public void setU(boolean u) {
		this.u = u;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}
}
