/*
 * Shows a paged, two-column list of topics for one block. comeIn passes the block ID and title as
 * extras, and doBeforeOnCreate reads them back. extraInit starts the first request. requestData
 * asks the presenter for "newest" items after the prev cursor, and the presenter calls back
 * getSpecialListSuccess. That method hands the page to the base list handling and updates the
 * count header. resetFirstParam and resetNextParam move the cursor between pages.
 */
package org.melvotro.geekTime.project.found.speciallist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;
import org.melvotro.geekTime.project.found.speciallist.adapter.SpecialListAdapter;
import org.melvotro.geekTime.project.found.speciallist.adapter.SpecialListDecoration;
import org.melvotro.geekTime.project.found.speciallist.mvp.SpecialListContact;
import org.melvotro.geekTime.project.found.speciallist.mvp.SpecialListModel;
import org.melvotro.geekTime.project.found.speciallist.mvp.SpecialListPresenter;

public class SpecialListActivity extends AbsRvBaseActivity<SpecialListPresenter, SpecialListModel, B4_ProjectBlockBean.ProjectBlockBean>
        implements SpecialListContact.V {

    private int   blockID;
    private String blockTitle;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Paging cursor: 0 asks for the first page; otherwise it holds the score of the last loaded
     * item.
     */
    private long prev=0;

    /**
     * The extra keys must match the ones read in doBeforeOnCreate.
     */
    public static void comeIn(Context mContext, int blockID, String blockTitle){
        Intent intent = new Intent(mContext, SpecialListActivity.class);
        intent.putExtra("blockId", blockID);
        intent.putExtra("blockTitle", blockTitle);
        ModuleStartActivityUtil.startActivity(mContext,intent);
    }

    @Override
    public BaseAdapter<B4_ProjectBlockBean.ProjectBlockBean> createAdapter(){
        return new SpecialListAdapter(mContext,mDatas);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // A missing block ID defaults to 0.
        blockID=getIntent().getIntExtra("blockId",0);
        blockTitle=getIntent().getStringExtra("blockTitle");
    }

    @Override
    public void extraInit() {
        super.extraInit();
        requestListFirst(true);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_special_list;
    }

    @Override
    public void getSpecialListSuccess(B4_ProjectBlockBean beans) {
        requestListSuccess(beans);
        // With a count of 12, the header reads "共12个专题热点"; the null check skips the header if the
        // view was not bound.
        int count = beans.getPage().getCount();
        if(tvTitle!=null){
            tvTitle.setText("共"+count+"个专题热点");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Model and view must be set before the first requestData call, because the presenter uses
        // both.
        mPresenter.setMV(mModel,this);
    }

    @Override
    public void initRv() {
        super.initRv();
        srl.setEnableRefresh(true);
        // The span count of 2 matches the even/odd column logic in SpecialListDecoration.
        GkGridLayoutManager layoutManager = new GkGridLayoutManager(mContext, 2);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new SpecialListDecoration());
        rv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                B4_ProjectBlockBean.ProjectBlockBean bean = (B4_ProjectBlockBean.ProjectBlockBean) adapter.getData(position);
                // topic_url is appended to the route as is, without encoding.
                RouterUtil.rootPresenterActivity(mContext,"time://nativeWebView?url="+bean.getTopic_url());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // A null or empty title becomes "" instead of being passed through.
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(StrOperationUtil.isEmpty(blockTitle)?"":blockTitle)
                .setBottomViewVisible(false)
                .builder());
    }

    @Override
    public void requestData(boolean isShowProgressDialog) {
        isRequesting = true;
        boolean isCacheData = false;
        // If mAdapter is null, isCacheData stays false and the cache is not read.
        if (mAdapter != null && mAdapter.getItemCount() <= 0) {// 页面还没有数据时读取缓存
            isCacheData = true;
        }
        // The final true makes the presenter use this activity as the loading dialog, so it must
        // implement IBasePwProgressDialog.
        mPresenter.getSpecialListResult(blockID,"newest",prev,isCacheData,true);
    }

    @Override
    public void resetFirstParam() {
        prev=0;
    }

    @Override
    public void resetNextParam() {
        if(!CollectionUtil.isEmpty(mDatas)){
            B4_ProjectBlockBean.ProjectBlockBean lastData = mDatas.get(mDatas.size() - 1);
            // If the last item has score 1700, the next request sends prev=1700; an empty list
            // leaves prev unchanged.
            prev=lastData.getScore();
        }
    }
}
