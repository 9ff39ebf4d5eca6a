/*
 * Loads one note's detail by id straight through EasyHttp and checks it before reporting: the note
 * itself plus a first article, product and user must all be present. If anything is missing, the
 * view's handleException gets a single empty-data ApiException instead of success, so success
 * always receives a complete NoteDetail. A loading dialog is shown only when the context is a
 * BaseActivity, and the request's Disposable is not kept.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckUserInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;

public class NoteDetailUtil {
    /**
     * Used both as the request path and as the key passed to the subscriber and to
     * handleException.
     */
    private static final String URL_GET_NOTE_DETAIL = "serv/v3/note/info";

    @SuppressLint("CheckResult")
    public static void getNoteDetail(Context context, long noteId, NoteDetailView loadingView) {
        EasyHttp.post(URL_GET_NOTE_DETAIL)
                .baseUrl("https://notes.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", noteId)
                .execute(NoteDetail.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<NoteDetail>(context, loadingView, URL_GET_NOTE_DETAIL, context instanceof BaseActivity ? loadingView : null) {
                    @Override
                    public void onResultSuccess(NoteDetail result) {
                        // One exception, carrying the error code 100012, is built ahead of time
                        // and used by both failure branches below.
                        ApiException e = new ApiException("服务端返回数据为空", 100012);
                        // Fails if the result or its note is null or if any of the three lists is
                        // null or empty; all three lists must have at least one entry.
                        if (result == null || result.getInfo() == null || CollectionUtil.isEmpty(result.getArticles())
                                || CollectionUtil.isEmpty(result.getUsers()) || CollectionUtil.isEmpty(result.getProducts())) {
                            loadingView.handleException(URL_GET_NOTE_DETAIL, e);
                            return;
                        }
                        NoteInfo noteInfo = result.getInfo();
                        // Only the first element of each list is used; for example articles [null,
                        // a] fail the check below even though a is present.
                        ArticleInfo articleInfo = result.getArticles().get(0);
                        ProductInfo productInfo = result.getProducts().get(0);
                        NoteCheckUserInfo userInfo = result.getUsers().get(0);
                        if (articleInfo == null || productInfo == null || userInfo == null) {
                            loadingView.handleException(URL_GET_NOTE_DETAIL, e);
                            return;
                        }
                        // Success passes on the whole result, lists included, not only the checked
                        // first elements.
                        loadingView.success(result);
                    }
                });
    }

    /**
     * Response shape for the note detail call: the note plus lists of users, articles and
     * products, of which the check above uses only the first of each.
     */
    public static class NoteDetail {
        private NoteInfo info;
        private ArrayList<NoteCheckUserInfo> users;
        private ArrayList<ArticleInfo> articles;
        private ArrayList<ProductInfo> products;

        public ArrayList<ArticleInfo> getArticles() {
            return articles;
        }

        public NoteInfo getInfo() {
            return info;
        }

        public ArrayList<ProductInfo> getProducts() {
            return products;
        }

        public ArrayList<NoteCheckUserInfo> getUsers() {
            return users;
        }

        public void setArticles(ArrayList<ArticleInfo> articles) {
            this.articles = articles;
        }

        public void setInfo(NoteInfo info) {
            this.info = info;
        }

        public void setProducts(ArrayList<ProductInfo> products) {
            this.products = products;
        }

        public void setUsers(ArrayList<NoteCheckUserInfo> users) {
            this.users = users;
        }
    }

    /**
     * Callback for callers: success gets a checked NoteDetail, while failures arrive through
     * BaseLoadingView's handleException.
     */
    public interface NoteDetailView extends BaseLoadingView {
        void success(NoteDetail noteDetail);
    }
}
