/*
 * Shows a tabbed pager of product categories. The label list is requested after setup. On success,
 * one QconSortFragment is created per named label, with an extra all tab of id 0 placed first. The
 * label id passed in through comeIn picks which tab opens. A failed label request swaps the
 * content for an empty view, whose retry button repeats the same request, and the title bar's
 * search icon opens search scoped to qconp.
 */
package org.melvotro.geekTime.project.qcon.sort;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.qcon.result.QconLabelListResult;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortContact;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortModel;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortPresenter;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

public class QconSortActivity extends AbsNetBaseActivity<QconSortPresenter,QconSortModel> implements QconSortContact.V {

    /**
     * Intent extra key shared by comeIn and doBeforeOnCreate.
     */
    private static final String ID = "id";

    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvReTry)
    TextView tvReTry;

    @BindView(R.id.slTab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;

    private List<String> mTitles;
    private List<Fragment> mFragments;

    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * The label to preselect. It is 0 when no extra is given, which matches the id of the all tab
     * added in getLabelListSuccess.
     */
    private int label_id = 0;

    public static void comeIn(Context context, int id) {
        Intent intent = new Intent(context, QconSortActivity.class);
        intent.putExtra(ID, id);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qcon_sort;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the super call so the parent's defaults cannot overwrite it.
        initCanShowFloat = false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        label_id = getIntent().getIntExtra(ID,0);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // This is the same request the retry button sends, so a first load and a retry go through
        // the same success and error paths.
        mPresenter.getLabelList(2);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);
    }

    @Override
    public void initView() {
        initTitle();
        initListener();
        // The lists are created once here and only cleared later. getLabelListSuccess can
        // therefore rebuild them on every successful load, including one after a retry.
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    private void initTitle() {
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("案例分类")
                .setRightImage1(R.mipmap.ic_main_search_titlebar)
                .setRightImage1ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        SearchActivity.comeIn(mContext, "qconp", Boolean.FALSE, "", "", "");
                    }
                })
                .builder();
    }

    private void initListener(){
        RxViewUtil.addOnClick(tvReTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                mPresenter.getLabelList(2);
            }
        });
    }

    @Override
    public boolean childInterceptException(String requestUrl, ApiException baseException) {
        // Only failures of the label list request are handled here. Returning true shows the empty
        // view instead of passing the error to the parent. Any other URL falls through to the
        // parent.
        if (TextUtils.equals(requestUrl, "serv/v3/label/list")) {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return true;
        }
        return super.childInterceptException(requestUrl,baseException);
    }

    @Override
    public void getLabelListSuccess(QconLabelListResult qconLabelListResult) {
        if (qconLabelListResult != null) {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            vp.setScrollble(true);
            QconLabelListResult.ListBean listBean = new QconLabelListResult.ListBean();
            listBean.setId(0);
            listBean.setName("全部");
            // This inserts into the result's own list, which must therefore be non-null and
            // modifiable.
            qconLabelListResult.getList().add(0,listBean);
            mTitles.clear();
            mFragments.clear();
            for (int i = 0; i < qconLabelListResult.getList().size(); i++) {
                // Labels with empty names get neither a title nor a fragment, which keeps the two
                // lists the same length for BaseFragmentAdapter.
                if (!StrOperationUtil.isEmpty(qconLabelListResult.getList().get(i).getName())) {
                    mTitles.add(qconLabelListResult.getList().get(i).getName());
                    QconSortFragment f = QconSortFragment.newInstance(qconLabelListResult.getList().get(i).getId());
                    mFragments.add(f);
                }
            }

            // A new adapter is built on each load so the pager shows the rebuilt lists.
            mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
            vp.setAdapter(mFragmentAdapter);
            tab.setViewPager(vp);
            // tabIndex counts only named labels, so it lines up with mFragments. For example,
            // labels all(0), A(5), blank(9) and B(7) with label_id 7 select tab 2. If no label
            // matches, setCurrentTab is not called.
            int tabIndex = 0;
            for (int i = 0; i < qconLabelListResult.getList().size(); i++) {
                if (StrOperationUtil.isEmpty(qconLabelListResult.getList().get(i).getName())) {
                    continue;
                }
                if(label_id == qconLabelListResult.getList().get(i).getId()){
                    tab.setCurrentTab(tabIndex);
                    break;
                }
                tabIndex++;
            }
        }
    }
}
