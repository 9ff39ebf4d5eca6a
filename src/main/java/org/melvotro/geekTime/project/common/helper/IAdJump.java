/*
 * Ad fields AdJumpHelper reads to build a route and append tracking parameters.
 */
package org.melvotro.geekTime.project.common.helper;

/**
 * @see AdJumpHelper
 */
public interface IAdJump {
    String getColumnSku();

    boolean isHadSub();

    String getRedirectType();

    String getRedirectParam();

    String getAdTitle();

    String getUtmTerm();

    String getUtmSource();

    public long getColumnId();
}
