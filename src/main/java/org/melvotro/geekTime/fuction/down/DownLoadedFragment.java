/*
 * Shows downloaded albums in sub-tabs: an "all" tab first, then one tab for each album type the
 * presenter loads. initPresenter links presenter, model and this view. extraInit registers bus
 * listeners for finished and removed downloads and starts the first load. The result arrives in
 * getHasDownAlbumTypeListSuccess, or on error in childInterceptException, and both rebuild the
 * title and fragment lists the pager adapter was created with. The type passed in the arguments
 * selects its sub-tab on the first result that contains it.
 */
package org.melvotro.geekTime.fuction.down;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.fuction.down.mvp.AlbumTypeHasDownModel;
import org.melvotro.geekTime.fuction.down.mvp.AlbumTypeHasDownPresenter;
import org.melvotro.geekTime.fuction.down.mvp.DownDbContact;

/**
 * @explain 下载页面已下载
 */
public class DownLoadedFragment extends AbsNetBaseFragment<AlbumTypeHasDownPresenter, AlbumTypeHasDownModel> implements DownDbContact.IAlbumTypeHasDownView {
    @BindView(R.id.vp_down)
    RollCtrlViewPager vp_down;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    private BaseFragmentAdapter mFragmentAdapter;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * Album type id to preselect; read from the arguments and reset to 0 once it is matched.
     */
    private int targetType;


    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    public static DownLoadedFragment newInstance(int targetType) {
        DownLoadedFragment fragment = new DownLoadedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DownLoadActivity.TARGET_TYPE, targetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Expects the arguments set by newInstance. The lists are created here because initView
        // adds to them.
        targetType = getArguments().getInt(DownLoadActivity.TARGET_TYPE,0);
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Both events reload the types without the loading dialog; only the first load at the end
        // of this method shows it.
        mRxManager.on("down_finish_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                refreshTypeByDb(false);
            }
        });

        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> deleteDownLoadedAlbumContentBeans) throws Exception {
                refreshTypeByDb(false);
            }
        });

        refreshTypeByDb(true);
    }

    @SuppressLint("CheckResult")
    private void refreshTypeByDb(boolean showDialog) {
        mPresenter.getHasDownAlbumTypeList(showDialog);
    }

    @Override
    public void initView() {
        // Starts with only the "all" tab, so the pager has a page before the type list arrives.
        vp_down.setScrollble(true);
        mTitles.add(ResUtil.getResString(getContext(), R.string.down_all));
        mFragments.add(DownLoadedTypeFragment.newInstance(null));
        mFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        vp_down.setAdapter(mFragmentAdapter);
        tab.setViewPager(vp_down);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_down_loaded;
    }

    @Override
    public void getHasDownAlbumTypeListSuccess(List<AlbumTypeDbInfo> albumHasDownTypeList) {
        // Clears and refills the same lists that were passed to the adapter in initView, then sets
        // the adapter on the pager again so the new pages are picked up.
        mTitles.clear();
        mFragments.clear();
        mTitles.add(ResUtil.getResString(getContext(), R.string.down_all));
        mFragments.add(DownLoadedTypeFragment.newInstance(null));

        if(!CollectionUtil.isEmpty(albumHasDownTypeList)){
            for (int i = 0; i < albumHasDownTypeList.size(); i++) {
                AlbumTypeDbInfo albumHasDownTypeBean = albumHasDownTypeList.get(i);
                // Null entries are skipped and get neither a title nor a page.
                if(albumHasDownTypeBean != null){
                    mTitles.add(albumHasDownTypeBean.albumTypeDes);
                    mFragments.add(DownLoadedTypeFragment.newInstance(albumHasDownTypeBean));
                }
            }
        }
        mFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
        vp_down.setAdapter(mFragmentAdapter);

        // Example: types [A id 3, null, B id 5] with targetType 5 give the titles [all, A, B].
        // tabIndex is 1 at A, the null is skipped, and it is 2 at B, which selects B's tab.
        if(!CollectionUtil.isEmpty(albumHasDownTypeList)){
            int tabIndex = 0;
            for (int i = 0; i < albumHasDownTypeList.size(); i++) {
                AlbumTypeDbInfo dbInfo = albumHasDownTypeList.get(i);
                if(dbInfo == null){
                    continue;
                }
                tabIndex++;
                // Selects the tab for the type the activity was opened with. tabIndex counts only
                // non-null types and starts after the "all" tab. Resetting targetType keeps
                // later refreshes from moving the user's current tab.
                if(targetType == dbInfo.albumTypeId){
                    tab.setCurrentTab(tabIndex);
                    vp_down.setCurrentItem(tabIndex);
                    targetType = 0;
                }
            }
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // On a failed load the tabs fall back to "all" alone, and the base class still decides the
        // return value.
        mTitles.clear();
        mFragments.clear();
        mTitles.add(ResUtil.getResString(getContext(), R.string.down_all));
        mFragments.add(DownLoadedTypeFragment.newInstance(null));
        mFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
        vp_down.setAdapter(mFragmentAdapter);
        return super.childInterceptException(apiName, e);
    }
}
