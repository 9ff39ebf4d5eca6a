/*
 * Drives both start-screen requests by subscribing to MainModel's Observables on the io scheduler
 * and delivering results on the Android main thread. The navigation request saves each returned
 * album type into the local AlbumTypeDaoManager store and tells the view nothing. The search-bar
 * request forwards its bean to the view. Both disposables are handed to mRxManage.
 */
package org.melvotro.geekTime.project.start.mvp;

import com.core.http.subsciber.BaseSubscriber;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.AlbumTypeResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumTypeDaoManager;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;

public class MainPresenter extends MainContact.Presenter {

    @Override
    public void getDownNavs() {
        // The map step is upstream of subscribeOn, so the database writes below run on the io
        // thread rather than the main thread.
        mRxManage.add(mModel.getDownNavs().map(new Function<List<AlbumTypeResult>, List<AlbumTypeResult>>() {
            @Override
            public List<AlbumTypeResult> apply(List<AlbumTypeResult> albumTypeResults) throws Exception {
                // A null or empty list skips persistence and passes through unchanged; null
                // entries inside the list are skipped one by one.
                if (!CollectionUtil.isEmpty(albumTypeResults)) {
                    for (AlbumTypeResult result : albumTypeResults) {
                        if (result != null) {
                            AlbumTypeDbInfo dbInfo = new AlbumTypeDbInfo();
                            dbInfo.albumTypeId = result.getId();
                            dbInfo.albumTypeDes = result.getTitle();
                            // Stores the product-type list as its toString() text, or an empty
                            // string when the list is null.
                            dbInfo.productTypes = result.getList_product_types() != null ? result.getList_product_types().toString() : "";
                            // Upsert keyed by album type id: an existing row gets the three fields
                            // copied over and is updated, otherwise the new row is inserted, so
                            // repeating the request does not add duplicate rows.
                            AlbumTypeDbInfo albumTypeDbInfo = AlbumTypeDaoManager.getInstance().get(result.getId());
                            if (albumTypeDbInfo != null) {
                                albumTypeDbInfo.albumTypeId = dbInfo.albumTypeId;
                                albumTypeDbInfo.albumTypeDes = dbInfo.albumTypeDes;
                                albumTypeDbInfo.productTypes = dbInfo.productTypes;
                                AlbumTypeDaoManager.getInstance().update(albumTypeDbInfo);
                            } else {
                                AlbumTypeDaoManager.getInstance().insert(dbInfo);
                            }
                        }
                    }
                }
                // Returns the same list unmodified; the mapping exists only for its storage side
                // effect.
                return albumTypeResults;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<List<AlbumTypeResult>>(mContext, mView, MainContact.ALBUM_TYPE_TAG) {
            // Left empty on purpose: the data's only use is the storage done in map, and error
            // handling falls to BaseSubscriber.
            @Override
            public void onResultSuccess(List<AlbumTypeResult> albumTypeResults) {

            }
        }));
    }

    @Override
    public void getSearchBar(String scene) {
        mRxManage.add(mModel.getSearchBar(scene).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<SearchBarBean>(mContext, mView, MainContact.URL_GET_SEARCH_BAR) {
            @Override
            public void onResultSuccess(SearchBarBean searchBarBean) {
                // The only path by which the view receives hot words; failures never reach this
                // method.
                mView.getSearchBarSuccess(searchBarBean);
            }
        }));
    }
}
