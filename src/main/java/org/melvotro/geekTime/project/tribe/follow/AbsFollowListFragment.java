/*
 * Base for screens that page through a list of users, showing each user's follow state, friend
 * flag and note. extraInit requests the first page and then subscribes on the RxBus to
 * follow-status and remark changes, patching the matching row in place. Tapping a row's follow
 * button calls a separate FollowUserPresenter. Its success callbacks update that row and hand it
 * to the subclass through notifyRefreshAnother. Paging keeps a score cursor in prev, and
 * refreshBar keeps a counter that decides whether tvBar is visible. Subclasses supply
 * notifyRefreshAnother, refresh and setBarText.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.project.tribe.bean.UserRemarkChangeBean;
import org.melvotro.geekTime.project.tribe.bean.UserStatusChangeBean;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.follow.adapter.FollowListAdapter;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowUserContact;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowUserModel;
import org.melvotro.geekTime.project.tribe.follow.mvp.FollowUserPresenter;

/**
 * P and M drive the list loading; follow and unfollow use the separate followUserM and followUserP
 * created in initModel and initPresenter.
 */
public abstract class AbsFollowListFragment<P extends BasePresenter, M extends BaseModel>
        extends AbsRvBaseFragment<P, M, FollowListResult.ListBean> implements FollowUserContact.V {

    @BindView(R.id.tvBar)
    protected TextView tvBar;
    /**
     * initPresenter passes followUserM to setMV, so it relies on initModel having run first.
     */
    protected FollowUserContact.M followUserM;
    protected FollowUserContact.P followUserP;
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last loaded item.
     */
    protected long prev = 0;
    /**
     * Running count adjusted by refreshBar; tvBar is shown only while it is above zero.
     */
    protected int count = 0;
    /**
     * Stays "" when the fragment has no arguments or the key is absent.
     */
    protected String visitUcode = "";
    public static final String EXTRA_VISIT_UCODE = "extra_visit_ucode";

    /**
     * Both subscriptions update beans inside mDatas directly, and then refresh only the changed
     * adapter row.
     */
    private void regRxBus() {
        mRxManager.on("updateUserStatus", new Consumer<UserStatusChangeBean>() {
            @Override
            public void accept(UserStatusChangeBean userStatusChangeBean) throws Exception {
                if (userStatusChangeBean == null) {
                    return;
                }
                PrintLog.i("FollowChange", AbsFollowListFragment.this.getClass().getSimpleName() + ",其它页面触发了关注与取消关注，信息为：" + userStatusChangeBean.toString());
                if (CollectionUtil.isEmpty(mDatas)) {
                    return;
                }
                // Rows are matched by user id. The loop stops at the first match, so only one row
                // is updated per event.
                for (int i = 0; i < mDatas.size(); i++) {
                    FollowListResult.ListBean bean = mDatas.get(i);
                    if (userStatusChangeBean.getUid() == bean.getUser_id()) {
                        bean.setIs_followed(userStatusChangeBean.isFollower());
                        bean.setIs_friends(userStatusChangeBean.isFriend());
                        PrintLog.i("FollowChange", AbsFollowListFragment.this.getClass().getSimpleName() + ",在列表中存在，需要更新，目标信息为：" + bean.toString());
                        // Unfollowing also clears the note, the same as the local unfollow path in
                        // cancelFollowUserIsSuccess.
                        if (!userStatusChangeBean.isFollower()) {
                            bean.setNote("");
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyOnItemChangedOut(i);
                        }
                        // Subclasses are told only when a row in this list matched; events for
                        // users not in the list are ignored.
                        notifyRefreshAnother(bean, userStatusChangeBean.isFollower());
                        return;
                    }
                }
            }
        });
        // Receives the bean posted by RemarkSetHelper after a successful remark change. Only the
        // note is replaced, and notifyRefreshAnother is not called.
        mRxManager.on("user_remark_change", new Consumer<UserRemarkChangeBean>() {
            @Override
            public void accept(UserRemarkChangeBean userRemarkChangeBean) throws Exception {
                if (userRemarkChangeBean == null) {
                    return;
                }
                if (CollectionUtil.isEmpty(mDatas)) {
                    return;
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    FollowListResult.ListBean bean = mDatas.get(i);
                    if (userRemarkChangeBean.getUid() == bean.getUser_id()) {
                        bean.setNote(userRemarkChangeBean.getNewRemark());
                        if (mAdapter != null) {
                            mAdapter.notifyOnItemChangedOut(i);
                        }
                        return;
                    }
                }
            }
        });
    }


    /**
     * position is the adapter position given to cancelFollowUser by the click handler, and it
     * indexes mDatas directly. A result that is null or not successful changes nothing.
     */
    @Override
    public void cancelFollowUserIsSuccess(FollowOrCancelResult followOrCancelResult, int position) {
        if (followOrCancelResult != null && followOrCancelResult.isIs_success()) {
            PrintLog.i("FollowChange", getClass().getSimpleName() + ",本地取消关注成功，信息为：" + followOrCancelResult.toString());
            FollowListResult.ListBean bean = mDatas.get(position);
            bean.setIs_followed(false);
            bean.setIs_friends(false);
            bean.setNote("");
            if (mAdapter != null) {
                mAdapter.notifyOnItemChangedOut(position);
            }
            notifyRefreshAnother(bean, false);
        }
    }

    @Override
    public boolean childInterceptException(String name, ApiException e) {
        // An error from either list search request, identified by its tag, ends the list load
        // through requestListFailure; the error code check below still runs.
        if (name.equals("tag_serv/v1/follower/user_followed_search") || name.equals("tag_serv/v1/follower/followed_user_search")) {
            requestListFailure();
        }
        // Code -5007 shows a short toast and returns true, so the base handler is skipped; any
        // other code falls through to super.
        if (e.getCode() == -5007) {
            ToastShow.showShort(mContext, "总关注用户达上限");
            return true;
        }
        return super.childInterceptException(name, e);
    }

    @Override
    public BaseAdapter<FollowListResult.ListBean> createAdapter() {
        // The adapter shares mDatas, which is why changing a bean and then notifying its position
        // is enough to redraw the row.
        return new FollowListAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<FollowListResult.ListBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        if (getArguments() != null) {
            visitUcode = getArguments().getString(EXTRA_VISIT_UCODE, "");
        }
    }

    /**
     * The first page request is started before the RxBus subscriptions are registered.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        requestListFirst(true);
        regRxBus();
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // A click on tvFollow toggles the state: a followed user is unfollowed, anyone else is
        // followed. pos is passed through so the success callback updates the same row.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter baseAdapter, View view, int pos) {
                super.onItemChildClick(baseAdapter, view, pos);
                FollowListResult.ListBean bean = (FollowListResult.ListBean) baseAdapter.getData(pos);
                if (view.getId() == R.id.tvFollow) {
                    if (bean.isIs_followed()) {
                        followUserP.cancelFollowUser(bean.getUser_id(), pos);
                    } else {
                        followUserP.followUser(bean.getUser_id(), pos);
                    }
                }
            }

            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int pos) {
                super.onItemClick(baseAdapter, view, pos);
                FollowListResult.ListBean bean = (FollowListResult.ListBean) baseAdapter.getData(pos);
                // Any other tap on a row opens that user's center, with the numeric id passed as a
                // string.
                UserCenterActivity.comeIn(mContext, bean.getUser_id() + "");
            }
        });
    }

    @Override
    public void followUserIsSuccess(FollowOrCancelResult followOrCancelResult, int position) {
        // The friend flag is taken from the response rather than set to true, since following does
        // not by itself make two users friends.
        if (followOrCancelResult != null && followOrCancelResult.isIs_success()) {
            PrintLog.i("FollowChange", getClass().getSimpleName() + ",本地关注成功，信息为：" + followOrCancelResult.toString());
            FollowListResult.ListBean bean = mDatas.get(position);
            bean.setIs_followed(true);
            bean.setIs_friends(followOrCancelResult.isIs_friend());
            if (mAdapter != null) {
                mAdapter.notifyOnItemChangedOut(position);
            }
            notifyRefreshAnother(bean, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public void initModel() {
        super.initModel();
        followUserM = new FollowUserModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        followUserP = new FollowUserPresenter();
        followUserP.setMV(followUserM, this);
    }

    /**
     * 关注或取消关注之后通知刷新
     *
     * @param bean 对应的数据实体
     */
    public abstract void notifyRefreshAnother(FollowListResult.ListBean bean, boolean isFollow);

    @Override
    public void onDestroy() {
        // The follow presenter is released here because the base class has no reference to it.
        if (followUserP != null) {
            followUserP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 刷新其他，主要留下给子类处理的一个点
     *
     * @param bean 相关数据实体
     */
    public abstract void refresh(FollowListResult.ListBean bean, boolean isFollow);

    /**
     * 刷新自己页面一些头部的显示。-1 取关了，1 关注了，其它不变。
     *
     * @param type 参数类型
     */
    public void refreshBar(int type) {
        // Example: with count 1, type -1 drops it to 0 and hides tvBar. From 0, type 1 raises it
        // to 1, shows tvBar and calls setBarText. Any other type keeps the count and only
        // reapplies visibility.
        if (type == -1) {
            count--;
        } else if (type == 1) {
            count++;
        }
        if (count > 0) {
            tvBar.setVisibility(View.VISIBLE);
            setBarText();
        } else {
            tvBar.setVisibility(View.GONE);
        }
    }

    public abstract void setBarText();

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // The next page starts after the last loaded item's score; with an empty list, prev keeps
        // its current value.
        if (!CollectionUtil.isEmpty(mDatas)) {
            prev = mDatas.get(mDatas.size() - 1).getScore();
        }
    }
}
