package org.melvotro.geekTime.framework.activity;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

/**
 * The web page with a title bar opened for a link met inside another page: the url comes in the
 * "url_content" extra, as for BaseDWebViewTitleActivity.
 */
public class BaseWebActivity extends BaseDWebViewTitleActivity<BasePresenter, BaseModel> {

}
