/*
 * Lists the course gifts the user has bought to give away. It uses the same score-cursor paging,
 * onResume reload and error handling as the received list, but calls the buy-list endpoint.
 * Tapping a row opens that gift's give page in CourseGiveWebActivity. Tapping the tv_give child
 * view opens a share dialog, built by doGoGive, instead. Both paths build their address from the
 * gift's share id.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.courseGive.GiveCourseListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.mine.courseGive.adapter.GiveCourseEmptyItem;
import org.melvotro.geekTime.project.mine.courseGive.adapter.GiveCourseListAdapter;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GiveCourseContact;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GiveCourseModel;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GiveCoursePresenter;
import org.melvotro.geekTime.third.umeng.UmShareHelper;

public class GiveCourseFragment extends AbsRvBaseFragment<GiveCoursePresenter,GiveCourseModel, GiveCourseListResult.GiveCourseBean>
        implements GiveCourseContact.V {
    private RvClickListenerIml rvClickListenerIml;

    /**
     * Cursor sent to the server: 0 asks for the first page, and otherwise it holds the score of
     * the last item already loaded.
     */
    private long prev;//游标是分数
    private int size = 20;


    public static GiveCourseFragment newInstance(){
        GiveCourseFragment fragment = new GiveCourseFragment();
        return fragment;
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets its model and this view here, before any request can be made through
        // it.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // Only a failure of the bought-gift list call ends the list's request state. The base
        // handler's result is returned in every case.
        if (url.equals("tag_serv/v3/gift/buy/list")) {
            requestListFailure();
        }
        return super.childInterceptException(url,e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so a gift handed out on the web page can
        // show its new state when the user comes back.
        requestListFirst(false);
    }

    @Override
    public BaseAdapter<GiveCourseListResult.GiveCourseBean> createAdapter() {
        return new GiveCourseListAdapter(mContext,mDatas);
    }

    @Override
    public BaseWrapper<GiveCourseListResult.GiveCourseBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext,mAdapter);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new GiveCourseEmptyItem();
    }


    /**
     * Needs the item, its product and its gift; if any is null, no dialog opens. Builds a map with
     * the keys title, desc, link and imgUrl, and passes it to UmShareHelper together with four
     * share target ids and the dialog title.
     */
    private void doGoGive(GiveCourseListResult.GiveCourseBean item){
        if (item == null || item.getProduct()==null || item.getGift() == null){
            return;
        }
        GiveCourseListResult.GiveCourseBean.Product  product = item.getProduct();
        GiveCourseListResult.GiveCourseBean.Gift gift = item.getGift();
        List<String> items = new ArrayList<>();
        items.add("WechatSession");
        items.add("WechatTimeLine");
        items.add("DingDing");
        items.add("Copy");

        HashMap<String,String> shareContent = new HashMap<>();
        // The share title starts with the sender's name from AppFunction.getUserName, followed by
        // the fixed invitation text.
        String title = AppFunction.getUserName(mContext) + "送你一个热门课程，快来领取吧~";
        String desc = product.getTitle();
        // The receive link here and the give page opened on a row tap end in the same share id,
        // under different paths.
        String url = "https://learning.example/hybrid/gift/receive/"+gift.getShare_id();
        String imgurl = product.getCover();

        shareContent.put("title",title);
        shareContent.put("desc",desc);
        shareContent.put("link",url);
        shareContent.put("imgUrl",imgurl);
        UmShareHelper.showShareDialogByItems(mContext,items,"分享给好友","",shareContent,false,null);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        if (rvClickListenerIml == null) {
            rvClickListenerIml = new RvClickListenerIml() {
                @Override
                public void onItemChildClick(BaseAdapter childAdapter, View view, int position) {
                    super.onItemChildClick(childAdapter, view, position);
                    //去送课
                    if (view.getId() == R.id.tv_give) {
                        GiveCourseListResult.GiveCourseBean item = (GiveCourseListResult.GiveCourseBean) childAdapter.getData(position);
                        doGoGive(item);
                    }
                }

                @Override
                public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                    super.onItemClick(childAdapter, view, position);
                    //给列表里的item添加点击事件
                    GiveCourseListResult.GiveCourseBean data = (GiveCourseListResult.GiveCourseBean) childAdapter.getData(position);
                    // Only the gift is needed here. Unlike doGoGive, a row without a product still
                    // opens the give page.
                    if (data == null || data.getGift()==null){
                        return;
                    }
                    String share_id = data.getGift().getShare_id();
                    CourseGiveWebActivity.comeIn(mContext,"https://learning.example/hybrid/gift/give/"+share_id);
                }
            };
        }

        rv.addOnItemTouchListener(rvClickListenerIml);
    }

    @Override
    public void requestData(boolean manualRefresh) {
        // Marks a request as in flight before calling the presenter, as in the received list.
        isRequesting = true;
        mPresenter.getGiveCourseList(prev,size,manualRefresh);
    }

    @Override
    public void resetFirstParam() {
        // Clearing the cursor to 0 makes the next request fetch the first page.
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // If nothing is loaded yet, or the last item is null, prev keeps its value. Example: if
        // the last loaded gift has score 1700, the next request sends prev = 1700.
        if (!CollectionUtil.isEmpty(mDatas)){
            int size = mDatas.size();
            GiveCourseListResult.GiveCourseBean getCourseItem = mDatas.get(size - 1);
            if (getCourseItem != null){
                prev = getCourseItem.getScore();
            }
        }
    }

    @Override
    public void getGiveCourseListSuccess(GiveCourseListResult giveCourseListResult) {
        // The result goes to requestListSuccess, and resetNextParam later reads the next cursor
        // back from mDatas.
        requestListSuccess(giveCourseListResult);
    }

}
