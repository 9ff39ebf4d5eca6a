package org.melvotro.geekTime.framework.activity;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

/**
 * Desc:带标题的
 */
public class BaseDWebViewTitleActivity<P extends BasePresenter, M extends BaseModel> extends BaseParentDWebViewTitleActivity<P, M> {

}
