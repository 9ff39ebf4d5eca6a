/*
 * Request helper for the catalogue list. addDecorate rewrites the fetched article list in place,
 * inserting chapter titles, recommend flags and header and footer cards. firstScroll2ColumnId
 * picks the article to scroll to first. Both read the product intro from the fragment. addDecorate
 * also reads the chapter list and chapter-id index held by the fragment's BaseRequestSyncHelper
 * and raises decorate counts on those shared ChapterInfo objects.
 */
package org.melvotro.geekTime.project.university.utils;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.product.ColumnBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.ChapterTitleDecorate;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.ClassesHeadDecorate;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.FreeReadDecorate;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.GetAllClassDecorate;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.RecommendArtsDecorate;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.utils.base.BaseClassListRequestUtil;

public class ClassListRequestUtil extends BaseClassListRequestUtil {


    public ClassListRequestUtil(CatalogueTabFragment<?> fragment) {
        super(fragment);
    }

    @Override
    public void addDecorate(List<ColumnArticleInfo> list) {
        // If any guard below fails, the list is left unchanged; getView() is null before the
        // fragment's view exists or after it is destroyed.
        if (fragment != null && fragment.getView() != null) {

            BaseRequestSyncHelper pubRequestUtil = fragment.getPubRequestUtil();
            if (pubRequestUtil == null) {
                return;
            }
            List<ChapterInfo> columnChapterList = pubRequestUtil.columnChapterList;
            if (columnChapterList == null) {
                return;
            }
            ProductInfo intro = fragment.getIntro();

            if (intro == null) {
                return;
            }
            // When isHad_done is true, no decorate is added at all.
            if (intro.getExtra().getSub().isHad_done()) {
                return;
            }

            //章节节点
            if(isShowByChapter()){
                // Holds the previous item's chapter id. Starting at -1 means the first item gets a
                // title unless its own chapter id is -1.
                int chapterIdTemp = -1;
                //对集合进行章节标题插入处理
                for (int i = 0; i < list.size(); i++) {
                    ColumnArticleInfo articleInfo = list.get(i);
                    // A title goes in only where the chapter id changes, and list.size() is
                    // re-read on each pass. For example, chapters [5,5,7] become [T5,a5,a5,T7,a7]:
                    // at i=0, T5 goes in front and the extra increment skips a5; at i=3, T7 goes
                    // in front of a7.
                    if (articleInfo.getChapter_id() == chapterIdTemp) {
                        continue;
                    } else {
                        chapterIdTemp = articleInfo.getChapter_id();
                    }
                    //插入数据
                    list.add(i, new ChapterTitleDecorate(articleInfo));
                    // cpId2CpListIndex maps a chapter id to its position in columnChapterList; a
                    // chapter missing from the map still gets a title but no count change.
                    Integer cpListIndex = pubRequestUtil.cpId2CpListIndex.get(articleInfo.getChapter_id());
                    ChapterInfo chapterInfo = null;
                    if (cpListIndex != null) {
                        chapterInfo = columnChapterList.get(cpListIndex);
                    }
                    //章节装饰数量+1
                    if (chapterInfo != null) {
                        // Adds one per inserted title to the shared ChapterInfo, so running
                        // addDecorate again over the same chapters raises the count again.
                        chapterInfo.setDecorate_count(chapterInfo.getDecorate_count() + 1);
                    }
                    //因为插入了一个 decorate
                    i++;
                }
            }

            //对推荐的文章，进行是否推荐的标记
            List<ArticleInfo> recommend_articles = intro.getRecommend_articles();
            // Flags every list entry whose id equals any recommended article id, which costs
            // recommended-count times list-size comparisons.
            if (!CollectionUtil.isEmpty(recommend_articles)) {
                for (int i = 0; i < recommend_articles.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (recommend_articles.get(i).getId() == list.get(j).getId()) {
                            list.get(j).setRecommend(true);
                        }
                    }
                }
            }

            //3.在末尾增加查看全部课程
            if (!intro.isIs_finish()) {
                // The footer card is added only on the initial request, for types c1, c2 or c3
                // with a non-empty catalog picture url. Titles always sit before articles, so the
                // last entry copied here is an article.
                if (list.size() > 0 && mIsInitRequest) {
                    String type = intro.getType();
                    if ("c1".equals(type) || "c2".equals(type) || "c3".equals(type)) {
                        ColumnBean column = intro.getColumn();
                        if (column != null && !StrOperationUtil.isEmpty(column.getCatalog_pic_url())) {
                            ColumnArticleInfo articleInfo = list.get(list.size() - 1);
                            list.add(new GetAllClassDecorate(articleInfo, column.getCatalog_pic_url()));
                        }
                    }

                }
            }


            //4.插入免费阅读
            if (list.size() > 0 && mIsInitRequest) {
                // Steps 4 to 6 share one condition, so all three cards are added or none are. They
                // end up as FreeRead at 0, RecommendArts at 1 and ClassesHead at 2, ahead of the
                // first title or article.
                ColumnArticleInfo articleInfo = list.get(0);
                list.add(0, new FreeReadDecorate(articleInfo, intro.getExtra().getAny_read()));
            }

            //5.插入编辑推荐文章
            if (list.size() > 0 && mIsInitRequest) {
                // list.get(0) is now the FreeReadDecorate inserted above, so this card and the
                // next are built from it, not from the first article.
                ColumnArticleInfo articleInfo = list.get(0);
                // This card is added even when the recommended list is null or empty.
                list.add(1, new RecommendArtsDecorate(articleInfo, intro.getRecommend_articles()));
            }


            //6.插入目录卡片
            if (list.size() > 0 && mIsInitRequest) {
                ColumnArticleInfo articleInfo = list.get(0);
                list.add(2, new ClassesHeadDecorate(articleInfo, intro));
            }

        }
    }

    @Override
    public long firstScroll2ColumnId() {
        // Returns the last read article id only for a non-error intro whose isHad_done is true; in
        // every other case it returns -1.
        ProductInfo intro = fragment.getIntro();

        if (intro != null && !intro.isDataError()) {

            if (intro.getExtra().getSub().isHad_done()) {
                //上一次听课记录
                return intro.getExtra().getRate().getLast_article_id();
            } else {
                return -1L;
            }
        } else {
            return -1L;
        }
    }

    @Override
    public boolean isIgnoreAudioPlaying() {
        return false;
    }

}
