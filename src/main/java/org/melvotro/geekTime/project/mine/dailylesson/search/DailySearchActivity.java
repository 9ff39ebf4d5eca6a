/*
 * Search screen for daily-lesson videos that switches between three panels: the search history
 * list, a suggestion list inside srl_index, and the paged result list in srl from
 * AbsRvBaseActivity. Typing is debounced. A blank box reloads history, and other text is stored in
 * currentGuessWord and sent to the presenter for suggestions. needIndex lets text set by code skip
 * the next lookup. Tapping a history entry or a suggestion, or pressing send or Enter, sets
 * currentSearchWord and calls requestListFirst(true). requestData then saves the word to history
 * and searches it. Presenter callbacks switch the panels and fill the adapters, and failures are
 * routed by service tag in childInterceptException.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoPlatAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.search.mvp.DailySearchContact;
import org.melvotro.geekTime.project.mine.dailylesson.search.mvp.DailySearchModel;
import org.melvotro.geekTime.project.mine.dailylesson.search.mvp.DailySearchPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class DailySearchActivity extends AbsRvBaseActivity<DailySearchPresenter, DailySearchModel, DailyVideoInfo> implements DailySearchContact.V {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;

    @BindView(R.id.iv_search_history_all_delete)
    ImageView iv_search_history_all_delete;

    @BindView(R.id.rv_history_search)
    RecyclerView rv_history_search;

    @BindView(R.id.srl_index)
    SmartRefreshLayout  srl_index;

    @BindView(R.id.rv_search_index)
    RecyclerView rv_search_index;

    @BindView(R.id.iv_delete_cha)
    ImageView iv_clear;

    //输入框内容变化时是否请求联想词
    private boolean  needIndex=true;

    /**
     * Page number sent by requestData with a page size of 20. resetFirstParam sets it back to 1
     * and resetNextParam adds one.
     */
    private int page=1;


    /**
     * Returns allContent with the first match of the trimmed key colored. The text comes back
     * unchanged when either string is empty, the key is blank or the key is not found. Example:
     * key " ja" and content "java api" trims to "ja", which is found at 0, so characters 0 to 1
     * get the span.
     */
    private CharSequence getContentByKey(String key,String allContent){
        if(StrOperationUtil.isEmpty(key)||StrOperationUtil.isEmpty(allContent)||StrOperationUtil.isEmpty(key.trim())){
            return allContent;
        }
        key=key.trim();
        int indexOfContent=allContent.indexOf(key);
        if(indexOfContent<0||(indexOfContent+key.length())>allContent.length()){
            return allContent;
        }
        SpannableString spannableString = new SpannableString(allContent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FA8919"));
        // SPAN_INCLUSIVE_EXCLUSIVE covers the range from indexOfContent up to, but not including,
        // indexOfContent plus the key length.
        spannableString.setSpan(foregroundColorSpan, indexOfContent, (indexOfContent+key.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void getSearchHistory(){
        mPresenter.getSearchHistory();
    }

    /**
     * Creates the history and suggestion adapters and wires their clicks and the suggestion
     * pull-to-refresh. The history and suggestion callbacks below fill these two adapters, so they
     * rely on this having run.
     */
    private void initRvs(){
        rv_history_search.setLayoutManager(new LinearLayoutManager(mContext));
        rv_search_index.setLayoutManager(new LinearLayoutManager(mContext));
        dailySearchHistoryAdapter=new DailySearchHistoryAdapter(mContext);
        dailySearchIndexAdapter=new DailySearchIndexAdapter(mContext);
        rv_history_search.setAdapter(dailySearchHistoryAdapter);
        rv_search_index.setAdapter(dailySearchIndexAdapter);
        rv_history_search.addOnItemTouchListener(new RvClickListenerIml(){

            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                DailySearchHistoryBean text=(DailySearchHistoryBean)adapter.getData(position);
                if(view.getId()==R.id.tv_content){
                    // needIndex is cleared before setText so the debounced watcher does not fetch
                    // suggestions for the chosen entry. The entry is then searched unless its text
                    // is empty.
                    needIndex=false;
                    String searchText=text.getContent();
                    edt_search.setText(text.getContent());
                    StrOperationUtil.setEditTextSelection2End(edt_search);
                    if(StrOperationUtil.isEmpty(searchText)){
                        return;
                    }
                    currentSearchWord=searchText;
                    requestListFirst(true);
                }else if(view.getId()==R.id.iv_delete){
                    // The row is removed only later, in deleteSearchHistorySuccess. When the
                    // tapped row is the last one left, the panel is hidden at once.
                    mPresenter.deleteSearchHistory(position,text.getContent());
                    if(position==0&&adapter.getDatas().size()==1){
                        ll_search_history.setVisibility(View.GONE);
                    }
                }

            }

        });

        rv_search_index.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Items may be SpannableStrings from getContentByKey, so toString drops the
                // highlight before the word is searched.
                CharSequence searchText=(CharSequence) adapter.getData(position);
                if(searchText!=null){
                    currentSearchWord=searchText.toString();
                    if(StrOperationUtil.isEmpty(currentSearchWord)){
                        return;
                    }
                    needIndex=false;
                    edt_search.setText(currentSearchWord);
                    StrOperationUtil.setEditTextSelection2End(edt_search);
                    requestListFirst(true);
                }
            }
        });

        srl_index.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the last suggestion query. With no currentGuessWord,
                // nothing is requested.
                if(!StrOperationUtil.isEmpty(currentGuessWord)){
                    queryIndex(currentGuessWord);
                }
            }
        });

        // Load-more is off because getSuggest takes only a keyword, with no page.
        srl_index.setEnableLoadMore(false);
    }

    private void queryIndex(String keyWord){
        mPresenter.getSuggest(keyWord);
    }

    /**
     * Confirmation dialog: the left button is set as cancel, and only the right one clears all
     * history through the presenter and hides the panel straight away.
     */
    private void showClearDialog(){
        new BasePowfullDialog.Builder(R.layout.dialog_message_2, mContext,getSupportFragmentManager())
                .setTextViewText(R.id.tv_dialog_title,"清除历史记录").builder()
                .setViewClickCancel(R.id.btn_dialog_left)
                .setViewOnClickListener(R.id.btn_dialog_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteAllSearchHistory();
                        ll_search_history.setVisibility(View.GONE);
                    }
                }).showDialog();
    }

    @Override
    public boolean childInterceptException(String apiService, ApiException apiException) {
        if(apiService.equals("tag_serv/v2/video/Search")){
            ll_search_history.setVisibility(View.GONE);
            srl_index.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
            requestListFailure();
        }
        if(apiService.equals("tag_serv/v2/video/SearchSuggest")){
            srl_index.finishRefresh(false);
        }
        return super.childInterceptException(apiService, apiException);
    }

    @Override
    public BaseAdapter<DailyVideoInfo> createAdapter() {
        return new DailyVideoPlatAdapter(mContext,mDatas);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new DailySearchEmptyItem();
    }

    @Override
    public BaseWrapper<DailyVideoInfo> createWrapperAdapter() {
        return new BaseWrapper<DailyVideoInfo>(mContext,mAdapter);
    }

    private DailySearchHistoryAdapter dailySearchHistoryAdapter;

    private DailySearchIndexAdapter dailySearchIndexAdapter;

    @Override
    public void deleteAllSearchHistorySuccess() {
        // Adapters change only in the presenter's success callbacks. The position given here is
        // the one that was passed to deleteSearchHistory.
        dailySearchHistoryAdapter.clear();
    }

    @Override
    public void deleteSearchHistorySuccess(int position) {
        dailySearchHistoryAdapter.removeItem(position);
    }

    @Override
    public void doSearchSuccess(DailyVideoListResult data) {
        // The views may already be unbound when the reply arrives. Otherwise only the results
        // panel is shown and the data goes to the base paging logic.
        if(ll_search_history==null||srl_index==null||srl==null){
            return;
        }
        ll_search_history.setVisibility(View.GONE);
        srl_index.setVisibility(View.GONE);
        srl.setVisibility(View.VISIBLE);
        requestListSuccess(data);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        getSearchHistory();
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                DailyVideoInfo text =(DailyVideoInfo)adapter.getData(position);
                DailyLessonVideoDetailActivity.comeIn(mContext,text.getSku(),false);
            }

            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if(view.getId()==R.id.tv_price){
                    PayUtils.INSTANCE.pay(DailySearchActivity.this,adapter.getData(position));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_search;
    }

    @Override
    public void getSearchHistorySuccess(List<DailySearchHistoryBean> datas) {
        // Non-empty history makes the history panel the only visible one. An empty list only hides
        // the panel and returns without touching the adapter.
        if(datas.size()!=0){
            if(ll_search_history!=null&&srl_index!=null&&srl!=null){
                ll_search_history.setVisibility(View.VISIBLE);
                srl_index.setVisibility(View.GONE);
                srl.setVisibility(View.GONE);
            }
        }else {
            if(ll_search_history==null){
                return;
            }
            ll_search_history.setVisibility(View.GONE);
        }
        if(CollectionUtil.isEmpty(datas)){
            return;
        }
        dailySearchHistoryAdapter.replaceAllItem(datas);
    }

    @Override
    public void getSuggestSuccess(List<String> datas) {
        if(srl_index==null||ll_search_history==null||srl==null){
            return;
        }
        // An empty list hides the history panel, ends the refresh and clears the suggestions,
        // then returns.
        if (datas.size() != 0) {
            srl_index.finishRefresh(true);
            ll_search_history.setVisibility(View.GONE);
            srl_index.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        } else {
            ll_search_history.setVisibility(View.GONE);
            srl_index.finishRefresh(true);
            dailySearchIndexAdapter.clear();
            return;
        }
        if(CollectionUtil.isEmpty(datas)){
            dailySearchIndexAdapter.clear();
            return;
        }
        // Each suggestion is highlighted against currentGuessWord, the text that triggered the
        // query, before it replaces the adapter contents.
        List<CharSequence> targetData=new ArrayList<>();
        for(String data:datas){
            targetData.add(getContentByKey(currentGuessWord,data));
        }
        dailySearchIndexAdapter.replaceAllItem(targetData);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // initCanShowFloat is turned off after the base class applies its defaults.
        initCanShowFloat=false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter its model and this activity as its view. The history, suggestion and
        // search calls depend on both.
        mPresenter.setMV(mModel,this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        StatusBarCompatUtil.addPadding(ll_content,0);
        RxViewUtil.addOnClick(mRxManager, tv_cancel, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        // The 600 ms debounce sends one lookup per typing pause, handled on the main thread.
        // textChanges also emits the current text on subscribe, so an empty box loads history. The
        // Disposable is kept in a field so onDestroy can end it.
        textChangeDisposable = RxTextView.textChanges(edt_search).debounce(600, TimeUnit.MILLISECONDS).map(new Function<CharSequence, String>() {
            @Override
            public String apply(CharSequence charSequence) throws Exception {
                return charSequence.toString();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // A false needIndex marks text set by code. The lookup is skipped once and the
                // flag is set back to true for the next edit.
                if(needIndex){
                    if(StrOperationUtil.isEmpty(s)||StrOperationUtil.isEmpty(s.trim())){
                        getSearchHistory();
                    }else {
                        currentGuessWord=s;
                        queryIndex(s);
                    }
                }else {
                    needIndex=true;
                }
                // Whitespace-only text still shows the clear icon, because only emptiness is
                // checked here.
                if(!StrOperationUtil.isEmpty(s)){
                    iv_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles the IME send action or a hardware Enter key. Any other action returns
                // false so the default handling goes on.
                if ((i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The Enter key's up event is consumed without a second search.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String text=edt_search.getText().toString();
                    // Empty text is consumed without a search.
                    if(StrOperationUtil.isEmpty(text)){
                        return true;
                    }
                    currentSearchWord=text;
                    requestListFirst(true);
                    return true;
                }
                return false;
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_search_history_all_delete, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showClearDialog();
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_clear, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Clearing the box fires the watcher. With needIndex true, it reloads history and
                // hides this icon.
                edt_search.setText("");
            }
        });
        initRvs();
        super.initView();
    }

    @Override
    public void putSearchHistorySuccess() {
        PrintLog.d("addHistory","success");
    }

    @Override
    public void onDestroy() {
        // The watcher is not in mRxManager, so it is ended here, before the base teardown.
        if(textChangeDisposable!=null){
            textChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void requestData(boolean showLoading) {
        // Every request, whether first page or next, also saves currentSearchWord to history, then
        // searches 20 items on the current page.
        isRequesting=true;
        mPresenter.putSearchHistory(currentSearchWord);
        mPresenter.doSearch(currentSearchWord,20,page,showLoading);
    }

    /**
     * The word requestData searches. It is set by history taps, suggestion taps and the editor
     * action.
     */
    private String currentSearchWord;

    /**
     * Box text of the last suggestion query. Pull-to-refresh reuses it, and it is the highlight
     * key for suggestions.
     */
    private String currentGuessWord;

    private Disposable textChangeDisposable;

    @Override
    public void resetFirstParam() {
        page=1;
    }

    @Override
    public void resetNextParam() {
        page++;
    }

}
