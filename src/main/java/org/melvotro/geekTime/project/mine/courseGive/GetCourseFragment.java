/*
 * Lists the course gifts the user has received, using AbsRvBaseFragment's list flow with a score
 * cursor. requestData sends the cursor prev and a page size of 20 to the presenter, which reports
 * back through getGetCourseListSuccess. resetFirstParam clears the cursor for a first page, and
 * resetNextParam takes the last loaded item's score for the next page. Tapping a row opens the
 * course intro for the gift's product, and the list reloads from the first page on every onResume.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.bean.project.mine.courseGive.GetCourseListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.mine.courseGive.adapter.GetCourseEmptyItem;
import org.melvotro.geekTime.project.mine.courseGive.adapter.GetCourseListAdapter;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GetCourseContact;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GetCourseModel;
import org.melvotro.geekTime.project.mine.courseGive.mvp.GetCoursePresenter;

public class GetCourseFragment extends AbsRvBaseFragment<GetCoursePresenter,GetCourseModel, GetCourseListResult.GetCourseBean>
        implements GetCourseContact.V {
    private RvClickListenerIml rvClickListenerIml;

    /**
     * Cursor sent to the server: 0 asks for the first page, and otherwise it holds the score of
     * the last item already loaded.
     */
    private long prev;//游标是分数
    private int size = 20;


    public static GetCourseFragment newInstance(){
        GetCourseFragment fragment = new GetCourseFragment();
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
        // Only a failure of the received-gift list call ends the list's request state. The base
        // handler's result is returned in every case, so other errors are handled as usual.
        if (url.equals("tag_serv/v3/gift/get/list")) {
            requestListFailure();
        }
        return super.childInterceptException(url,e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to this tab reloads from the
        // first page.
        requestListFirst(false);
    }

    @Override
    public BaseAdapter<GetCourseListResult.GetCourseBean> createAdapter() {
        return new GetCourseListAdapter(mContext,mDatas);
    }

    @Override
    public BaseWrapper<GetCourseListResult.GetCourseBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext,mAdapter);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new GetCourseEmptyItem();
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Created once and kept in the field, so later calls reuse the same listener object.
        if (rvClickListenerIml == null){
            rvClickListenerIml = new RvClickListenerIml(){
                @Override
                public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                    super.onItemClick(childAdapter, view, position);
                    GetCourseListResult.GetCourseBean data = (GetCourseListResult.GetCourseBean) childAdapter.getData(position);
                    // Rows without data or product are ignored, because the product id is needed
                    // to open the intro page.
                    if (data == null || data.getProduct()==null){
                        return;
                    }
                    GetCourseListResult.GetCourseBean.Product  product = data.getProduct();
                    ColumnIntroActivity.comeIn(mContext,product.getId(),false,false);
                }
            };
        }

        rv.addOnItemTouchListener(rvClickListenerIml);
    }

    @Override
    public void requestData(boolean manualRefresh) {
        // Marks a request as in flight before calling the presenter; the flag lives in the base
        // class.
        isRequesting = true;
        mPresenter.getGetCourseList(prev,size,manualRefresh);
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // If nothing is loaded yet, or the last item is null, prev keeps its current value.
        // Example: if the last loaded gift has score 1700, the next request sends prev = 1700 with
        // size 20.
        if (!CollectionUtil.isEmpty(mDatas)){
            // This local size is the count of loaded items and hides the page-size field only
            // inside this block.
            int size = mDatas.size();
            GetCourseListResult.GetCourseBean getCourseItem = mDatas.get(size - 1);
            if (getCourseItem != null){
                prev = getCourseItem.getScore();
            }
        }
    }

    @Override
    public void getGetCourseListSuccess(GetCourseListResult getCourseListResult) {
        // The result goes to requestListSuccess. The next page's cursor is read back later from
        // mDatas in resetNextParam.
        requestListSuccess(getCourseListResult);
    }

}
