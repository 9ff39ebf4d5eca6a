/*
 * Search screen: a result tab strip is built from the presenter's header result, with one
 * SearchFragment per named header, and the stored search history is shown until a word is
 * submitted. A word can come from the keyboard's send or enter key or from a tap on a history
 * entry. It goes to every fragment, with false passed to the current tab and true to the others,
 * and it is also written back to history. The field currentSearchWord holds the last submitted
 * word so an identical resubmit is skipped. Presenter callbacks such as the history and header
 * callbacks update the adapter and the tabs.
 */
package org.melvotro.geekTime.fuction.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gjg.smartrefresh.SmartRefreshLayout;
import com.gjg.smartrefresh.api.RefreshFooter;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.search.adapter.SearchHistoryAdapter;
import org.melvotro.geekTime.fuction.search.mvp.SearchContact;
import org.melvotro.geekTime.fuction.search.mvp.SearchModel;
import org.melvotro.geekTime.fuction.search.mvp.SearchPresenter;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class SearchActivity extends AbsNetBaseActivity<SearchPresenter,SearchModel> implements SearchContact.V{
    @BindView(R.id.ll_search_content)
    LinearLayout linearLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_delete_cha)
    ImageView ivDeleteCha;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_search_history_all_delete)
    ImageView ivSearchHistoryAllDelete;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.tab_search)
    SlidingTabLayout tab;
    @BindView(R.id.vp_search)
    RollCtrlViewPager vpDown;
    @BindView(R.id.ll_result_type)
    LinearLayout llResultType;
    @BindView(R.id.v_search_holder)
    View vSearchHolder;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private BaseFragmentAdapter mFragmentAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Parallel to mFragments: index i is both the tab title and the fragment at tab position i,
     * which the tab listener and the search loops rely on.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * The last submitted word; set to null whenever the edit box becomes empty, so the same word
     * can then be searched again.
     */
    private String currentSearchWord;
    private int page = 1;

    /**
     * Entry point that starts this screen through the shared module launcher.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Created here, not at declaration, so the header callback and the search loops always
        // find non-null lists to clear and iterate.
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        StatusBarCompatUtil.addPadding(linearLayout, 0);
        // The cancel text simply acts as the back key.
        RxViewUtil.addOnClick(mRxManager, tvCancel, new io.reactivex.rxjava3.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String content;
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME actions can arrive with a null KeyEvent, hence the null check before reading
                // the key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || keyEvent !=null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    content = edtSearch.getText().toString();
                    // Empty input is consumed and nothing happens; the keyboard stays open.
                    if (StrOperationUtil.isEmpty(content)){
                        return true;
                    } else {
                        // Resubmitting the same word (for example "java" twice) only hides the
                        // keyboard and returns false, with no new search and no history write.
                        if (TextUtils.equals(currentSearchWord,content)){
                           closeSoftKeybord(edtSearch,mContext);
                            return false;
                        }else {
                            currentSearchWord = content;
                            //更新本地数据库中的历史搜索
                            mPresenter.putSearchHistory(currentSearchWord);
                            if (!CollectionUtil.isEmpty(mFragments)) {
                                // Each fragment gets the word; only the visible tab's fragment is
                                // passed false, every other one is passed true.
                                for (int i =0;i < mFragments.size(); i++) {
                                    SearchFragment fragment = (SearchFragment) mFragments.get(i);
                                    if (tab.getCurrentTab() == i) {
                                        fragment.doSearch(currentSearchWord,false);
                                    } else {
                                        fragment.doSearch(currentSearchWord,true);
                                    }
                                }
                            }
                            // Switches from the history panel and the empty placeholder to the
                            // result tabs.
                            llSearchHistory.setVisibility(View.INVISIBLE);
                            vSearchHolder.setVisibility(View.INVISIBLE);
                            llResultType.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(currentSearchWord)) {
                                closeSoftKeybord(edtSearch,mContext);
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Clearing all history goes through a confirmation dialog first.
        RxViewUtil.addOnClick(mRxManager, ivSearchHistoryAllDelete, new io.reactivex.rxjava3.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showClearDialog();
            }
        });

        // Clearing the text returns to the history panel and reloads history; the empty text also
        // reaches the text-change subscriber in extraInit.
        RxViewUtil.addOnClick(mRxManager, ivDeleteCha, new io.reactivex.rxjava3.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                edtSearch.setText("");
                llResultType.setVisibility(View.INVISIBLE);
                llSearchHistory.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    mPresenter.getSearchHistory();
                }
            }
        });
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                // Records an analytics event tagged with the selected tab's title, taken from
                // mTitles by position.
                UmengUtils.execEvent(mContext, "sc_list_tab_click",mTitles.get(position));
                return true;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initRvs();
    }

    /**
     * Sets up the history list; taps on an item's text rerun that search, and taps on its delete
     * icon remove the entry.
     */
    private void initRvs() {
        rvHistorySearch.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchHistoryAdapter = new SearchHistoryAdapter(mContext);
        rvHistorySearch.setAdapter(mSearchHistoryAdapter);
        rvHistorySearch.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View itemView, int position) {
                super.onItemChildClick(adapter, itemView, position);
                SearchHistoryBean item = (SearchHistoryBean) adapter.getData(position);
                String currentString;
                // Tapping a history entry fills the edit box, puts the cursor at the end and
                // searches in every fragment like a typed submit.
                if (itemView.getId() == R.id.tv_content) {
                    currentString = item.getContent();
                    edtSearch.setText(item.getContent());
                    edtSearch.setSelection(currentString.length());
                    if (!StrOperationUtil.isEmpty(currentString)) {
                        currentSearchWord = currentString;
                        if (!CollectionUtil.isEmpty(mFragments)) {
                            for (int i =0;i < mFragments.size(); i++) {
                                SearchFragment fragment = (SearchFragment) mFragments.get(i);
                                if (tab.getCurrentTab() == i) {
                                    fragment.doSearch(currentSearchWord,false);
                                } else {
                                    fragment.doSearch(currentSearchWord,true);
                                }
                            }
                            UmengUtils.execEvent(mContext, "sc_history_click");
                            // The entry is deleted at its position and then stored again, so the
                            // word is not kept as a duplicate.
                            mPresenter.deleteSearchHistory(position,item.getContent());
                            mPresenter.putSearchHistory(item.getContent());
                        }
                        llSearchHistory.setVisibility(View.INVISIBLE);
                        vSearchHolder.setVisibility(View.INVISIBLE);
                        llResultType.setVisibility(View.VISIBLE);
                    }
                    // Set even when the entry text is empty, unlike the branch above.
                    currentSearchWord = currentString;
                } else if (itemView.getId() == R.id.iv_delete) {
                    mPresenter.deleteSearchHistory(position,item.getContent());
                    // Position 0 with one item in the list means the last entry was removed, so
                    // the empty placeholder is shown.
                    if (position ==0 && adapter.getDatas().size() == 1) {
                        llSearchHistory.setVisibility(View.INVISIBLE);
                        vSearchHolder.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter its model and this activity as the view; the presenter calls back
        // through the SearchContact.V methods below.
        mPresenter.setMV(mModel,this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void extraInit() {
        super.extraInit();
        // Pull-to-refresh is off; only the custom footer is used.
        srl.setEnableRefresh(false);
        srl.setRefreshFooter((RefreshFooter) new SearchFooter(this));
        // Requests the tab headers; the tabs appear once getHeaderSuccess runs.
        mPresenter.getHeader();
        //获取历史搜索记录
        getSearchHistory();
        // RxTextView emits the current text as soon as it subscribes, so on start the empty box
        // immediately shows history, opens the keyboard and requests history a second time.
        RxTextView.textChanges(edtSearch).subscribe((Consumer<CharSequence>) sequence -> {
            String s = edtSearch.getText().toString();
            if (!StrOperationUtil.isEmpty(s)){
                ivDeleteCha.setVisibility(View.VISIBLE);
            } else {
                currentSearchWord = null;
                ivDeleteCha.setVisibility(View.GONE);
                llResultType.setVisibility(View.INVISIBLE);
                llSearchHistory.setVisibility(View.VISIBLE);
                showSoftKeyboard(edtSearch,mContext);
                if (TextUtils.isEmpty(s)){
                    mPresenter.getSearchHistory();
                }
            }
        });
    }

    @Override
    public void getHeaderSuccess(List<SearchHeaderResult> headerSearch) {
        // Builds the tab set again from scratch. Headers with an empty name are skipped so titles
        // and fragments stay aligned; for example, three headers with one unnamed give two tabs. A
        // null list leaves the existing tabs unchanged.
        vpDown.setScrollble(true);
        if (headerSearch != null) {
            mTitles.clear();
            mFragments.clear();
            for (int i = 0; i< headerSearch.size(); i++) {
                if(!StrOperationUtil.isEmpty(headerSearch.get(i).getName())){
                    mTitles.add(headerSearch.get(i).getName());
                    SearchFragment fragment = SearchFragment.newInstance(headerSearch.get(i));
                    mFragments.add(fragment);
                }
            }
            mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
            vpDown.setAdapter(mFragmentAdapter);
            tab.setViewPager(vpDown);
        }
    }

    @Override
    public void getSearchHistorySuccess(List<SearchHistoryBean> bean) {
        // An empty result only shows the placeholder and leaves the adapter's current items in
        // place; a non-empty one replaces them all.
        if (bean.size()!=0){
            if(!CollectionUtil.isEmpty(bean)){
               mSearchHistoryAdapter.replaceAllItem(bean);
            }
        } else {
            vSearchHolder.setVisibility(View.VISIBLE);
        }
    }

    //更新历史搜索数据库成功
    @Override
    public void putSearchHistorySuccess() {
        PrintLog.d("addHistory","success");
    }

    @Override
    public void deleteSearchHistorySuccess(int pos) {
        // Removes by the position passed back from the presenter, which is the position given to
        // deleteSearchHistory.
        mSearchHistoryAdapter.removeItem(pos);
    }

    @Override
    public void deleteAllSearchHistorySuccess() {
        mSearchHistoryAdapter.clear();
    }

    @Override
    public void doSearchResultSuccess(SearchResult searchResult) {

    }

    private void showClearDialog() {
        // The left button only dismisses. The right button requests deletion of all history and at
        // once hides the list and shows the placeholder, without waiting for
        // deleteAllSearchHistorySuccess.
        new BasePowfullDialog.Builder(R.layout.dialog_message_2, mContext, getSupportFragmentManager())
            .setTextViewText(R.id.tv_dialog_title, "\u6e05\u9664\u5386\u53f2\u8bb0\u5f55")
            .setGravity(Gravity.CENTER_HORIZONTAL).builder().setViewClickCancel(R.id.btn_dialog_left)
            .setViewOnClickListener(R.id.btn_dialog_right, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除全部历史记录
                    mPresenter.deleteAllSearchHistory();
                    llSearchHistory.setVisibility(View.INVISIBLE);
                    vSearchHolder.setVisibility(View.VISIBLE);
                }
            })
            .showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     *  获取搜索记录
     */
    private void getSearchHistory() {
         // Results arrive asynchronously in getSearchHistorySuccess.
         mPresenter.getSearchHistory();
    }

    /**
     * 弹出软键盘
     * @param view
     * @param context
     */
    public void showSoftKeyboard(View view, Context context) {
        // The keyboard is requested only if the view actually took focus; otherwise the call does
        // nothing.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            //显示键盘
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭软键盘
     * @param edt
     * @param context
     */
    public static void closeSoftKeybord(EditText edt, Context context) {
        // Hides the keyboard using the edit box's window token, with no flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }
}
