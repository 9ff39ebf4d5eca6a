/*
 * A config list presenter that adds no behaviour of its own and only forwards its two
 * constructors, one with an interceptor and one without, to BaseConfigListPresenter.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import android.content.Context;

public class ConfigListPresenter extends BaseConfigListPresenter {

    public ConfigListPresenter(Context context, ConfigHandleInterceptor intercept) {
        super(context, intercept);
    }

    public ConfigListPresenter(Context context) {
        super(context);
    }
}
