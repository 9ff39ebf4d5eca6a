/*
 * Loads one page of the user's columns and turns the raw server result into view-ready rows. The
 * model's Observable is mapped on an io thread: each list entry is paired with the article whose
 * id equals its aid and the product whose id equals its pid, entries without a product are
 * dropped, and the product's group tag takes the entry's top flag. The expiring-column flag is
 * posted to the view separately, and the page reaches the view through the subscriber's success
 * callback on the main thread.
 */
package org.melvotro.geekTime.project.mine.minecolumn.mvp;

import android.os.Handler;
import android.os.Looper;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.product.ExtraBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnListBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnResult;

/**
 * <pre>
 *     desc   : 最爱的专栏presenter
 * </pre>
 */
public class MineColumnPresenter extends MineColumnContact.P {

    /**
     * Linear scan returning the first non-null product whose id equals skuId, or null when the
     * product list is empty or nothing matches.
     */
    private ProductInfo findProductBySku(MineColumnResult result, long skuId) {
        if (CollectionUtil.isEmpty(result.getProducts())) {
            return null;
        }
        for (ProductInfo productInfo : result.getProducts()) {
            if (productInfo == null) {
                continue;
            }

            if (productInfo.getId() == skuId) {
                return productInfo;
            }
        }
        return null;
    }

    //将列表项的置顶状态同步到对应商品的 group_tag
    private void updateProductInfo(MineColumnResult mineColumnResult, MineColumnListBean mineColumnListBean) {
        if (mineColumnResult == null || mineColumnListBean == null) {
            return;
        }
        ProductInfo info = findProductBySku(mineColumnResult, mineColumnListBean.getPid());
        // Only a product that has both an extra block and a group tag receives the top flag;
        // otherwise it is left unchanged.
        if (info != null && info.getExtra() != null) {
            ExtraBean extra = info.getExtra();
            if (extra.getGroup_tag() != null) {
                extra.getGroup_tag().setIs_top(mineColumnListBean.isIs_top());
            }
        }
    }

    @Override
    public void getColumnList(boolean desc, int expire, int last_learn, int learn_status, int prev, int size, int sort, String type, boolean show_remove, boolean isShowLoading) {

        // The request and the mapping run on an io thread and the result is delivered on the main
        // thread, with the disposable kept in mRxManage; when isShowLoading is true the view is
        // cast to IBasePwProgressDialog, so such a view must implement it.
        mRxManage.add(mModel.getColumnList(desc, expire, last_learn, learn_status, prev, size, sort, type, show_remove)
                .map(mineColumnResult -> {
                    List<MineColumnBean> resultList = new ArrayList<>();
                    // Falls back to an empty PageBean when the result or its page is null, so the
                    // view is always handed a non-null page.
                    PageBean pageBean = new PageBean();
                    if (mineColumnResult != null) {
                        if (mineColumnResult.getPage() != null) {
                            pageBean = mineColumnResult.getPage();
                        }
                        for (int i = 0; i < mineColumnResult.getList().size(); i++) {
                            MineColumnListBean mineColumnListBean = mineColumnResult.getList().get(i);
                            if (mineColumnListBean != null) {
                                MineColumnBean bean = new MineColumnBean();
                                bean.setMineColumnListBean(mineColumnListBean);
                                // Every article is checked without breaking, so if two articles
                                // share the entry's aid the later one is kept.
                                for (int j = 0; j < mineColumnResult.getArticles().size(); j++) {
                                    MineColumnResult.ArticlesBean articlesBean = mineColumnResult.getArticles().get(j);
                                    if (articlesBean != null) {
                                        if (articlesBean.getId() == mineColumnListBean.getAid()) {
                                            bean.setArticlesBean(articlesBean);
                                        }
                                    }

                                }
                                // Same scan for products: the last product whose id equals the
                                // entry's pid is attached.
                                for (int j = 0; j < mineColumnResult.getProducts().size(); j++) {
                                    ProductInfo productInfo = mineColumnResult.getProducts().get(j);
                                    if (productInfo != null) {
                                        if (productInfo.getId() == mineColumnListBean.getPid()) {
                                            bean.setProductsBean(productInfo);
                                        }
                                    }
                                }
                                // Entries with no matching product never reach the view, so a page
                                // can hold fewer rows than the server list; an article is
                                // optional.
                                if (bean.getProductsBean() != null) {
                                    // Copies the entry's top flag into the group tag of the first
                                    // product with this pid.
                                    updateProductInfo(mineColumnResult, mineColumnListBean);
                                    resultList.add(bean);
                                }
                            }
                        }
                        // The mapping runs off the main thread, so the expiring flag is posted to
                        // the main looper; this happens only for a non-null result and is posted
                        // before the mapped page is emitted.
                        new Handler(Looper.getMainLooper()).post(() -> mView.setHasExpireColumn(mineColumnResult.isHas_expiring_product()));

                    }
                    ListResult<MineColumnBean> finalResult = new ListResult<>();
                    finalResult.setList(resultList);
                    finalResult.setPage(pageBean);
                    return finalResult;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ListResult<MineColumnBean>>(mContext, mView, MineColumnContact.MY_COLUMN_URL, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(ListResult<MineColumnBean> result) {
                        // Delivers the assembled page to the view on the main thread.
                        MineColumnPresenter.this.mView.getColumnListSuccess(result);
                    }
                }));
    }

}
