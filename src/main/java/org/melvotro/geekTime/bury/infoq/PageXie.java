/*
 * Declares the page_xie event, which has no param keys of its own; getInstance returns a new
 * instance on each call.
 */
package org.melvotro.geekTime.bury.infoq;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PageXie extends AbsEvent {
	public PageXie(Context context) {
		super(context);
	}

	public static PageXie getInstance(Context context) {
		return new PageXie(context);
	}

	@Override
	public String eventName() {
		return "page_xie";
	}
}
