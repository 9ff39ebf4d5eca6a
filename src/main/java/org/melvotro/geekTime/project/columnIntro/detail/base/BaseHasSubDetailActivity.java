/*
 * Adds to AbsNetBaseActivity an abstract request method that each concrete subclass must
 * implement, keeping the same presenter and model type parameters.
 */
package org.melvotro.geekTime.project.columnIntro.detail.base;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

public abstract class BaseHasSubDetailActivity<P extends BasePresenter<?, ?>, M extends BaseModel> extends AbsNetBaseActivity<P, M> {
    public abstract void request();
}
