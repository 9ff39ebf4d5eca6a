/*
 * Drives the catalogue tab for a user who has bought the course. It builds the list adapter with
 * sticky chapter headers, reacts to list, chapter and learning-progress responses, and passes
 * download and survey events from the event bus to the adapter and helpers. Most callbacks first
 * fetch the hosting ColumnIntroActivity and stop when it is null or finishing. Delayed tasks
 * posted to its uiHandler re-check finishing and isAdded before touching the fragment. Media
 * pauses and read-finish messages request article progress. That result updates the intro's rate,
 * refreshes the cover owned by the parent HasSubFragment, and at 100 percent schedules a
 * certificate check, whose result can rewrite the cover's finish data.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.HasSubCoverHelper;
import org.melvotro.geekTime.project.columnIntro.helper.base.LosingAndFirstAwardBaseHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.BackLearningHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnChapterHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnItemClickHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.NpsHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ClassIntroListAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.utils.ClassListRequestUtil;
import org.json.JSONObject;

/**
 * 说明: 我买过的tab
 */
public class HasSubClassList extends CatalogueTabFragment<ColumnIntroActivity> {

    @Override
    public void CreateListRequestUtil() {
        listRequestUtil = new ClassListRequestUtil(this);
    }

    /**
     * The body is empty, so this tab makes no initial chapter choice, unlike UnSubClassList, which
     * records the first two chapters.
     */
    @Override
    public void calcFirstShowChapter(List<ColumChapter> chapters) {
    }

    @Override
    public void certificateVerifyFinish(String certificate) {
        super.certificateVerifyFinish(certificate);
        // An empty response stops here, after the base class has already handled it.
        if (StrOperationUtil.isEmpty(certificate)) return;

        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) return;
        ColumnIntroResult mIntro = mCIA.intro;
        Fragment parentFragment = getParentFragment();
        // The cover helper belongs to the parent fragment; under any other parent there is no
        // cover to refresh.
        if (!(parentFragment instanceof HasSubFragment)) return;
        HasSubCoverHelper coverHelper = ((HasSubFragment) parentFragment).coverHelper;

        try {
            // A parse failure or any other exception here is reported through CatchHook and skips
            // the cover refresh.
            JSONObject obj = new JSONObject(certificate);
            String certificate_id = obj.optString("certificate_id");
            // Nothing changes when certificate_id is missing or empty, or when the intro has no
            // cert object.
            if (StrOperationUtil.isEmpty(certificate_id) || mIntro.getExtra().getCert() == null)
                return;
            // An id equal to the stored one means nothing is new, so the cover is not redrawn. A
            // different id is written into the intro before the refresh.
            if (certificate_id.equals(mIntro.getExtra().getCert().getId())) return;
            mIntro.getExtra().getCert().setId(certificate_id);
        } catch (Exception e) {
            CatchHook.catchHook(e);
            return;
        }

        //刷新封面结营数据
        if (coverHelper.isShowFinishTime(mIntro)) {
            coverHelper.configFinishUi(mIntro);
        }
    }

    @Override
    public boolean childInterceptException(String api, ApiException e) {
        boolean childInterceptException = super.childInterceptException(api, e);
        // Once the activity is alive, errors from the article rate endpoint are claimed as handled
        // by returning true. The refresh animation is then finished after getRvAnimationTime
        // milliseconds instead.
        if ("serv/v1/article/rate".equals(api)) {
            ColumnIntroActivity mCIA = getParentFragmentAc();
            // With the activity gone, the base result is returned unchanged.
            if (mCIA == null || mCIA.isFinishing()) return childInterceptException;
            mCIA.pubRequestUtil.uiHandler.postDelayed(() -> {
                if (mCIA.isFinishing()) return;
                if (!isAdded()) return;
                // The refresh helper may be null, so it is checked inside the delayed task.
                if (rvTouchRefreshHelper != null)
                    rvTouchRefreshHelper.requestFinishAnimator(HasSubClassList.this);
            }, listRequestUtil.getRvAnimationTime());
            return true;
        }

        return childInterceptException;
    }

    @Override
    public void createAdapter() {
        mAdapter = new ClassIntroListAdapter(this);
        // The sticky headers decoration is built on this same adapter, so headers come from its
        // data.
        headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration createItemBlankDecorate() {
        return null;
    }

    @Override
    public BaseRvModeHelper<ColumnIntroActivity> createRvModeHelper() {
        return new ColumnRvModeHelper<>(this);
    }

    @Override
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this, mAdapter);
    }

    @Override
    public void endRequest(boolean reuqestSuccess, String url) {
        // Download state is filled in only after a successful column info response, and before the
        // base class ends the request.
        if (reuqestSuccess && "serv/v3/column/info".equals(url)) {
            columnDownLoadHelper.fillByColumnInfo();
        }
        super.endRequest(reuqestSuccess, url);
    }

    @Override
    public void extraInit() {
        super.extraInit();

        // Each subscription re-checks the activity, because events can arrive after it has started
        // finishing.
        mRxManager.on("down_finish_event", new Consumer<Serializable>() {
            @Override
            public void accept(Serializable o) throws Exception {

                ColumnIntroActivity mCIA = getParentFragmentAc();
                if (mCIA == null || mCIA.isFinishing()) return;

                // Only AudioDbInfo and VideoDbInfo payloads update the adapter; null or any other
                // type is ignored.
                if (o == null) return;
                if (o instanceof AudioDbInfo) {
                    AudioDbInfo df = (AudioDbInfo) o;
                    mAdapter.audioDownloadFinish(df);
                } else if (o instanceof VideoDbInfo) {
                    VideoDbInfo dd = (VideoDbInfo) o;
                    mAdapter.videoDownloadFinish(dd);
                }
            }
        });

        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> downLoadedAlbumContents) throws Exception {

                ColumnIntroActivity mCIA = getParentFragmentAc();
                // An empty removal list is skipped.
                if (mCIA == null || mCIA.isFinishing() || CollectionUtil.isEmpty(downLoadedAlbumContents))
                    return;

                mAdapter.onLocalFileDeleted(downLoadedAlbumContents);
            }
        });

        mRxManager.on("NPSDone", new Consumer<String>() {
            @Override
            public void accept(String splitName_columnSku) throws Exception {

                ColumnIntroActivity mCIA = getParentFragmentAc();
                if (mCIA == null || mCIA.isFinishing()) return;

                // The string payload is not read; any NPSDone event plays the survey animation.
                npsHelper.npsAnimation(true);
            }
        });

    }

    @Override
    public void getArticleLearnProgressSuccess(ProgressSyncInfo responseBody) {
        // The base class handles the response first, even when it is null.
        super.getArticleLearnProgressSuccess(responseBody);

        if (responseBody == null) return;

        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) return;
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof HasSubFragment)) return;
        HasSubCoverHelper coverHelper = ((HasSubFragment) parentFragment).coverHelper;

        Handler uiHandler = mCIA.pubRequestUtil.uiHandler;
        // rate is the intro's own RateBean, so the setters below change the intro held by the
        // activity.
        ColumnIntroResult.ExtraBean.RateBean rate = mCIA.intro.getExtra().getRate();

        if (responseBody.column != null) {
            rate.setArticle_count_req(responseBody.column.article_req_learned_count);
            rate.setRate_percent(responseBody.column.rate_percent);
            boolean showFinishTime = coverHelper.isShowFinishTime(mCIA.intro);
            // Progress on the cover is refreshed only when it is not showing finish-time info; in
            // that mode the certificate path updates it instead.
            if (!showFinishTime) {
                coverHelper.refreshProgress(mCIA.intro);
            }
        }
        // List rows get the progress whether or not the response had a column block.
        listRequestUtil.updateLearnProgress(responseBody);

        // The percent is read back from rate. When the response had no column block, the stored
        // value decides; for example, a stored 100 schedules another certificate request.
        int rate_percent = rate.getRate_percent();
        if (rate_percent >= 100) {
            //2s后请求证书
            uiHandler.postDelayed(() -> {
                if (mCIA.isFinishing()) return;
                if (!isAdded()) return;
                mPresenter.certificateVerify(mCIA.intro.getId());
            }, 2000);
        }
    }

    @Override
    public void getChaptersSuc(boolean fromChapterRequest) {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) return;

        // In chapter mode, the index of the first chapter whose last learned id equals the intro's
        // last chapter id becomes the start position; a match at index 2 starts the list at
        // chapter 2. With no match, the position is left as it was. It is set before super is
        // called.
        if (getListRequest().isShowByChapter()) {
            List<ColumChapter> columnChapterList = mCIA.pubRequestUtil.columnChapterList;
            for (int i = 0; i < mCIA.pubRequestUtil.columnChapterList.size(); i++) {
                if (columnChapterList.get(i).getLastLearnId() == mCIA.intro.getLast_chapter_id()) {
                    getListRequest().setStartChapterPosition(i);
                    break;
                }
            }
        }

        super.getChaptersSuc(fromChapterRequest);
    }

    @Override
    public ColumnIntroResult getIntro() {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        // Returns null when the activity is missing or finishing or the fragment has no view, so
        // callers must handle null.
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return null;
        return mCIA.intro;
    }

    @Override
    public BaseRequestUtil getPubRequestUtil() {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return null;
        return mCIA.pubRequestUtil;
    }

    @Override
    public void initView() {

        rvClickHelper = new ColumnItemClickHelper(this);

        // ll_nps_grade_content must already be bound; its margin params are kept in a field.
        ll_nps_grade_content_layoutParam = (ViewGroup.MarginLayoutParams) ll_nps_grade_content.getLayoutParams();
        // The host activity is dereferenced here without a check, so it must be present when
        // initView runs.
        npsHelper = new NpsHelper(this, getParentFragmentAc().exposureManager);
        npsHelper.npsUIRefresh();

        backLearningHelper = new BackLearningHelper(this);
        columnDownLoadHelper = new ColumnDownLoadHelper(this, getParentFragmentAc());
        columnChapterHelper = new ColumnChapterHelper(this, getParentFragmentAc());
        // The helpers are created before super.initView, so they exist during base setup.
        super.initView();
    }

    @Override
    public void mediaPauseOrStop(Object result) {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return;
        if (mCIA.intro == null || mCIA.intro.isDataError()) return;
        // The article id arrives as a string. A non-numeric id is caught and logged and no
        // progress is requested, but the award refresh below still runs.
        if (result instanceof PlayListBean) {
            PlayListBean captionsBean = (PlayListBean) result;
            try {
                //切换音频刷新进度
                int aid = Integer.parseInt(captionsBean.getArticle_id());
                mPresenter.getArticleLearnProgress(aid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof VpBaseModel) {
            //切换音频或视频刷新进度
            VpBaseModel vpBaseModel = (VpBaseModel) result;
            mPresenter.getArticleLearnProgress(vpBaseModel.getAid());
        }

        //刷新奖励
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof HasSubFragment)) return;
        LosingAndFirstAwardBaseHelper lossingAndAwardHelper = ((HasSubFragment) parentFragment).losingAndAwardHelper;
        if (lossingAndAwardHelper != null)
            lossingAndAwardHelper.refreshAwardAfterResume();
    }

    @Override
    public void reSetClassList(boolean fromChapterRequest) {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) return;
        // The adapter and chapter indicator are updated for the buy mode before the base rebuilds
        // the list.
        mAdapter.buyModeChange();
        columnChapterHelper.refreshIndicatorView();
        super.reSetClassList(fromChapterRequest);
    }

    @Override
    public void receiveReadArticleFinish(HashMap map) {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return;
        if (mCIA.intro == null || mCIA.intro.isDataError()) return;
        // Only an Integer under "id" triggers a progress request; other values are skipped, but
        // awards are still refreshed.
        Object objRes = map.get("id");//文章id
        if (objRes instanceof Integer) {
            mPresenter.getArticleLearnProgress((Integer) objRes);
        }

        //刷新奖励
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof HasSubFragment)) return;
        LosingAndFirstAwardBaseHelper lossingAndAwardHelper = ((HasSubFragment) parentFragment).losingAndAwardHelper;
        if (lossingAndAwardHelper != null)
            lossingAndAwardHelper.refreshAwardAfterResume();
    }

    @Override
    public void requestListSuccess(ListResult<ClassIntroBean> listResult) {
        if (listResult == null || listResult.getList() == null) return;

        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) return;

        // When the first non-empty page arrives in an empty adapter while the survey block is
        // visible, the survey animation starts after the list animation time plus 300 ms. With a
        // 400 ms animation time, for example, it starts at 700 ms.
        if (mAdapter.getDatas().size() == 0 && listResult.getList().size() > 0 && ll_nps_grade_content.getVisibility() == View.VISIBLE) {
            mCIA.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCIA.isFinishing()) return;
                    if (!isAdded()) return;
                    npsHelper.npsAnimation(true, false);
                }
            }, listRequestUtil.getRvAnimationTime() + 300);
        }

        // This check and the empty-adapter test above run before super, so both see the adapter as
        // it was before this page.
        columnDownLoadHelper.checkClassList(listResult);

        super.requestListSuccess(listResult);
    }

    @Override
    public void startRequest(String url) {
        super.startRequest(url);
    }

}
