/*
 * Shows one category's search results as a paged list, with an optional "all / bought" filter
 * panel. The category and whether filters apply come from a SearchHeaderResult passed in the
 * fragment arguments. doSearch supplies the keyword. It either loads at once or marks the
 * parameters as changed so doLoad reloads later. requestData sends keyword, category, page size,
 * score cursor and filter to the presenter. doSearchResultSuccess turns each returned entry into
 * typed layout items. A tap on a result opens a page chosen from its product type and item type.
 */
package org.melvotro.geekTime.fuction.search;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.fuction.search.adapter.SearchFilterAdapter;
import org.melvotro.geekTime.fuction.search.bean.ArtitleItemBean;
import org.melvotro.geekTime.fuction.search.bean.CollectionItemBean;
import org.melvotro.geekTime.fuction.search.bean.ColumItemBean;
import org.melvotro.geekTime.fuction.search.bean.ItemBean;
import org.melvotro.geekTime.fuction.search.bean.SearchFilterBean;
import org.melvotro.geekTime.fuction.search.bean.SearchListResult;
import org.melvotro.geekTime.fuction.search.item.SearchCollectionItem;
import org.melvotro.geekTime.fuction.search.item.SearchEmptyItem;
import org.melvotro.geekTime.fuction.search.item.SearchResultAdapter;
import org.melvotro.geekTime.fuction.search.item.SearctColumItem;
import org.melvotro.geekTime.fuction.search.item.SrarchArticleItem;
import org.melvotro.geekTime.fuction.search.mvp.SearchContact;
import org.melvotro.geekTime.fuction.search.mvp.SearchModel;
import org.melvotro.geekTime.fuction.search.mvp.SearchPresenter;
import org.melvotro.geekTime.project.common.activity.VideoActivity;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyVideoDetailActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTime.weex.activity.PresentActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends AbsRvBaseFragment<SearchPresenter,SearchModel,BaseLayoutItem> implements SearchContact.V {
    /**
     * Bundle key under which newInstance stores the SearchHeaderResult that doBeforeOnCreateView
     * reads back.
     */
    public static final String SEARCH_HEADER = "search_header";
    /**
     * Current search term; doSearch compares against it to skip repeated searches for the same
     * text.
     */
    private String     keyword;
    private SearchModel searchModel;
    private String category;
    private List<SearchFilterBean> searchFilterList;
    private RvClickListenerIml rvClickListenerIml;
    /**
     * JSON filter sent with each request. It is null when the filter panel is hidden, otherwise
     * the param of the selected entry in searchFilterList.
     */
    private JSONObject filterParam;
    /**
     * True only for logged-in users whose header reports filters; controls whether rl_filter is
     * visible.
     */
    private boolean filterIsShow;
    private RvClickListenerIml rvFilterListenerIml;
    /**
     * Set when doSearch receives a new keyword while the fragment sits in a pager; doLoad consumes
     * it to trigger the deferred reload.
     */
    private boolean paramHasChange;
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last loaded item.
     */
    private int prev;
    @BindView(R.id.rv_filter)RecyclerView rv_filter;
    @BindView(R.id.ll_filter)LinearLayout ll_filter;
    @BindView(R.id.rl_filter)RelativeLayout rl_filter;
    @BindView(R.id.tvFilter)TextView tvFilter;
    @BindView(R.id.rl_filter_2)RelativeLayout rl_filter_2;
    @BindView(R.id.ivFilter)ImageView ivFilter;
    @BindView(R.id.tv_filter_2)TextView tv_filter_2;
    @BindView(R.id.v_filter)View v_filter;


    /**
     * The filter list is created once here so later code can clear and refill it without null
     * checks.
     */
    public SearchFragment() {
        searchFilterList = new ArrayList<>();
    }

    public static SearchFragment newInstance(SearchHeaderResult searchHeaderResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_HEADER,searchHeaderResult);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Clearing first keeps the list at exactly two entries if this runs again.
        searchFilterList.clear();
        JSONObject param1 = new JSONObject();
        JSONObject param2 = new JSONObject();
        try {
            param1.put("bought", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param2.put("bought", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        searchFilterList.add(new SearchFilterBean(param1,"全部",true));
        searchFilterList.add(new SearchFilterBean(param2,"已购",false));
        // Expects newInstance to have been used, since the header is read straight from the
        // arguments bundle.
        SearchHeaderResult searchHeaderResult = (SearchHeaderResult) getArguments().getSerializable(SEARCH_HEADER);
        category = searchHeaderResult.getCategory();
        // Filters are never offered when logged out, even if the header has them.
        if (AppFuntion.isLogin(mContext)){
            filterIsShow = searchHeaderResult.isHas_filters();
        }else {
            filterIsShow = false;
        }
        if (filterIsShow){
            // Default filter is entry 0 ("全部", bought 0); with filters hidden, null means no
            // filter parameter reaches the presenter.
            filterParam = searchFilterList.get(0).getParam();
        }else {
            filterParam = null;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView() {
        super.initView();
        // Filter setup needs the bound views and the filterIsShow value from doBeforeOnCreateView.
        initFilter();


    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Only the first call creates and attaches the click listener, so repeated calls don't
        // stack listeners on rv.
        if (rvClickListenerIml == null) {
            rvClickListenerIml = new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    // Every list item is expected to carry an ItemBean, the common type of the
                    // beans built in getBaseLayoutItems.
                    BaseLayoutItem baseLayoutItem = (BaseLayoutItem) baseAdapter.getData(position);
                    ItemBean data = (ItemBean) baseLayoutItem.getData();
                    String productType = data.getProductType();
                    String itemType = data.getItemType();
                    int id = data.getId();
                    // Items without a product type ignore the tap; types not listed in the switch
                    // also do nothing.
                    if (TextUtils.isEmpty(productType)){
                        return;
                    }
                    switch (productType){
                        // Column items (c1 and c2 behave the same): a product opens its detail
                        // page if hasSub is set, otherwise its intro. Any other item type opens
                        // the article page. Example: id 42, item type "product", hasSub false
                        // gives PresentActivity with JSURL "views/column/intro.js?id=42".
                        case "c1":
                            if (TextUtils.equals(itemType,"product")){
                                if (data.isHasSub()) {
                                    jumpPresentActivity("views/column_detail.js?id=", id);
                                }else {
                                    jumpPresentActivity("views/column/intro.js?id=", id);
                                }
                            }else {
                                jumpPresentActivity("views/column/article.js?id=", id);

                            }
                            // Each branch logs the click with a label for the kind of result
                            // opened.
                            UmengUtils.execEvent(mContext,"sc_result_click","product_column");


                            break;
                        case "c2":
                            if (TextUtils.equals(itemType,"product")){
                                if (data.isHasSub()) {
                                    jumpPresentActivity("views/column_detail.js?id=", id);
                                }else {
                                    jumpPresentActivity("views/column/intro.js?id=", id);
                                }
                            }else {
                                jumpPresentActivity("views/column/article.js?id=", id);

                            }
                            UmengUtils.execEvent(mContext,"sc_result_click","product_column");

                            break;
                        // Video courses open in VideoActivity. A product gets the course intro. An
                        // article gets course detail built from the product sku plus the article
                        // id as aid, for example sku 7 and id 42 give
                        // "views/courses/course_detail.js?id=7&aid=42".
                        case "c3":
                            if (TextUtils.equals(itemType,"product")){
                                VideoActivity.comeIn(mContext,"views/courses/course_intro.js?id=" + id);
                            }else {//article
                                VideoActivity.comeIn(mContext,"views/courses/course_detail.js?id=" + data.getSku() + "&aid=" + id);
                            }
                            UmengUtils.execEvent(mContext,"sc_result_click","product_video");

                            break;
                        // Daily-lesson items open the video detail screen with a DailyVideoInfo
                        // holding just the sku and the product title.
                        case "d":
                            DailyVideoInfo dailyVideoInfo = new DailyVideoInfo();
                            dailyVideoInfo.setSku(data.getSku());
                            dailyVideoInfo.setColumn_title(data.getProductTitle());
                            DailyVideoDetailActivity.comeFromSingle(getActivity(), dailyVideoInfo);
                            UmengUtils.execEvent(mContext,"sc_result_click","article_dailylesson");

                            break;
                        case "c8":
                            jumpPresentActivity("views/column/article.js?id=", id);
                            UmengUtils.execEvent(mContext,"sc_result_click","article_geeknews");

                            break;
                        case "c9":
                            jumpPresentActivity("views/column/article.js?id=", id);
                            UmengUtils.execEvent(mContext,"sc_result_click","binarytree");

                            break;
                        // Collections open DailyCollectionActivity with the item id passed as
                        // "collection_id".
                        case "collection":
                            Bundle bd = new Bundle();
                            bd.putInt("collection_id", data.getId());
                            Intent intent = new Intent(mContext, DailyCollectionActivity.class);
                            intent.putExtras(bd);
                            startActivity(intent);
                            UmengUtils.execEvent(mContext,"sc_result_click","collection");

                            break;

                    }
                }
            };
            // Registered as an item touch listener on rv rather than through the adapter.
            rv.addOnItemTouchListener(rvClickListenerIml);
        }
    }

    /**
     * Builds the script path by appending the numeric id to the url prefix. It then starts
     * PresentActivity with that path in the "JSURL" extra.
     */
    private void jumpPresentActivity(String url, int id) {
        String path = url + id;
        Bundle bundle = new Bundle();
        bundle.putString("JSURL", path);
        Intent intent = new Intent(mContext, PresentActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(mContext,intent);
    }

    /**
     * Starts VideoActivity with the given path as "JSURL". The intent is marked
     * FLAG_ACTIVITY_NEW_TASK and launched through ModuleStartActivityUtil.
     */
    private void jumpVideoActivity(String path) {
        Intent intent = new Intent(mContext,VideoActivity.class);
        intent.putExtra("JSURL",path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ModuleStartActivityUtil.startActivity(mContext,intent);
    }

    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
        // Pull-to-refresh is turned off for search results.
        srl.setEnableRefresh(false);
    }

    private void initFilter() {
        // Hidden entirely when filters are not offered, so none of the handlers below can be
        // reached.
        rl_filter.setVisibility(filterIsShow?View.VISIBLE:View.GONE);
        // The null check makes setup run once per fragment instance, so only one adapter and one
        // listener set are installed.
        if (rvFilterListenerIml == null) {
            rv_filter.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter shares searchFilterList, so setCurrent changes below show up after
            // notifyDataSetChangedOut.
            final SearchFilterAdapter searchFilterAdapter = new SearchFilterAdapter(mContext,searchFilterList);
            rv_filter.setAdapter(searchFilterAdapter);
            rvFilterListenerIml = new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    // Compares by reference. Each entry owns its own JSONObject, so tapping the
                    // already selected entry skips the reload and only closes the panel.
                    if (filterParam != searchFilterList.get(position).getParam(
                    )){
                        filterParam = searchFilterList.get(position).getParam();

                        // Reloads from the first page using the newly chosen filterParam.
                        requestListFirst(true);

                        // Marks only the tapped entry current and copies its label into both
                        // filter headers (tvFilter and tv_filter_2), so they stay in sync.
                        for (int i = 0;i < searchFilterList.size();i++) {
                            if (position == i){
                                searchFilterList.get(i).setCurrent(true);
                                tvFilter.setText(searchFilterList.get(i).getDes());
                                tv_filter_2.setText(searchFilterList.get(i).getDes());
                                UmengUtils.execEvent(mContext, "sc_list_filter_click",searchFilterList.get(i).getDes());
                            }else {
                                searchFilterList.get(i).setCurrent(false);
                            }
                        }
                        searchFilterAdapter.notifyDataSetChangedOut();
                    }
                    // The panel closes whether or not the selection changed.
                    ll_filter.setVisibility(View.GONE);
                }
            };
            rv_filter.addOnItemTouchListener(rvFilterListenerIml);
            // Tapping v_filter outside the options dismisses the panel.
            v_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_filter.setVisibility(View.GONE);
                }
            });
            // rl_filter and rl_filter_2 both toggle the same ll_filter panel open or closed.
            rl_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_filter.getVisibility() == View.VISIBLE){
                        ll_filter.setVisibility(View.GONE);
                    }else {
                        ll_filter.setVisibility(View.VISIBLE);
                    }
                }
            });
            rl_filter_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_filter.getVisibility() == View.VISIBLE){
                        ll_filter.setVisibility(View.GONE);
                    }else {
                        ll_filter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    @Override
    public void initModel() {
        super.initModel();
        // Must run before initPresenter, which hands searchModel to the presenter; otherwise setMV
        // would get null.
        searchModel = new SearchModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(searchModel, this);
    }
    @Override
    public void resetFirstParam() {
        // First page starts at cursor 0.
        prev = 0;
    }
    @Override
    public void resetNextParam() {
        // The next page continues from the score of the last loaded item. Each bean built in
        // getBaseLayoutItems copies its entry's score for this purpose.
        prev = ((ItemBean) mDatas.get(mDatas.size() - 1).getData()).getScore();
    }
    @Override
    public void requestData(boolean isFirst) {
        // Page size is fixed at 20. isFirst tells the presenter whether this is a first-page or
        // follow-up request.
        mPresenter.doSearchResult(keyword, category, 20, prev,filterParam,isFirst);
    }

    @Override
    public BaseAdapter createAdapter() {
        return new SearchResultAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        // Wraps the result adapter and registers SearchEmptyItem as the wrapper's empty-data item.
        BaseWrapper<BaseLayoutItem> wrapper = new BaseWrapper(mContext, mAdapter);
        wrapper.setEmptyData(new SearchEmptyItem());
        return wrapper;
    }
    @Override
    protected void doLoad() {
        super.doLoad();
        PrintLog.e("SearchFragment Current:"+category);
        if (paramHasChange){
            paramHasChange = false;
            requestListFirst(true);
        }
    }
    /**
     * The history and header callbacks belong to SearchContact.V. This fragment shows only
     * results, so their bodies are empty.
     */
    @Override
    public void deleteAllSearchHistorySuccess() {
    }

    @Override
    public void deleteSearchHistorySuccess(int index) {

    }

    @Override
    public void doSearchResultSuccess(SearchResult searchResult) {
        SearchListResult searchListResult = new SearchListResult();
        searchListResult.setPage(searchResult.getPage());
        searchListResult.setList(getBaseLayoutItems(searchResult));
        requestListSuccess(searchListResult,true);
        if (isRefresh){
            rv.scrollToPosition(0);
        }
    }

    @NonNull
    private List<BaseLayoutItem> getBaseLayoutItems(SearchResult searchResult) {
        List<BaseLayoutItem> list_result = new ArrayList<>();
        List<SearchResult.ListBean> list = searchResult.getList();
        if (CollectionUtil.isEmpty(list)){
            return list_result;
        }
        for (SearchResult.ListBean listBean : list) {
            String item_type = listBean.getItem_type();
            int score = listBean.getScore();
//                product
            SearchResult.ListBean.ProductBean product = listBean.getProduct();
            String type = product.getType();
            // Columns c1 and c2 become column items with the video flag off; c3 builds the same
            // fields with the flag on.
            if (TextUtils.equals("c1",type)||TextUtils.equals("c2",type)){
                SearctColumItem searctColumItem = new SearctColumItem();
                ColumItemBean columItemBean = new ColumItemBean();
                columItemBean.setScore(score);
                columItemBean.setTitle(product.getTitle());
                columItemBean.setSubTitle(product.getSubtitle());
                columItemBean.setImgUrl(product.getCover());
                columItemBean.setAuthor(product.getAuthor_name());
                columItemBean.setAuthorDes(product.getAuthor_intro());
                columItemBean.setId(product.getId());
                columItemBean.setProductType(product.getType());
                // hasSub here comes from the product's subscribe state, which the click handler
                // uses to pick detail versus intro.
                columItemBean.setHasSub(product.isSubscribe());
                columItemBean.setItemType(item_type);
                columItemBean.setVideo(false);
                searctColumItem.setData(columItemBean);
                list_result.add(searctColumItem);
            }else if (TextUtils.equals("c3",type)){
                SearctColumItem searctColumItem = new SearctColumItem();
                ColumItemBean columItemBean = new ColumItemBean();
                columItemBean.setScore(score);
                columItemBean.setTitle(product.getTitle());
                columItemBean.setSubTitle(product.getSubtitle());
                columItemBean.setImgUrl(product.getCover());
                columItemBean.setAuthor(product.getAuthor_name());
                columItemBean.setAuthorDes(product.getAuthor_intro());
                columItemBean.setId(product.getId());
                columItemBean.setProductType(product.getType());
                columItemBean.setHasSub(product.isSubscribe());
                columItemBean.setItemType(item_type);
                columItemBean.setVideo(true);
                searctColumItem.setData(columItemBean);
                list_result.add(searctColumItem);
            }
//                article
            SearchResult.ListBean.ArticleBean article = listBean.getArticle();
            String product_type = article.getProduct_type();
            // Column articles become article items. hasSub is taken from the entry's product, not
            // the article.
            if (TextUtils.equals("c1",product_type)||TextUtils.equals("c2",product_type)){
                SrarchArticleItem srarchArticleItem = new SrarchArticleItem();
                ArtitleItemBean artitleItemBean = new ArtitleItemBean();
                artitleItemBean.setScore(score);
                artitleItemBean.setTitle(article.getTitle());
                artitleItemBean.setContent(article.getContent());
                artitleItemBean.setAuthorIntro(article.getAuthor_introduction());
                artitleItemBean.setAuthorName(article.getProduct_author());
                artitleItemBean.setId(article.getId());
                artitleItemBean.setCtime(article.getCtime());
                artitleItemBean.setProductTitle(article.getProduct_title());
                artitleItemBean.setHasSub(product.isSubscribe());
                artitleItemBean.setProductType(article.getProduct_type());
                artitleItemBean.setItemType(item_type);
                artitleItemBean.setGkAudio(false);
                srarchArticleItem.setData(artitleItemBean);
                list_result.add(srarchArticleItem);
            }else if (TextUtils.equals("c3",product_type)){
                SearchCollectionItem collectionItem = new SearchCollectionItem();
                CollectionItemBean collectionItemBean = new CollectionItemBean();
                collectionItemBean.setScore(score);
                collectionItemBean.setImgUrl(article.getVideo_cover());
                collectionItemBean.setTime(article.getVideo_time());
                collectionItemBean.setTitle(article.getTitle());
                collectionItemBean.setProductTitle(article.getProduct_title());
                collectionItemBean.setAuthor(article.getProduct_author());
                collectionItemBean.setAuthorIntro(article.getAuthor_introduction());
                collectionItemBean.setCtime(article.getCtime());
                collectionItemBean.setId(article.getId());
                collectionItemBean.setHasSub(product.isSubscribe());
                collectionItemBean.setProductType(article.getProduct_type());
                collectionItemBean.setSku(article.getProduct_id());
                collectionItemBean.setPreview(article.isIs_preview());
                collectionItemBean.setItemType(item_type);
                collectionItemBean.setCollection(false);
                collectionItemBean.setDailyVideo(false);
                collectionItemBean.setColumVideo(true);
                collectionItem.setData(collectionItemBean);
                list_result.add(collectionItem);

            }else if (TextUtils.equals("d",product_type)){
                SearchCollectionItem collectionItem = new SearchCollectionItem();
                CollectionItemBean collectionItemBean = new CollectionItemBean();
                collectionItemBean.setScore(score);
                collectionItemBean.setImgUrl(article.getVideo_cover());
                collectionItemBean.setTime(article.getVideo_time());
                collectionItemBean.setTitle(article.getTitle());
                collectionItemBean.setAuthor(article.getProduct_author());
                collectionItemBean.setAuthorIntro(article.getAuthor_introduction());
                collectionItemBean.setCtime(article.getCtime());
                collectionItemBean.setId(article.getId());
                collectionItemBean.setProductTitle(article.getProduct_title());
                collectionItemBean.setHasSub(article.isSubscribe());
                collectionItemBean.setPreview(article.isIs_preview());
                collectionItemBean.setPrice(article.getPrice());
                collectionItemBean.setSubTitle(article.getSubtitle());
                collectionItemBean.setVideoDuration(article.getVideo_duration());
                collectionItemBean.setProductType(article.getProduct_type());
                collectionItemBean.setSku(article.getProduct_id());
                collectionItemBean.setItemType(item_type);
                collectionItemBean.setCollection(false);
                collectionItemBean.setColumVideo(false);
                collectionItemBean.setDailyVideo(true);
                collectionItem.setData(collectionItemBean);
                list_result.add(collectionItem);

            }
            else if (TextUtils.equals("c8",product_type)||TextUtils.equals("c9",product_type)){
                // c8 articles become article items with gkAudio set; no author fields are filled.
                if (TextUtils.equals("c8",product_type)){
                    SrarchArticleItem srarchArticleItem = new SrarchArticleItem();
                    ArtitleItemBean artitleItemBean = new ArtitleItemBean();
                    artitleItemBean.setScore(score);
                    artitleItemBean.setTitle(article.getTitle());
                    artitleItemBean.setContent(article.getContent());
                    artitleItemBean.setId(article.getId());
                    artitleItemBean.setCtime(article.getCtime());
                    artitleItemBean.setProductTitle(article.getProduct_title());
                    artitleItemBean.setId(article.getId());
                    artitleItemBean.setProductType(article.getProduct_type());
                    artitleItemBean.setItemType(item_type);
                    artitleItemBean.setGkAudio(true);
                    srarchArticleItem.setData(artitleItemBean);
                    list_result.add(srarchArticleItem);
                }else  if (TextUtils.equals("c9",product_type)){
                    SearchCollectionItem searchCollectionItem = new SearchCollectionItem();
                    CollectionItemBean collectionItemBean = new CollectionItemBean();
                    collectionItemBean.setScore(score);
                    collectionItemBean.setImgUrl(article.getVideo_cover());
                    collectionItemBean.setTime(article.getVideo_time());
                    collectionItemBean.setTitle(article.getTitle());
                    collectionItemBean.setCtime(article.getCtime());
                    collectionItemBean.setId(article.getId());
                    collectionItemBean.setProductType(article.getProduct_type());
                    collectionItemBean.setItemType(item_type);
                    collectionItemBean.setCollection(false);
                    collectionItemBean.setDailyVideo(false);
                    collectionItemBean.setColumVideo(false);
                    searchCollectionItem.setData(collectionItemBean);
                    list_result.add(searchCollectionItem);

                }
            }

//                        collection
            if (TextUtils.equals("collection",item_type)){
                SearchResult.ListBean.CollectionBean collection = listBean.getCollection();
                SearchCollectionItem collectionItem = new SearchCollectionItem();
                CollectionItemBean collectionItemBean = new CollectionItemBean();
                collectionItemBean.setScore(score);
                collectionItemBean.setImgUrl(collection.getCover());
                collectionItemBean.setCount(collection.getCount());
                collectionItemBean.setTitle(collection.getTitle());
                collectionItemBean.setSubTitle(collection.getSubtitle());
                collectionItemBean.setId(collection.getId());
                collectionItemBean.setProductType("collection");
                collectionItemBean.setItemType(item_type);
                collectionItemBean.setCollection(true);
                collectionItemBean.setColumVideo(false);
                collectionItemBean.setDailyVideo(false);
                collectionItem.setData(collectionItemBean);
                list_result.add(collectionItem);

            }
        }
        return list_result;
    }

    @Override
    public void getHeaderSuccess(List<SearchHeaderResult> headers) {

    }

    @Override
    public void putSearchHistorySuccess() {

    }

    @Override
    public void getSearchHistorySuccess(List<SearchHistoryBean> searchHistoryList) {

    }
    /**
     * A null keyword or the current one is ignored. Otherwise the keyword is stored and the change
     * flagged. When the fragment is not loaded inside a pager, the flag is cleared and the first
     * page is requested at once. Example: doSearch("java", true) followed by doLoad sends one
     * request; a second doSearch("java", false) does nothing.
     */
    public void doSearch(String keyword, boolean isFragmentLoadInPager) {
        if (keyword == null || keyword.equals(this.keyword)){
            return;
        }
        paramHasChange = true;
        this.keyword = keyword;
        if (!isFragmentLoadInPager){
            paramHasChange = false;
            requestListFirst(true);
        }
    }


}
