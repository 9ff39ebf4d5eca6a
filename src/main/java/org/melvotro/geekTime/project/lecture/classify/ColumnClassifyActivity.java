/*
 * Shows the full tree of column categories as one non-paging list. extraInit starts the first
 * request, requestData asks the presenter for the list, and getColumnClassifyListSuccess passes
 * the result to the base class's requestListSuccess. ColumnClassifyAdapter draws the rows from the
 * base class's mDatas. A tap on a top-level group and a tap on one of its child tags both open
 * ColumnChannelActivity with that label's lid. The list sits in a sticky wrapper that adds a
 * bottom spacer and its own network-error row, and an empty result shows
 * ColumnClassifyListEmptyItom.
 */
package org.melvotro.geekTime.project.lecture.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.adapter.wrapper.BaseWrapperSticky;
import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity;
import org.melvotro.geekTime.project.lecture.classify.adapter.ColumnClassifyAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyList;
import org.melvotro.geekTime.project.lecture.classify.bean.ColumnClassifyListEmptyItom;
import org.melvotro.geekTime.project.lecture.classify.bean.ColumnClassifyListErrorItem;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyPresenter;

/**
 * des:栏目分类
 */

public class ColumnClassifyActivity extends AbsRvBaseActivity<ColumnClassifyPresenter, ColumnClassifyModel, Label> implements ColumnClassifyContact.V, ColumnClassifyAdapter.OnTabelClick {


    /**
     * Entry point for other screens; it starts this activity through ModuleStartActivityUtil with
     * a plain intent that carries no extras.
     */
    public static void comeIn(Context context) {
        ModuleStartActivityUtil.startActivity(context, new Intent(context, ColumnClassifyActivity.class));
    }

    @Override
    public BaseAdapter<Label> createAdapter() {
        // The adapter shares the base class's mDatas list, and this activity registers as the tap
        // receiver, so both tap types reach onGroupClick and onChildGroup below.
        ColumnClassifyAdapter mAdapter = new ColumnClassifyAdapter(this, mDatas);
        mAdapter.setOnTabelClick(this);
        return mAdapter;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new ColumnClassifyListEmptyItom();
    }

    @Override
    public BaseWrapper<Label> createWrapperAdapter() {
        BaseWrapper mWrapper = new BaseWrapperSticky(mContext, mAdapter);
        // A blank footer, full width and dp_55 tall, leaves empty room below the last row.
        View footView = new View(this);
        ViewGroup.LayoutParams preParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_55));
        footView.setLayoutParams(preParams);
        mWrapper.addFooter(footView);
        mWrapper.setNetErrorData(new ColumnClassifyListErrorItem());
        return mWrapper;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Runs after the base setup; refresh and load-more are turned off in initView, so this is
        // the only automatic request.
        requestListFirst(true);
    }

    @Override
    public void getColumnClassifyListSuccess(ColumnClassifyList bean) {
        requestListSuccess(bean);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Assigned after the super call so that this screen's value is the one left in place.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // mPresenter is used only after super.initPresenter() has run; it receives the model and
        // this activity as its view.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        super.initView();
        new DefaultTitleBar.DefaultBuilder(mContext).setTitle("全部分类").setBottomViewVisible(false).builder();
        // Both gestures are disabled: the whole category list comes in a single response and is
        // never pulled to refresh or paged.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);
    }

    @Override
    public void onChildGroup(Label childGroup) {
        ColumnChannelActivity.comeIn(mContext, childGroup.getLid());
    }

    @Override
    public void onGroupClick(Label group) {
        ColumnChannelActivity.comeIn(mContext, group.getLid());
    }

    @Override
    public void requestData(boolean isLoadMore) {
        isRequesting = true;
        // isRequesting is raised before the presenter call; the first argument is a fixed 0 and
        // isLoadMore is forwarded unchanged.
        mPresenter.getColumnClassifyList(0, isLoadMore);
    }

    @Override
    public void resetFirstParam() {
    }

    @Override
    public void resetNextParam() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_classify_list;
    }
}
