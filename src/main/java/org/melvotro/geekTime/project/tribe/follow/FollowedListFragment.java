/*
 * Lists the users a given user follows, loading them page by page through FollowedPresenter. It
 * keeps that list current when a follow state changes on the other tab. getFollowedListSuccess
 * stores the total count and passes the page to the shared list handling. refresh patches an
 * existing row or adds a new one, then adjusts the header count.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.os.Bundle;

import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;
import org.melvotro.geekTime.project.tribe.follow.item.FollowedNoDataItem;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowedContact;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowedModel;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowedPresenter;

public class FollowedListFragment extends AbsFollowListFragment<FollowedPresenter, FollowedModel> implements FollowedContact.View {

    public static FollowedListFragment newInstance(String ucode) {
        FollowedListFragment fragment = new FollowedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FollowListActivity.EXTRA_VISIT_UCODE, ucode);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new FollowedNoDataItem("暂未关注其他人");
    }

    @Override
    public void setBarText() {
        tvBar.setText("正在关注 "+count+ " 人");
    }

    @Override
    public void requestData(boolean isRefresh) {
        isRequesting=true;
        mPresenter.getFollowedList(visitUcode,prev,isRefresh);
    }


    /**
     * A null result or a null list is dropped and the view is left as it was. count changes only
     * when paging data is present; otherwise the earlier count stays.
     */
    @Override
    public void getFollowedListSuccess(FollowListResult followedListResult) {
        if(followedListResult!=null&&followedListResult.getList()!=null){
            if(followedListResult.getPage()!=null){
                this.count = followedListResult.getPage().getCount();
                refreshBar(0);
            }
            requestListSuccess(followedListResult);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);
    }

    /**
     * This passes index 0, so the activity forwards the change to the follower tab.
     */
    @Override
    public void notifyRefreshAnother(FollowListResult.ListBean userBean, boolean isFollowOrUnFollow) {
        if(mContext instanceof FollowListActivity){
            ((FollowListActivity)mContext).notifyFragmentRefresh(0,userBean,isFollowOrUnFollow);
        }
    }

    /**
     * Nothing happens until the view has been created. Rows are matched by user_id, and only the
     * first matching row is patched in place.
     */
    @Override
    public void refresh(FollowListResult.ListBean userBean, boolean isFollowOrUnFollow) {
        if(hasCreateView){
            PrintLog.i("FollowChange",getClass().getSimpleName()+",关注态发生变化，将触发列表刷新，目标信息为："+userBean.toString());
            int index = -1;
            if(!CollectionUtil.isEmpty(mDatas)){
                for(int i=0;i<mDatas.size();i++){
                    if(mDatas.get(i).getUser_id() == userBean.getUser_id()){
                        index = i;
                        break;
                    }
                }
            }

            if(index >= 0){//当前列表中有此用户
                mDatas.get(index).setIs_followed(userBean.isIs_followed());
                mDatas.get(index).setIs_friends(userBean.isIs_friends());
                mDatas.get(index).setNote(userBean.getNote());
                mAdapter.notifyOnItemChangedOut(index);
            }else{//当前列表中不存在此用户
                if(StrOperationUtil.isEmpty(visitUcode ) && isFollowOrUnFollow){//当前列表是自己的关注列表，且操作为关注时。才将目标用户的信息添加到列表首部。
                    mAdapter.addItem(0,userBean);
                }
            }

            // For an empty visitUcode, a follow passes +1 and an unfollow passes -1. This holds
            // whether or not the user was already listed. For example, unfollowing the user in row
            // 3 updates that row and also passes -1.
            if(StrOperationUtil.isEmpty(visitUcode)){//列表为自己的关注列表时，列表标题区域的个数进行相应的变动
                refreshBar(isFollowOrUnFollow?1:-1);
            }
        }
    }
}
