/*
 * Shows a column's purchasable packages as a list and starts payment when a package block's buy
 * button is tapped. Once the intro result arrives, fillByIntro asks the presenter for the package
 * list by id and type. The success callback builds layout items from the intro and the result,
 * replaces the adapter contents, and then shows either the failure UI or the data. A failed
 * package-list request also shows the failure UI while the list is empty. initView creates
 * mAdapter, so it has to run before getPackageListSuccess.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackagePayWrapper;
import org.melvotro.geekTime.project.columnIntro.helper.PackageTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackagePresenter;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnPackageBlockItem;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class PackageTabFragment extends ColumnBaseFragment<ColumnPackagePresenter, ColumnPackageModel> implements ColumnPackageContact.V {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Backing list for the adapter, cleared and refilled on each successful load; whether it is
     * empty decides if a failure shows the error UI.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    private BaseLayoutItemAdapter mAdapter;
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // Only a failed package-list request counts, and only while nothing is displayed, so a
        // failure after items loaded keeps them on screen. The base class still receives every
        // exception.
        if (CollectionUtil.isEmpty(mDatas) && apiName.equals("serv/v4/package/list")){
            onFailUi();
        }
        return super.childInterceptException(apiName, e);
    }

    @Override
    public void fillByIntro(ColumnIntroResult intro) {
        // Without an intro there is no id or type to request packages with.
        if (null == intro){
            onFailUi();
            return;
        }
        mPresenter.getPackageList(intro.getId(),intro.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_package;
    }

    @Override
    public void getPackageListSuccess(ColumnPackageListResult data) {
        // mIntro is needed to build the items and later to wrap a payment, so a response that
        // arrives before it is set is dropped.
        if (null == mIntro){
            return;
        }
        mDatas.clear();
        mDatas.addAll(PackageTabHelper.getPackageItems(mIntro,data));
        mAdapter.replaceAllItem(mDatas);
        // A successful but empty result is treated like a failure.
        if (CollectionUtil.isEmpty(mDatas)){
            onFailUi();
        }else {
            showOrHideEmpty(false);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);
    }

    @Override
    public void initView() {
        super.initView();
        rv.setLayoutManager(new GkLinerLayoutManager(mContext));
        // Decorations and touch listeners are cleared before new ones are added, so running
        // initView again does not stack spacing or fire a click twice.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        // Spacing comes from the dp_24 dimension resource, converted to pixels for the decoration.
        int itemSpace = ResUtil.getResDimensionPixelOffset(requireActivity(), R.dimen.dp_24);
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, itemSpace);
        rv.addItemDecoration(decoration);
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {

            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only btnBuy clicks on a ColumnPackageBlockItem start a payment; child clicks on
                // any other item type do nothing here.
                if (view.getId() == R.id.btnBuy){
                    if (adapter.getData(position) instanceof ColumnPackageBlockItem) {
                        ColumnPackageInfo info = ((ColumnPackageBlockItem)adapter.getData(position)).getData();
                        // The payment wrapper pairs the current column intro with the package that
                        // was tapped.
                        PayUtils.INSTANCE.pay(requireActivity(),new ColumnPackagePayWrapper(mIntro,info));
                    }

                }
            }
        });
        // The adapter is created here, and getPackageListSuccess later fills it through
        // replaceAllItem.
        mAdapter = new BaseLayoutItemAdapter(mContext);
        rv.setAdapter(mAdapter);
    }

    @Override
    public View setDataView() {
        return rv;
    }
}
