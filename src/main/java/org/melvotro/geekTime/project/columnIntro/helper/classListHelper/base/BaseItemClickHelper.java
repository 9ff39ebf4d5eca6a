/*
 * Connects the catalogue fragment's list to subclass click handlers, reacts to scrolling by
 * toggling the last-learn entry and the NPS panel, and applies free-read count updates from a
 * parameter map to the list's items. Subclasses supply the two click handlers, and
 * initRecyclerViewItemClick forwards adapter clicks to them. All state lives in the fragment: its
 * intro result, adapter data, helpers and views are read and written through it. setFreeReadStatus
 * changes the intro's any-read counts and the matching decorate or article items in place, then
 * refreshes only the affected adapter positions, each offset by the header count.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseFunction;
import com.norsator.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.FreeReadDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.RecommendArtsDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.BackLearningHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;

public abstract class BaseItemClickHelper {

    /**
     * Shared with subclasses; every method reaches the intro, adapter, views and helpers through
     * it.
     */
    protected CatalogueTabFragment<?> fragment;

    public BaseItemClickHelper(CatalogueTabFragment<?> fragment){
        this.fragment = fragment;
    }

    /**
     * Call after the fragment's adapter and RecyclerView exist, because both are dereferenced at
     * once; each call adds a further scroll listener to the RecyclerView.
     */
    public void initRecyclerViewItemClick(){
        // item点击
        fragment.getAdapter().setOnItemClickListener(new ClassListBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder baseHolder, ClassIntroBean object, int position) {
                // The qualified this is needed because the anonymous listener declares methods
                // with the same names, so a plain call would recurse into the listener itself.
                BaseItemClickHelper.this.onItemClick(baseHolder,object,position);
            }
            @Override
            public void onItemAudioClick(BaseViewHolder baseHolder, ClassIntroBean object, int position) {
                BaseItemClickHelper.this.onItemAudioClick(baseHolder,object,position);
            }
        });
        // 滚动
        fragment.getRv().addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Runs the same guard chain as onScrolled but also needs npsHelper, because leaving
            // the idle state may collapse the NPS panel.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Activity activity = fragment.getParentFragmentAc();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ColumnIntroResult intro=fragment.getIntro();
                if (intro==null){
                    return;
                }
                // Assumes getExtra() and getSub() are non-null; while isHad_done() is false,
                // scrolling changes nothing.
                if(!intro.getExtra().getSub().isHad_done()){
                    return;
                }
                BackLearningHelper backLearningHelper=fragment.backLearningHelper;
                if (backLearningHelper==null || fragment.npsHelper==null){
                    return;
                }
                // Only the idle state re-enables the last-learn entry; dragging and settling both
                // disable it.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){ //停止滑动
                    if (fragment.tv_index_last_learn != null){
                        fragment.tv_index_last_learn.setEnabled(true);
                    }
                }else{
                    // 滑动中禁用上次学习入口，并收起评分弹层
                    if (fragment.tv_index_last_learn != null){
                        fragment.tv_index_last_learn.setEnabled(false);
                    }
                    // npsAnimation(false, true) is called only while the right margin is zero or
                    // more; a negative margin skips the call.
                    if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0){
                        fragment.npsHelper.npsAnimation(false,true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Activity activity = fragment.getParentFragmentAc();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ColumnIntroResult intro=fragment.getIntro();
                if (intro==null){
                    return;
                }
                if(!intro.getExtra().getSub().isHad_done()){
                    return;
                }
                BackLearningHelper backLearningHelper=fragment.backLearningHelper;
                if (backLearningHelper==null ){
                    return;
                }
                // Runs on every scroll callback, so the last-learn entry's visibility is
                // re-evaluated as the list moves.
                backLearningHelper.refreshLastLearnTvIsShow();
            }
        });
    }

    /**
     * 目录点击事件
     * @param baseHolder
     * @param object
     * @param position
     */
    public abstract void onItemClick(BaseViewHolder baseHolder, ClassIntroBean object, int position);

    /**
     * 音频目录点击
     * @param baseHolder
     * @param object
     * @param position
     */
    public abstract void onItemAudioClick(BaseViewHolder baseHolder, ClassIntroBean object, int position);

    /**
     * 设置免费阅读状态
     * @param param
     */
    public void  setFreeReadStatus(HashMap<?, ?> param){
        // Acts only for a live activity, a valid non-video intro, a logged-in user and a matching
        // sku; any failed check returns with nothing changed.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ColumnIntroResult intro=fragment.getIntro();
        if (intro==null || intro.isDataError()){
            return;
        }
        if (intro.isIs_video()){//视频直接返回
            return;
        }
        // 非登录状态直接返回
        if( !BaseFunction.isLogin(activity) ) {
            return;
        }
        // The "sku" value is cast to String, so a value of another type throws; a null or
        // unparsable string is caught and leaves -1, which returns below.
        String sku=(String) param.get("sku");
        long skuInt = -1;
        try {
            skuInt = Long.parseLong(sku);
        }catch (Exception e) {
        }
        // The sku must equal the intro id, e.g. sku "1024" with intro id 1024 passes, while 1025
        // returns.
        if (skuInt==-1 || skuInt!=intro.getId() ){
            return;
        }
        ProductAnyRead anyRead=intro.getExtra().getAny_read();
        if (anyRead == null) {
            return;
        }
        // "id" must be a boxed Integer; a Long or String value leaves -1 and the method returns.
        int id=-1;
        Object param_id = param.get("id");
        if ( param_id instanceof Integer ) {
            id = (int)param_id;
        }
        if (id==-1){
            return;
        }
        List<ClassIntroBean> list=fragment.getAdapter().getDatas();
        RecommendArtsDecorate recommendArtsDecorate =null;
        FreeReadDecorate freeReadDecorate=null;
        int freeIndex=0,recommendIndex=0;
        ArticleDetailResult resultRefresh=null;
        int refreshIndex=0;
        // One pass records the last RecommendArtsDecorate, the last FreeReadDecorate and the last
        // other bean whose id matches, each as an adapter position; e.g. with one header view,
        // data index 3 becomes position 4.
        for (int i = 0; i < list.size(); i++) {
            ClassIntroBean bean=list.get(i);
            if (bean==null){
                continue;
            }
            if(bean instanceof RecommendArtsDecorate){
                recommendArtsDecorate=(RecommendArtsDecorate) bean;
                recommendIndex=i+fragment.getAdapter().getHeaderViewCount();
            }else if (bean instanceof FreeReadDecorate){
                freeReadDecorate=(FreeReadDecorate)bean;
                freeIndex=i+fragment.getAdapter().getHeaderViewCount();
            }else if (bean.id==id){
                refreshIndex=i+fragment.getAdapter().getHeaderViewCount();
                // Any non-decorate bean whose id matches is cast to ArticleDetailResult, so such a
                // bean of another type throws here.
                resultRefresh=(ArticleDetailResult) bean;
            }
        }
        Object freelyread_total = param.get("freelyread_total");
        Object freelyread_count = param.get("freelyread_count");
        // Both counts must be boxed Integers; this is checked after the scan, so a malformed map
        // still returns before anything is changed.
        if (!(freelyread_total instanceof Integer) || !(freelyread_count instanceof Integer)){
            return;
        }
        int freely_read_total = (Integer) freelyread_total;
        int freely_read_count = (Integer) freelyread_count;

        // 数据无更新直接返回
        if (anyRead.getTotal()==freely_read_total && anyRead.getCount()==freely_read_count){
            return;
        }
        // 免费阅读总人数更新
        anyRead.setTotal(freely_read_total);
        // 免费阅读人数更新
        anyRead.setCount(freely_read_count);
        // 刷新头部UI
        if (freeReadDecorate!=null){
            // Points the header item at the same ProductAnyRead whose counts were just updated,
            // then redraws that one position.
            freeReadDecorate.extraData = anyRead;
            fragment.getAdapter().itemRefresh(freeIndex);
        }
        // 附赠
        if (recommendArtsDecorate!=null && recommendArtsDecorate.extraData!=null){
            for (int i = 0; i < recommendArtsDecorate.extraData.size(); i++) {
                ArticleInfo info=recommendArtsDecorate.extraData.get(i);
                if (info==null){
                    continue;
                }
                // Every ArticleInfo with the id is flagged, and each match refreshes the same
                // single recommend position.
                if (info.getId() == id) {
                    info.setHad_freelyread(true);
                    fragment.getAdapter().itemRefresh(recommendIndex);
                }
            }
        }
        // 最新文章
        if (resultRefresh!=null && resultRefresh.article_could_preview!=true && resultRefresh.had_freelyread!=true){
            resultRefresh.had_freelyread=true;
            fragment.getAdapter().itemRefresh(refreshIndex);
        }
    }

}
