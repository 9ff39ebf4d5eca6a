/*
 * Base for video detail screens that adds one duty to the network activity base: moving the player
 * into a floating window.
 */
package org.melvotro.geekTime.project.common.video;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

public abstract class AbsVideoDetailActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M> {
    public abstract void addPlayer2FloatWindow();
}
