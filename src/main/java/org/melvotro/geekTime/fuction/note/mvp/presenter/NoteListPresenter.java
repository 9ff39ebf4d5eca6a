/*
 * Fetches a page of the user's notes and, before handing it to the view, attaches to each note its
 * article and product looked up by id in the lists sent alongside. The join changes the result in
 * place inside the Rx chain, ahead of the switch to the main thread, so getNoteListSuccess gets
 * fully linked notes. Paging, sort order and filters pass straight through to the model.
 */
package org.melvotro.geekTime.fuction.note.mvp.presenter;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.note.bean.NArticleInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;
import org.melvotro.geekTime.fuction.note.mvp.NoteListContact;

public class NoteListPresenter extends NoteListContact.P {
    /**
     * Links each non-null note to its article by article_id and to its product by type_id, in
     * place on the given result.
     */
    private void covertResult(NoteListResult noteListResult) {
        // A null result or an empty note list leaves everything unchanged.
        if (noteListResult == null) return;
        List<NoteInfo> noteInfos = noteListResult.getList();
        if (CollectionUtil.isEmpty(noteInfos)) return;
        for (int i = 0; i < noteInfos.size(); i++) {
            NoteInfo noteInfo = noteInfos.get(i);
            if (noteInfo == null) continue;
            // Article and product lists are checked on their own, so a note can get a product even
            // when no articles came back.
            if (!CollectionUtil.isEmpty(noteListResult.getArticles())) {
                ArrayList<NArticleInfo> articleInfos = noteListResult.getArticles();
                for (int j = 0; j < articleInfos.size(); j++) {
                    NArticleInfo articleInfo = articleInfos.get(j);
                    if (articleInfo == null) continue;
                    // There is no break here, so when several articles share an id the last one
                    // wins; for ids [5, 5] the note keeps the second.
                    if (noteInfo.getArticle_id() == articleInfo.getId()) {
                        noteInfo.setArticle(articleInfo);
                    }
                }
            }
            if (!CollectionUtil.isEmpty(noteListResult.getProducts())) {
                ArrayList<ProductInfo> productInfos = noteListResult.getProducts();
                for (int j = 0; j < productInfos.size(); j++) {
                    ProductInfo productInfo = productInfos.get(j);
                    if (productInfo == null) continue;
                    // Products are matched by the note's type_id, not by any product field on the
                    // note; again the last match wins.
                    if (noteInfo.getType_id() == productInfo.getId()) {
                        noteInfo.setProduct(productInfo);
                    }
                }
            }
        }
    }

    @Override
    public void getNoteList(int type, long aid, long pid, int sort, int size, long prev, List<Integer> filters, boolean isShowLoading) {
        // A true isShowLoading makes the view, cast to IBasePwProgressDialog, the loading dialog.
        IBasePwProgressDialog loading = isShowLoading ? (IBasePwProgressDialog) mView : null;
        mRxManage.add(mModel.getNoteList(type, aid, pid, sort, size, prev, filters)
                .map(new Function<NoteListResult, NoteListResult>() {
                    @Override
                    public NoteListResult apply(NoteListResult noteListResult) throws Exception {
                        // Runs before observeOn, so the double loop over notes and their lookups
                        // stays off the main thread.
                        covertResult(noteListResult);
                        return noteListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<NoteListResult>(mContext, mView, "serv/v3/note/list", loading) {
                    @Override
                    public void onResultSuccess(NoteListResult result) {
                        NoteListPresenter.this.mView.getNoteListSuccess(result);
                    }
                }));
    }
}
