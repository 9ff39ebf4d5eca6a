/*
 * Loads the album types that still have albums, off the main thread. execute reads every stored
 * type and keeps it only if it is non-null and getByTypeAndHasCount returns a non-empty list for
 * its albumTypeId, preserving stored order. Work runs on the io scheduler, results arrive on the
 * Android main thread, and any error is handed to CatchHook.catchHook first.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumTypeDaoManager;

public class AlbumTypeHasDownModel implements DownDbContact.IAlbumTypeHasDownModel {

    @Override
    public Observable<List<AlbumTypeDbInfo>> getHasDownAlbumTypeList() {
        Observable<List<AlbumTypeDbInfo>> downLoadedModel = Observable.create(new GkSubscribe<List<AlbumTypeDbInfo>>() {
            @Override
            public List<AlbumTypeDbInfo> execute() throws Throwable {
                List<AlbumTypeDbInfo> data = AlbumTypeDaoManager.getInstance().getAll();
                List<AlbumTypeDbInfo> apartData = new ArrayList<>();
                // When getAll gives no types, the loop is skipped and an empty list is emitted.
                if (!CollectionUtil.isEmpty(data)) {
                    //检测有效性
                    for (int i = 0; i < data.size(); i++) {
                        AlbumTypeDbInfo itemData = data.get(i);
                        if (itemData != null) {
                            int type = itemData.albumTypeId;
                            // The albums are fetched only to test for emptiness and are then
                            // discarded, so a type with three albums and a type with one are kept
                            // alike.
                            List<AlbumDbInfo> ablum = AlbumDaoManager.getInstance().getByTypeAndHasCount(type);
                            if (!CollectionUtil.isEmpty(ablum)) {
                                apartData.add(itemData);
                            }
                        }
                    }
                }
                return apartData;
            }
        });
        return downLoadedModel
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        CatchHook.catchHook(throwable);

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
