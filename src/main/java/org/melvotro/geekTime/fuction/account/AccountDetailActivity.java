/*
 * Paged list screen for account entries, built on AbsRvBaseActivity, which drives the list through
 * requestData, resetFirstParam and resetNextParam. Paging is keyed by score: the first page sends
 * 0, and each later page sends the score of the last loaded entry. Each request asks the presenter
 * for 20 entries. Results and failures come back through getAccountDetailListSuccess and
 * childInterceptException into the base class's list handling.
 */
package org.melvotro.geekTime.fuction.account;

import android.widget.TextView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.AccountDetailBean;
import org.melvotro.geekTime.bean.function.account.AccountDetailListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.account.mvp.AccountDetailContact;
import org.melvotro.geekTime.fuction.account.mvp.AccountDetailModel;
import org.melvotro.geekTime.fuction.account.mvp.AccountDetailPresenter;

/**
 * 账户明细
 */
public class AccountDetailActivity extends AbsRvBaseActivity<AccountDetailPresenter, AccountDetailModel, AccountDetailBean> implements AccountDetailContact.V {
    /**
     * Paging cursor sent with each request; it is 0 for the first page.
     */
    private long score;
    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the first page load once the base setup is done.
        requestListFirst( true );
    }
    @Override
    public AccountDetailAdapter createAdapter() {
        return new AccountDetailAdapter( mContext, mDatas );
    }

    @Override
    public boolean childInterceptException( String apiName, ApiException e ) {
        // Reports the failed load to the list first, then leaves the error itself to the base
        // handling.
        requestListFailure();
        return super.childInterceptException( apiName, e );
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new AccountDetailEmptyItem();
    }

    @Override
    public BaseWrapper<AccountDetailBean> createWrapperAdapter() {
        return new BaseWrapper<>( mContext, mAdapter );
    }

    @Override
    public void getAccountDetailListSuccess( AccountDetailListResult result ) {
        requestListSuccess( result );
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links the model and this view to the presenter; requestData relies on this.
        mPresenter.setMV( mModel, this );
    }

    @Override
    public void initView() {
        // The title bar is built before the base view setup runs.
        TextView tvToptitle = (TextView) new DefaultTitleBar.DefaultBuilder( mContext ).setTitle( "账户明细" ).builder().getInsideView( R.id.tv_title_title );
        tvToptitle.getPaint().setFakeBoldText( true );
        super.initView();
    }

    @Override
    public void requestData( boolean showLoading ) {
        isRequesting = true;
        mPresenter.getAccountDetailList( 20, score, showLoading );
    }

    @Override
    public void resetFirstParam() {
        score = 0;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty( mDatas )){
            // With an empty list the previous cursor is kept, so the next request sends it again.
            score = mDatas.get( mDatas.size() - 1 ).getScore();
        }
    }
}
