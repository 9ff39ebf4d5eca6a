/*
 * Lists the users who follow a given user, loading them page by page through FollowerPresenter. A
 * success callback stores the total count and hands the page on. refresh patches an on-screen row
 * when a follow state changes on the other tab.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.os.Bundle;

import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;
import org.melvotro.geekTime.project.tribe.follow.item.FollowerNoDataItem;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowerContact;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowerModel;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowerPresenter;

public class FollowerListFragment extends AbsFollowListFragment<FollowerPresenter, FollowerModel> implements FollowerContact.View {

    public static FollowerListFragment newInstance(String ucode) {
        FollowerListFragment fragment = new FollowerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FollowListActivity.EXTRA_VISIT_UCODE, ucode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new FollowerNoDataItem("暂无关注你的人");
    }

    @Override
    public void setBarText() {
        tvBar.setText("关注者 "+count+" 人");
    }

    @Override
    public void requestData(boolean isRefresh) {
        isRequesting=true;
        mPresenter.getFollowerList(visitUcode,prev,isRefresh);
    }

    /**
     * A null result or list is ignored, and count changes only when page data is present.
     */
    @Override
    public void getFollowerListSuccess(FollowListResult followListResult) {
        if(followListResult!=null&&followListResult.getList()!=null){
            if(followListResult.getPage()!=null){
                this.count = followListResult.getPage().getCount();
                refreshBar(0);
            }
            requestListSuccess(followListResult);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);
    }

    /**
     * This passes index 1, so the activity forwards the change to the followed tab.
     */
    @Override
    public void notifyRefreshAnother(FollowListResult.ListBean userBean, boolean isFollowOrUnFollow) {
        if(mContext instanceof FollowListActivity){
            ((FollowListActivity)mContext).notifyFragmentRefresh(1,userBean,isFollowOrUnFollow);
        }
    }

    /**
     * Unlike the followed list, this only patches a row that is already shown. An unknown user is
     * never added, and the header count is left unchanged. Nothing happens before the view exists
     * or while the list is empty. Only the first row with a matching user_id is updated.
     */
    @Override
    public void refresh(FollowListResult.ListBean userBean, boolean isFollowOrUnFollow) {
        if(hasCreateView && !CollectionUtil.isEmpty(mDatas)){
            PrintLog.i("FollowChange",getClass().getSimpleName()+",关注态发生变化，将触发列表刷新，目标信息为："+userBean.toString());
            for(int i=0;i<mDatas.size();i++){
                if(mDatas.get(i).getUser_id() == userBean.getUser_id()){
                    mDatas.get(i).setIs_followed(userBean.isIs_followed());
                    mDatas.get(i).setIs_friends(userBean.isIs_friends());
                    mDatas.get(i).setNote(userBean.getNote());
                    mAdapter.notifyOnItemChangedOut(i);
                    break;
                }
            }
        }

    }
}
