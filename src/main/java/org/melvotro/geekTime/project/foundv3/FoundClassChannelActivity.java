/*
 * Shows a pull-to-refresh channel page for one tag as a single list of mixed blocks (candy card,
 * banners, learning paths, columns, lessons, topics and more), all kept in the shared foundItems
 * list and drawn by one MultiTypeAdapter. comeIn starts it with a tag id and name, which
 * doBeforeOnCreate reads back before the binders capture them. The presenter delivers pages to
 * setItems, which replaces the list on a refresh or first load and appends otherwise, and reports
 * failures to childInterceptException. Both callbacks clear the isRefresh and isRequesting flags
 * that block overlapping requests. The click callbacks report analytics and then navigate.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreAlbum;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.CandyEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelColumnEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelDailyLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelOpenCourseEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelQConEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.LearnPathEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.UniversityEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.mvp.ClassChannelContract;
import org.melvotro.geekTime.project.foundv3.mvp.ClassChannelModule;
import org.melvotro.geekTime.project.foundv3.mvp.ClassChannelPresenter;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundBannerItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.CandyBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.ChannelColumnBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.DailyBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.ExperienceBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.LearnPathBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.OcBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.QConBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.UniversityBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicAStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicAStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicBStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicBStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicCStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics.ChannelTopicCStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonErrorItemBinders;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

@AndroidEntryPoint
public class FoundClassChannelActivity extends Hilt_FoundClassChannelActivity<ClassChannelPresenter, ClassChannelModule> implements ClassChannelContract.V, FoundBannerItemBinders.OnBannerClickedListener, OnChannelTopicItemClickedListener {

    /**
     * Intent extra keys, written by comeIn and read back in doBeforeOnCreate.
     */
    private static final String TAG_ID = "tag_id";
    private static final String TAG_NAME = "tag_name";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Falls back to 0 when the extra is missing, because getIntExtra is called with 0 as its
     * default.
     */
    private int tag_id;
    private String tag_name;

    /**
     * The block binders are kept in fields so that bindersTotalRefresh can flag them after a
     * refresh; candyBlockBinders is not flagged there.
     */
    private ChannelColumnBlockBinders channelColumnBlockBinders;
    private LearnPathBlockBinders learnPathBlockBinders;
    private DailyBlockBinders dailyBlockBinders;
    private UniversityBlockBinders universityBlockBinders;
    private ExperienceBlockBinders experienceBlockBinders;
    private QConBlockBinders qConBlockBinders;
    private OcBlockBinders ocBlockBinders;
    private CandyBlockBinders candyBlockBinders;
    private ExposureManager exposureManager;

    /**
     * isRefresh tells setItems and childInterceptException to replace the list rather than append
     * to it, and which spinner to finish; isRequesting drops refresh and load-more triggers while
     * a request is still in flight.
     */
    protected boolean isRefresh;
    protected boolean isRequesting;
    /**
     * Page size is sent only with load-more requests; refreshes use the shorter requestData
     * overload.
     */
    private final int page_size = 20;
    protected boolean hasMore = true;

    /**
     * Every change to this list must be followed by an adapter notify call, because the adapter is
     * given this same list in initAdapter.
     */
    private final List<Object> foundItems = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private CandyViewModel candyViewModel;


    /**
     * Does nothing when tag_id is negative or tag_name is empty, so comeIn(ctx, -1, "x") starts no
     * activity, while tag_id 0 is accepted.
     */
    public static void comeIn(Context context, int tag_id, String tag_name) {
        if (tag_id >= 0 && !StrOperationUtil.isEmpty(tag_name)) {
            Intent intent = new Intent(context, FoundClassChannelActivity.class);
            intent.putExtra(TAG_ID, tag_id);
            intent.putExtra(TAG_NAME, tag_name);
            ModuleStartActivityUtil.startActivity(context, intent);
        }
    }

    /**
     * Called from setItems only when a refresh response arrives, before the list is rebuilt; sets
     * the flag on the seven block binders held in fields.
     */
    private void bindersTotalRefresh() {
        learnPathBlockBinders.setTotalRefresh(true);
        universityBlockBinders.setTotalRefresh(true);
        experienceBlockBinders.setTotalRefresh(true);
        channelColumnBlockBinders.setTotalRefresh(true);
        dailyBlockBinders.setTotalRefresh(true);
        ocBlockBinders.setTotalRefresh(true);
        qConBlockBinders.setTotalRefresh(true);
    }

    /**
     * Returns without requesting if a request is already running; otherwise it marks a refresh and
     * resets hasMore so the next response replaces the list. It serves pull-to-refresh and the
     * login and logout events.
     */
    private void dataRefresh() {
        if (isRequesting) return;
        isRequesting = true;
        isRefresh = true;
        hasMore = true;
        mPresenter.requestData("label", tag_id);
    }

    /**
     * The binders capture tag_id, tag_name, candyViewModel and exposureManager, so this must run
     * after doBeforeOnCreate and after initView has created the view model and the exposure
     * manager.
     */
    private void initAdapter() {
        adapter.register(CommonErrorEntity.class, new CommonErrorItemBinders());
        candyBlockBinders = new CandyBlockBinders(candyViewModel);
        adapter.register(CandyEntity.class, candyBlockBinders);
        adapter.register(FoundBannerEntity.class, new FoundBannerItemBinders(this, this, 10, 10, exposureManager, "classChannel"));
        adapter.register(LearnPathEntity.class, learnPathBlockBinders = new LearnPathBlockBinders(tag_id, tag_name));
        adapter.register(UniversityEntity.class, universityBlockBinders = new UniversityBlockBinders(tag_id, tag_name));
        adapter.register(ChannelExperienceClassEntity.class, experienceBlockBinders = new ExperienceBlockBinders(tag_id, tag_name));
        adapter.register(ChannelColumnEntity.class, channelColumnBlockBinders = new ChannelColumnBlockBinders(this, tag_id, tag_name));
        adapter.register(ChannelDailyLessonEntity.class, dailyBlockBinders = new DailyBlockBinders(mContext, tag_id, tag_name));
        adapter.register(ChannelOpenCourseEntity.class, ocBlockBinders = new OcBlockBinders(mContext, tag_id, tag_name));
        adapter.register(ChannelQConEntity.class, qConBlockBinders = new QConBlockBinders(mContext, tag_id, tag_name));

        // Topic binder is chosen by the topic's style type and whether it carries banners
        adapter.register(ChannelTopicEntity.class).to(
                new ChannelTopicAStyleWithAdItemBinders(this),
                new ChannelTopicAStyleWithoutAdItemBinders(this),
                new ChannelTopicBStyleWithAdItemBinders(this),
                new ChannelTopicBStyleWithoutAdItemBinders(this),
                new ChannelTopicCStyleWithAdItemBinders(this),
                new ChannelTopicCStyleWithoutAdItemBinders(this)
        ).withClassLinker((position, item) -> {
            // Type 1, 2 and 3 map to the A, B and C styles; a null or empty banner list picks the
            // WithoutAd variant, so type 2 with one banner gives
            // ChannelTopicBStyleWithAdItemBinders.
            if (item.getExploreProductB17().getType() == 1) {
                if (item.getExploreProductB17().getBanners() == null || item.getExploreProductB17().getBanners().size() == 0)
                    return ChannelTopicAStyleWithoutAdItemBinders.class;
                else
                    return ChannelTopicAStyleWithAdItemBinders.class;
            } else if (item.getExploreProductB17().getType() == 2) {
                if (item.getExploreProductB17().getBanners() == null || item.getExploreProductB17().getBanners().size() == 0)
                    return ChannelTopicBStyleWithoutAdItemBinders.class;
                else
                    return ChannelTopicBStyleWithAdItemBinders.class;
            } else if (item.getExploreProductB17().getType() == 3) {
                if (item.getExploreProductB17().getBanners() == null || item.getExploreProductB17().getBanners().size() == 0)
                    return ChannelTopicCStyleWithoutAdItemBinders.class;
                else
                    return ChannelTopicCStyleWithAdItemBinders.class;
            }
            return null;
        });
        // Later steps change foundItems in place and only call notify methods, so the adapter must
        // keep working on this same list.
        adapter.setItems(foundItems);
    }

    private void initRv() {
        initAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    private void initTitleBar() {
        // The bar is built inside ll_content and shows the tag name passed at launch as its title.
        DefaultTitleBar bar =
            new DefaultTitleBar.DefaultBuilder(mContext, ll_content, 0).setTitle(tag_name).setTitleColor(R.color.color_353535).builder();
        addIvPlayIcon2TitleBar(bar);
        ((TextView) bar.getInsideView(R.id.tv_title_title)).setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public boolean childInterceptException(String apiFlag, ApiException throwable) {
        // After a failed refresh, or when nothing is shown yet, the whole list becomes one error
        // row built with false, unlike the true row used by setItems for an empty result. A failed
        // load-more keeps the rows already shown.
        if (CollectionUtil.isEmpty(foundItems) || isRefresh) {
            foundItems.clear();
            foundItems.add(new CommonErrorEntity(false));
            adapter.notifyDataSetChanged();
        }

        // Finishes whichever spinner started the request and marks it as failed.
        if (isRefresh) {
            srl.finishRefresh(false);
        } else {
            srl.finishLoadMore(false);
        }
        isRefresh = false;
        isRequesting = false;
        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // With no extras, tag_id becomes 0 and tag_name becomes null.
        tag_id = getIntent().getIntExtra(TAG_ID, 0);
        tag_name = getIntent().getStringExtra(TAG_NAME);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The first load sets neither isRefresh nor isRequesting, so its response reaches the
        // branch in setItems where foundItems is empty and builds the list from scratch.
        mPresenter.requestData("label", tag_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_channel;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter needs its context and the model and view pair before any requestData call.
        mPresenter.mContext = mContext;
        mPresenter.setMV(mModel, this);
    }

    public void initSrl() {
        srl.setOnRefreshListener(refreshLayout -> dataRefresh());
        // Uses the presenter's getPrev value as the paging cursor. isRefresh stays false here, so
        // the response is appended rather than replacing the list.
        srl.setOnLoadMoreListener(refreshLayout -> {
            if (isRequesting) return;
            isRequesting = true;
            long lastId = mPresenter == null ? 0L : mPresenter.getPrev();
            mPresenter.requestData("label", "label_topic", tag_id, page_size, lastId);
        });
    }

    @Override
    public void initView() {
        // Both are created before initRv runs, because initAdapter passes them into the binders.
        exposureManager = new ExposureManager(this);
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        // When the candy state changes, every CandyEntity row is updated in place and only that
        // row is redrawn; the handler returns early while the list is still empty.
        candyViewModel.candyLiveData.observe(this, freeCard -> {
            if (adapter.getItemCount() <= 0) {
                return;
            }
            List<?> items = adapter.getItems();
            if (items == null || items.isEmpty()) {
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof CandyEntity) {
                    ((CandyEntity) o).setShowCandy(freeCard.isCanGet());
                    adapter.notifyItemChanged(i);
                }
            }
        });
        // initRv runs last because the adapter setup depends on the objects created above.
        initTitleBar();
        initSrl();
        initRv();
    }

    @Override
    public void onBannerClicked(IAdJump data, int position) {
        // The reported position is 1-based, so the first banner (position 0) is reported through
        // getPositionNum(1). The jump happens after the report.
        ClickExploreResource.getInstance(mContext).put("show_position", "课程方向频道页").put("position_name", "轮播图(频道页)").put("position_num", BuryDataFormatUtils.getPositionNum(position + 1)).report();
        AdJumpHelper.adJump(mContext, data);
    }

    @Override
    public void onTopicArticleClicked(ChannelTopicEntity item, int position) {
        // Here position indexes the topic's articles. album_num is the topic's 1-based index in
        // foundItems, which also counts the candy row, so a topic at index 3 reports "4".
        ExploreProductB18 article = item.getExploreProductB17().getArticles().get(position);
        // The click is reported only when the item has no fav bean; navigation happens in either
        // case.
        if (item.getFavBean() == null) {
            ClickExploreAlbum.getInstance(mContext).put("album_show_position", "课程方向频道页").put("classification_id", this.tag_id).put(
                "position_classification", this.tag_name).put("album_num", String.valueOf(foundItems.indexOf(item) + 1)).put("topic_type_id", item.getExploreProductB17().getTopicTypeId()).put(
                "topic_id", item.getExploreProductB17().getId()).put("topic_name", item.getExploreProductB17().getTitle()).put(
                "album_content_num", BuryDataFormatUtils.getPositionNum(position + 1)).put(
                "goods_sku", String.valueOf(article.getSku())).put(
                "goods_spu", BuryDataFormatUtils.getSpu(article.getSku())).put(
                "goods_name", article.getArticleTitle()).report();
        }
        FoundEventDispatchHelper.dispatchArticleClicked(mContext, article);
    }

    @Override
    public void onTopicBannerClicked(ChannelTopicEntity item, int position) {
        // The first banner is always used, whatever the position; album_content_num is likewise
        // built from getPositionNum(0).
        ExploreTopicBanner banner = item.getExploreProductB17().getBanners().get(0);
        if (item.getFavBean() == null) {
            ClickExploreAlbum.getInstance(mContext).put("album_show_position", "课程方向频道页").put("classification_id", this.tag_id).put(
                "position_classification", this.tag_name).put("album_num", String.valueOf(foundItems.indexOf(item) + 1)).put("topic_type_id", item.getExploreProductB17().getTopicTypeId()).put(
                "topic_id", item.getExploreProductB17().getId()).put("topic_name", item.getExploreProductB17().getTitle()).put(
                "album_content_num", BuryDataFormatUtils.getPositionNum(0)).report();
        }
        AdJumpHelper.adJump(mContext, banner);
    }

    @Override
    public void onTopicProductClicked(ChannelTopicEntity item, int position) {
        // Here position indexes the topic's products; the product id is reported as both the SKU
        // and the source of the SPU.
        ProductInfo info = item.getExploreProductB17().getProducts().get(position);
        if (item.getFavBean() == null) {
            ClickExploreAlbum.getInstance(mContext).put("album_show_position", "课程方向频道页").put("position_classification", this.tag_name).put("classification_id", this.tag_id).put(
                "album_num", String.valueOf(foundItems.indexOf(item) + 1)).put("topic_type_id", item.getExploreProductB17().getTopicTypeId()).put("topic_id", item.getExploreProductB17().getId()).put(
                "topic_name", item.getExploreProductB17().getTitle()).put("album_content_num", BuryDataFormatUtils.getPositionNum(position + 1)).put("goods_sku", String.valueOf(info.getId())).put(
                "goods_spu", BuryDataFormatUtils.getSpu(info.getId())).put("goods_name", info.getTitle()).report();
        }

        FoundEventDispatchHelper.dispatchTopicProductClicked(mContext, info);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Login and logout both reload the page from its first page, and both still pass through
        // the isRequesting guard in dataRefresh.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                dataRefresh();
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                dataRefresh();
            }
        });
    }

    @Override
    public void setItems(List<Object> items) {
        // An empty result with nothing on screen shows a single error row built with true. An
        // empty result while rows are already shown falls through and keeps them.
        if (CollectionUtil.isEmpty(items) && CollectionUtil.isEmpty(foundItems)) {
            foundItems.clear();
            foundItems.add(new CommonErrorEntity(true));
            adapter.notifyDataSetChanged();
            return;
        }

        if (mPresenter != null) {
            hasMore = (mPresenter.isHasMore());
        }
        // A refresh finishes the refresh spinner and, when more pages remain, also resets the
        // load-more footer. A load-more either finishes normally or marks the end of the data.
        if (isRefresh) {
            srl.finishRefresh();
            if (hasMore) {
                srl.finishLoadMore();
            }
        } else {
            if (hasMore) {
                srl.finishLoadMore();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        if (isRefresh) {
            bindersTotalRefresh();
        }

        // On a refresh or a first load, the list is rebuilt with a candy row at index 0, seeded
        // from the current LiveData value when there is one, followed by the new items; five items
        // give six rows.
        if (isRefresh || foundItems.size() == 0) {
            foundItems.clear();
            CandyEntity entity = new CandyEntity();
            if (candyViewModel.candyLiveData.getValue() != null) {
                entity.setShowCandy(candyViewModel.candyLiveData.getValue().isCanGet());
            }
            foundItems.add(entity);
            foundItems.addAll(items);
            adapter.notifyDataSetChanged();
        } else if (!CollectionUtil.isEmpty(items)) {
            // When appending, the old size is the first new index: 21 rows plus 20 new items calls
            // notifyItemRangeInserted(21, 20).
            int insertPosition = foundItems.size();
            foundItems.addAll(items);
            adapter.notifyItemRangeInserted(insertPosition, items.size());
        }

        // Clearing both flags lets the next refresh or load-more trigger go through.
        isRefresh = false;
        isRequesting = false;
    }
}
