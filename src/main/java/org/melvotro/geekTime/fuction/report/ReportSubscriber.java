/*
 * A base subscriber that also holds the message batch being uploaded, so that overriding callbacks
 * can read the exact messages of the request they are handling.
 */
package org.melvotro.geekTime.fuction.report;

import android.content.Context;

import com.core.http.subsciber.BaseSubscriber;

import org.melvotro.geekTime.bean.function.im.ReportInfo;

/**
 * Description 用户信息上报的订阅者
 */
public abstract class ReportSubscriber<T> extends BaseSubscriber<T> {
    public ReportInfo.Messages.Builder reportBuilder;

    public ReportSubscriber(Context context, ReportInfo.Messages.Builder builder) {
        super(context);
        this.reportBuilder = builder;
    }

    /**
     * Leaves reportBuilder null. ReportCoreUtil.reportInfos and reportTraceInfos set it before
     * subscribing.
     */
    public ReportSubscriber(Context context) {
        super(context);
    }

}
