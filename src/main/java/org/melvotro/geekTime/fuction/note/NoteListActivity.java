/*
 * Shows a product's notes in three swipeable tabs (all, mine, collected), with a title-bar button
 * that switches between two sort orders and a filter button. ComeIn packs the title and sku into
 * the launch intent, doBeforeOnCreate reads them back, and initView builds the title bar and the
 * three NoteListFragment pages. A sort toggle flips sortType and asks every fragment to reload.
 * Each fragment reports back through sortTypeChangeSync, which waits for all of them before
 * committing or reverting the sort and refreshing the button text. The filter button fetches
 * options for the visible page and writes the chosen filters into that page's fragment.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.title.AbsTitleBar;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;
import org.melvotro.geekTime.fuction.note.fragment.NoteListFragment;
import org.melvotro.geekTime.fuction.note.util.GetNoteFiltersUtil;
import org.melvotro.geekTimeKtx.funtion.note.NoteFilterDialog;

public class NoteListActivity extends AbsNetBaseActivity {
    private static final String PRODUCT_TITLE = "product_title";
    private static final String PRODUCT_SKU = "product_sku";

    /**
     * A null context falls back to the application context and a null title is stored as "". A sku
     * of 0 means no product, so a toast is shown and the activity is not started.
     */
    public static void ComeIn(Context context, String productTitle, long productSku) {

        if (context == null) {
            context = BaseApplication.getContext();
        }

        Intent intent = new Intent(context, NoteListActivity.class);
        intent.putExtra(PRODUCT_TITLE, productTitle == null ? "" : productTitle);
        intent.putExtra(PRODUCT_SKU, productSku);
        if (productSku == 0){
            ToastShow.showShort(context, ResUtil.getResString(context,R.string.none_list_enter_fail));
        }else{
            ModuleStartActivityUtil.startActivity(context,intent);
        }
    }

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    @BindView(R.id.ll_note_filter)
    LinearLayoutCompat ll_note_filter;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private TextView tv_title_right;

    private List<Fragment> fragments;
    private List<String> mTabTitles;
    private BaseFragmentAdapter mTabFragmentAdapter;
    private String productTitle = "";
    public long productSku;
    /**
     * Only 1 and 2 are used. The title-bar click alternates between them, and sortTypeChangeSync
     * may restore an earlier value.
     */
    public int sortType = 1;

    /**
     * For sortType 2 the button shows the read_by_time string; any other value shows
     * read_by_article.
     */
    private String getRightText() {
        String sortTypeByTimeText = ResUtil.getResString(mContext,R.string.read_by_time);
        String sortByArticles = ResUtil.getResString(mContext, R.string.read_by_article);
        return sortType == 2 ? sortTypeByTimeText : sortByArticles;
    }

    private String getTitleText() {
        String defText = ResUtil.getResString(mContext,R.string.default_title);
        return StrOperationUtil.isEmpty(productTitle) ? defText : productTitle;
    }

    private void initTitle() {
        AbsTitleBar titleBar = new DefaultTitleBar
                .DefaultBuilder(mContext, ll_root, 0)
                .setTitle(getTitleText())
                .setRightText(getRightText())
                .setTitleColor(R.color.color_353535)
                .setRightTextColor(R.color.color_353535)
                .builder();

        TextView tv_title = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title_right = (TextView) titleBar.getInsideView(R.id.tv_title_right);
        RelativeLayout rl_title_tv_right = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_tv_right);
        // Sort toggle, with 500 passed to RxViewUtil along with the click target.
        RxViewUtil.addOnClick(mRxManager, rl_title_tv_right, 500, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                // The flip happens before any fragment reloads. If any reload fails,
                // sortTypeChangeSync rolls the value back from the fragments' sortTypeCache.
                if (sortType == 1) {
                    sortType = 2;
                } else {
                    sortType = 1;
                }

                // Before initView fills the list there is nothing to reload, so the click returns
                // after the flip.
                if (CollectionUtil.isEmpty(fragments)){
                    return;
                }

                for (int i = 0;i < fragments.size();i++){
                    Fragment item = fragments.get(i);
                    if (item instanceof NoteListFragment) {
                        NoteListFragment noteListFragment = (NoteListFragment) item;
                        noteListFragment.sortTypeChange();
                    }
                }

            }
        });

        RxViewUtil.addOnClick(mRxManager, ll_note_filter, obj->{
            // Skips the request while a filter dialog is already open, so a second dialog is never
            // stacked.
            if (NoteFilterDialog.isDialogShowing(getSupportFragmentManager())){
                return;
            }
            // The current page index and sku select which filter options are fetched. Exceptions
            // are left to default handling because handleException returns false.
            GetNoteFiltersUtil.getFilters(this,vp.getCurrentItem(), productSku, new GetNoteFiltersUtil.NoteFilterView() {
                @Override
                public BasePowfullDialog getLoadingDialog() {
                    if (mContext != null){
                        return new NetBaseHelperUtil(mContext).getLoadingDialog();
                    }
                    return null;
                }

                @Override
                public boolean handleException(String s, ApiException e) {
                    return false;
                }

                @Override
                public void success(NoteFilterList result) {
                    // The current page is read again when the response arrives, so the chosen
                    // filters apply to whichever page is visible at that moment.
                    Fragment item = mTabFragmentAdapter.getItem(vp.getCurrentItem());
                    if (!(item instanceof NoteListFragment)){
                        return;
                    }
                    NoteListFragment noteListFragment = (NoteListFragment)item;
                    // The dialog receives the available filters and the fragment's current
                    // selection. Its callback replaces the selection and reloads that fragment.
                    NoteFilterDialog.show(getSupportFragmentManager(), result.getFilters(), noteListFragment.filters, strings -> {
                        //筛选项更变
                        noteListFragment.filters = strings;
                        noteListFragment.refData();
                    });
                }
            });
        });

    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Intent intent = getIntent();
        productTitle = intent.getStringExtra(PRODUCT_TITLE);
        // A missing sku reads as 0, the same value ComeIn refuses to launch with.
        productSku = intent.getLongExtra(PRODUCT_SKU, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    public void initView() {
        initTitle();

        fragments = new ArrayList<>();

        // The index passed to each fragment matches the title order below: 0 all, 1 mine, 2
        // collect.
        fragments.add(new NoteListFragment(this,0));
        fragments.add(new NoteListFragment(this,1));
        fragments.add(new NoteListFragment(this,2));

        mTabTitles = new ArrayList<>();
        mTabTitles.add(ResUtil.getResString(mContext,R.string.note_list_all));
        mTabTitles.add(ResUtil.getResString(mContext,R.string.note_list_mine));
        mTabTitles.add(ResUtil.getResString(mContext,R.string.note_list_collect));

        mTabFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, mTabTitles);

        vp.setScrollble(true);
        vp.setAdapter(mTabFragmentAdapter);
        // The limit equals the page count, so all three fragments stay alive. sortTypeChangeSync
        // needs this, because it waits for a result from every fragment.
        vp.setOffscreenPageLimit(fragments.size());
        //收藏页隐藏筛选按钮
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(final int position) {
                // Position 2 is the collect tab, which gets no filter button.
                ll_note_filter.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            }
        });
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
    }

    public void refreshRightText() {
        tv_title_right.setText(getRightText());
    }

    /**
     * Holds one result per fragment for the current sort round. A repeated report from the same
     * fragment overwrites its entry instead of adding another.
     */
    private HashMap<NoteListFragment,NoteListResult> resultCache = new HashMap<>();

    /**
     *  全部需要回调时候才能切换sortType
     */
    public void sortTypeChangeSync(NoteListFragment fromFr, NoteListResult result) {
        // With three fragments, the first two reports are only stored; the third brings the size
        // to 3 and settles the round.
        resultCache.put(fromFr,result);
        if (resultCache.size() >= fragments.size()){
            boolean suc = true;
            Set<Map.Entry<NoteListFragment, NoteListResult>> entries = resultCache.entrySet();
            int res = 1;
            for (Map.Entry<NoteListFragment, NoteListResult> item: entries) {
                // Each entry contributes 1 if its result is non-null, otherwise 0. For results A,
                // null, C the value goes 1, 0, 0, so one null result fails the whole round.
                res &= (item.getValue()!=null?1:0);
            }
            suc = res == 1;
            for (int i = 0;i< fragments.size();i++){
                Fragment item = fragments.get(i);
                if (!(item instanceof NoteListFragment)){
                    continue;
                }
                NoteListResult r = resultCache.get(item);
                // On success every fragment records the new sortType as its committed value and
                // receives its own cached result.
                if (suc){
                    ((NoteListFragment)item).sortTypeCache = sortType;
                    ((NoteListFragment)item).notifyRequestSucOut(r,true);
                }else{
                    // On failure sortType is restored from each fragment's last committed value,
                    // and every fragment is told its request failed.
                    sortType = ((NoteListFragment)item).sortTypeCache;
                    ((NoteListFragment)item).notifyRequestFailOut();
                }
            }
            refreshRightText();
            // Emptying the cache lets the next toggle start a fresh round that again waits for
            // every fragment.
            resultCache.clear();
        }
    }

    /**
     * Builds a new list holding only the NoteListFragment entries, in page order.
     */
    public List<NoteListFragment> getFragments() {
        List<NoteListFragment> res = new ArrayList<>();
        for (int i = 0;i < fragments.size();i++){
            Fragment item = fragments.get(i);
            if (!(item instanceof NoteListFragment)){
                continue;
            }
            res.add((NoteListFragment) item);
        }
        return res;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Clears initCanShowFloat after the superclass has set up its parameters, so that setting
        // stays false for this screen.
        initCanShowFloat = false;
    }
}
