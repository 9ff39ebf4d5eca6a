/*
 * Shows a screen listing all conference labels. On init it asks the presenter for the "dc" label
 * list; on success it builds a DLAllConsAdapter from the results and registers itself as the click
 * listener. Group and child clicks both open DLConVideoListActivity with the clicked label's id.
 * extraInit relies on mPresenter having been wired to the model and this view in initPresenter,
 * and with refresh and load-more disabled the list is loaded just once.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.cons;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.cons.adapter.DLAllConsAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLConVideoListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;

/**
 * @ClassName DLAllConsActivity
 * <p>
 * 文件描述：全部大会
 */
public class DLAllConsActivity extends AbsNetBaseActivity<LabelListPresenter, LabelListModel> implements LabelListContact.V, DLAllConsAdapter.OnTabelClick {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Static entry point that starts this screen through ModuleStartActivityUtil instead of
     * calling startActivity on the context directly.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, DLAllConsActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        mPresenter.getLabelList("dc", false, true);
    }

    @Override
    public void getLabelListSuccess(DLLabelListResult dlLabelListResult) {
        // When CollectionUtil reports the list empty, no adapter is set and the screen stays
        // blank, with no empty state shown.
        if (!CollectionUtil.isEmpty(dlLabelListResult.getList())) {
            // Each success call builds a new adapter, replacing any earlier one on the
            // RecyclerView.
            DLAllConsAdapter allConsAdapter = new DLAllConsAdapter(mContext, dlLabelListResult.getList());
            allConsAdapter.setOnTabelClick(this);
            rv.setAdapter(allConsAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_classify_list;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the super call so the base defaults cannot switch the floating audio panel
        // back on for this screen.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext).setTitle("全部大会")
                .setBottomViewVisible(false)
                .builder();

        // Both pull gestures are off, so the refresh layout serves only as a container for the
        // list.
        srl.setEnableLoadMore(false);
        srl.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onChildGroup(LabelBean childLabel) {
        // Child clicks are checked for null; onGroupClick has no such check and expects a non-null
        // label.
        if (childLabel != null) {
            DLConVideoListActivity.comeIn(mContext, childLabel.getId());
        }
    }

    @Override
    public void onGroupClick(LabelBean groupLabel) {
        int id = groupLabel.getId();
        DLConVideoListActivity.comeIn(mContext, id);
    }
}
