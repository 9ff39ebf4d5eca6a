/*
 * Holds a product page together with its topics, articles and look lists, and links these lists to
 * each other in place. fillProductInfo2ArticleInfo takes one of two paths. It either adds to
 * existing articles their matching product, topic and the page score, or it builds the article
 * list from the products. Both paths look up topics through getTopInfoByProductInfo, so topics
 * must be set before it runs for the links to be filled.
 */
package org.melvotro.geekTime.project.qcon.result;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.product.ArticleBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.QconBean;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;

public class ProductListResult extends ListResult<ProductInfo> {

    private List<TopicInfo> topics;
    private List<ArticleInfo> articles;

    public List<TopicInfo> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicInfo> topics) {
        this.topics = topics;
    }

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    private List<LookListBean> look_lists;

    public List<LookListBean> getLook_lists() {
        return look_lists;
    }

    public void setLook_lists(List<LookListBean> look_lists) {
        this.look_lists = look_lists;
    }

    /**
     * A plain id and name pair for each look-list entry.
     */
    public static class LookListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * Does nothing for a null result. Non-empty articles take the first branch. If there are no
     * articles but products exist, the articles are rebuilt from the products. When both are
     * empty, nothing changes.
     */
    public static void fillProductInfo2ArticleInfo(ProductListResult qconProductListResult) {
        if (qconProductListResult == null) return;
        PageBean page = qconProductListResult.getPage();
        if (!CollectionUtil.isEmpty(qconProductListResult.getArticles())) {
            for (ArticleInfo item : qconProductListResult.getArticles()) {
                if (!CollectionUtil.isEmpty(qconProductListResult.getList())) {
                    for (ProductInfo product : qconProductListResult.getList()) {
                        // Articles are matched to products by pid == product id. Only the first
                        // match is used because of the break below. An article with no match keeps
                        // its fields but still gets the page score.
                        if (item.getPid() == product.getId()) {
                            item.setLocal_product(product);
                            item.setLocal_topic_info(getTopInfoByProductInfo(product, qconProductListResult));
                            QconBean qconp = product.getQconp();
                            // The title is overwritten only when the product's qconp article is
                            // this same article, for example article id 12 with qconp article id
                            // 12.
                            if (qconp != null && qconp.getArticle().getId() == item.getId()) {
                                item.setTitle(product.getTitle());
                            }
                            break;
                        }
                    }
                }
                if (page != null) {
                    item.setScore(page.getScore());
                }
            }
        } else if (!CollectionUtil.isEmpty(qconProductListResult.getList())) {
            // Reaching this point means the article list is null or empty. clear() therefore only
            // resets an empty list, and a null list is replaced by a new one stored back on the
            // result.
            List<ArticleInfo> articles = qconProductListResult.getArticles();
            if (articles == null) {
                articles = new ArrayList<>();
				qconProductListResult.setArticles(articles);
            } else {
                articles.clear();
			}
            for (ProductInfo item : qconProductListResult.getList()) {
                // Products without an article are skipped, so the article list can end up shorter
                // than the product list.
                if (item != null && item.getArticle() != null) {
                    ArticleInfo a = new ArticleInfo();
                    ArticleBean articleBean = item.getArticle();
                    if (articleBean != null) {
                        a.setId(articleBean.getId());
                    }
                    a.setTitle(item.getTitle());
                    a.setPid(item.getId());
                    a.setLocal_product(item);
                    if (page != null) {
                        a.setScore(page.getScore());
                    }
                    a.setLocal_topic_info(getTopInfoByProductInfo(item, qconProductListResult));
                    articles.add(a);
                }
            }
        }
    }

    /**
     * Returns the first topic whose id equals the product's qconp topic_id. For example, topics
     * with ids 1 and 4 and topic_id 4 give the second topic. Returns null when there are no
     * topics, the product has no qconp, or no topic matches.
     */
    public static TopicInfo getTopInfoByProductInfo(ProductInfo productInfo, ProductListResult qconProductListResult) {
        if (productInfo == null || qconProductListResult == null || CollectionUtil.isEmpty(qconProductListResult.getTopics())) {
            return null;
        }
        for (TopicInfo item : qconProductListResult.getTopics()) {
            QconBean qconp = productInfo.getQconp();
            if (qconp != null && item.getId() == qconp.getTopic_id()) {
                return item;
            }
        }
        return null;
    }
}
