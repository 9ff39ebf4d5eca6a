/*
 * Decorates the class list of a column intro screen and picks the article to scroll to first.
 * addDecorate runs only when the intro's subscription is not marked done. It inserts chapter title
 * rows and flags recommended articles. On the initial request it also adds a catalogue row at the
 * end and three header rows at the front. firstScroll2ColumnId works the other way round: it
 * returns the last-read article id only when the subscription is done, and -1 otherwise. Both
 * methods read the intro held by the catalogue fragment. addDecorate also uses the chapter list
 * and the index map kept by the fragment's shared request util.
 */
package org.melvotro.geekTime.project.columnIntro.utils;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.ChapterTitleDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.ClassesHeadDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.FreeReadDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.GetAllClassDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.RecommendArtsDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.utils.base.BaseClassListRequestUtil;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductColumnInfo;

public class ClassListRequestUtil extends BaseClassListRequestUtil {
    public ClassListRequestUtil(CatalogueTabFragment<?> catalogueFrag) {
        super(catalogueFrag);
    }

    @Override
    public boolean isIgnoreAudioPlaying() {
        return false;
    }

    /**
     * Changes beans in place, so the caller's list ends up with decorate rows mixed among the
     * original beans. Every guard below returns before any change is made, which leaves the list
     * untouched.
     */
    @Override
    public void addDecorate(List<ClassIntroBean> beans) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil == null) {
            return;
        }
        // Without the chapter list the per-chapter decorate counts cannot be kept, so nothing at
        // all is decorated.
        List<ColumChapter> columnChapterList = pubRequestUtil.columnChapterList;
        if (columnChapterList == null) {
            return;
        }

        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) {
            return;
        }
        // A subscribed column gets no decorate rows. This early return also skips the recommend
        // flags and the header rows below.
        if (intro.getExtra().getSub().isHad_done()) {
            return;
        }

        // Inserts a title row before the first bean of each run of equal chapter_id. Example:
        // a(ch1), b(ch1), c(ch2) becomes T1, a, b, T2, c. Because lastchpId starts empty, the
        // first bean always gets a title unless its chapter_id is empty. Only consecutive runs are
        // grouped, so a chapter that appears again later gets a second title.
        if (isShowByChapter()) {
            String lastchpId = "";
            for (int i = 0; i < beans.size(); i++) {
                ClassIntroBean bean = beans.get(i);
                if (bean.chapter_id.equals(lastchpId)) {
                    continue;
                }
                lastchpId = bean.chapter_id;
                ChapterTitleDecorate decorate = new ChapterTitleDecorate(bean);
                beans.add(i, decorate);
                // Maps the chapter id to its index in columnChapterList and adds one to that
                // chapter's decorate count. An unknown chapter id still gets its title row but no
                // count.
                Integer position = pubRequestUtil.cpId2CpListIndex.get(bean.chapter_id);
                ColumChapter columChapter = null;
                if (position != null) {
                    columChapter = columnChapterList.get(position);
                }
                if (columChapter != null) {
                    columChapter.setDecorate_count(columChapter.getDecorate_count() + 1);

                }
                // The insert moved the current bean to i+1. This step plus the loop's own
                // increment jumps past that bean to the next original bean, so the new title row
                // is never compared.
                i++;
            }
        }
        // Runs after the titles are inserted and marks every bean whose id equals any recommended
        // article's id. The cost is the product of the two list sizes.
        List<ArticleInfo> recommend_articles_b = intro.getRecommend_articles();
        if (!CollectionUtil.isEmpty(recommend_articles_b)) {
            for (int j = 0; j < recommend_articles_b.size(); j++) {
                for (int i = 0; i < beans.size(); i++) {
                    if (recommend_articles_b.get(j).getId() == beans.get(i).id) {
                        beans.get(i).isRecommend = true;
                    }
                }
            }
        }

        // For an unfinished column of type c1, c2 or c3 that has a catalogue picture URL, this
        // appends one row at the end on the initial request. The row is built from the last
        // element, which is an original bean because titles are only ever inserted before beans.
        if (!intro.isIs_finish()) {
            if (beans.size() > 0 && mIsInitRequest) {
                if (("c1".equals(intro.getType()) || "c2".equals(intro.getType()) || "c3".equals(intro.getType()))) {
                    ProductColumnInfo columnInfo = intro.getColumn();
                    if (columnInfo != null) {
                        String url = columnInfo.getCatalog_pic_url();
                        if (!StrOperationUtil.isEmpty(url)) {
                            ClassIntroBean bean = beans.get(beans.size() - 1);
                            GetAllClassDecorate getAllClassDecorate = new GetAllClassDecorate(bean, url);
                            beans.add(getAllClassDecorate);
                        }
                    }
                }
            }
        }
        // The three header inserts go to indexes 0, 1 and 2 in turn, so the list starts with
        // FreeRead, then RecommendArts, then ClassesHead.
        if (beans.size() > 0 && mIsInitRequest) {
            ClassIntroBean bean = beans.get(0);
            beans.add(0, new FreeReadDecorate(bean, intro.getExtra().getAny_read()));
        }
        if (beans.size() > 0 && mIsInitRequest) {
            // At this point get(0) is the FreeRead row just inserted, not the first class bean.
            // The same holds for the ClassesHead row below.
            ClassIntroBean bean = beans.get(0);
            beans.add(1, new RecommendArtsDecorate(bean, intro.getRecommend_articles()));
        }
        if (beans.size() > 0 && mIsInitRequest) {
            ClassIntroBean bean = beans.get(0);
            beans.add(2, new ClassesHeadDecorate(bean, intro));
        }
    }

    /**
     * Returns the article id stored as last read, but only for a subscribed column. A missing or
     * errored intro, or an unsubscribed column, yields -1.
     */
    @Override
    public int firstScroll2ColumnId() {
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) {
            return -1;
        }
        if (!intro.getExtra().getSub().isHad_done()) {
            return -1;
        }
        return intro.getExtra().getRate().getLast_article_id();
    }


}
