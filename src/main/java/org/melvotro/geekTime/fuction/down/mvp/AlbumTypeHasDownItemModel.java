/*
 * Builds a flat list of downloaded albums grouped by album type on the io scheduler and delivers
 * it on the Android main thread. getHasDownAlbumItemList picks one of two builders from typeId.
 * Both builders append DownLoadedAllItemBean items, one per album, into the list that execute then
 * returns. In the all-types list, the first album of each type also carries the type record and
 * acts as that group's header, and bottom-line flags mark where groups end.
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

import org.melvotro.geekTime.bean.function.down.DownLoadedAllItemBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumTypeDaoManager;

public class AlbumTypeHasDownItemModel implements DownDbContact.IAlbumTypeHasDownItemModel {
    /**
     * The first pass keeps only non-null types whose album query is non-empty. It must finish
     * before any item is built, because the last kept type has to be known in order to suppress
     * its bottom line. A type with no albums never produces a header.
     */
    private void getAllItem(List<DownLoadedAllItemBean> allDatas) {
        List<AlbumTypeDbInfo> dbInfoList = AlbumTypeDaoManager.getInstance().getAll();
        List<AlbumTypeDbInfo> datas = new ArrayList<>();
        if (!CollectionUtil.isEmpty(dbInfoList)) {
            //检测有效性
            for (int i = 0; i < dbInfoList.size(); i++) {
                AlbumTypeDbInfo data = dbInfoList.get(i);
                if (data != null) {
                    int type = data.albumTypeId;
                    List<AlbumDbInfo> ablum = AlbumDaoManager.getInstance().getByTypeAndHasCount(type);
                    if (!CollectionUtil.isEmpty(ablum)) {
                        datas.add(data);
                    }
                }
            }
        }

        if (!CollectionUtil.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                AlbumTypeDbInfo data = datas.get(i);
                // lastType is measured against the filtered list rather than dbInfoList, so a
                // trailing type with no albums cannot leave the final visible group with a line.
                boolean lastType = (i == (datas.size() - 1));
                if (data != null) {
                    int type = data.albumTypeId;
                    // Each kept type is queried a second time, so every type costs two queries. If
                    // this second result is empty the type adds no items, and the type before it
                    // keeps its bottom line.
                    List<AlbumDbInfo> ablum = AlbumDaoManager.getInstance().getByTypeAndHasCount(type);
                    if (!CollectionUtil.isEmpty(ablum)) {
                        for (int j = 0; j < ablum.size(); j++) {
                            DownLoadedAllItemBean itemBean = new DownLoadedAllItemBean();
                            if (j == 0) {//第一个数据
                                itemBean.setAlbumTypeDbInfo(data);
                            }
                            itemBean.setAlbumDbInfo(ablum.get(j));
                            allDatas.add(itemBean);
                            // Example with type A holding two albums and type B holding one: A1
                            // carries A and gets false, A2 gets true as the end of its group, and
                            // B1 carries B and gets false because it is the very last item.
                            if (lastType && j == (ablum.size() - 1)) {
                                //最后一个类型最后一个专辑，不显示底部被线
                                itemBean.setShowBottomLine(false);
                            } else if (j == (ablum.size() - 1)) {
                                //每个类型最后一个显示底部被线
                                itemBean.setShowBottomLine(true);
                            } else {
                                itemBean.setShowBottomLine(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Observable<List<DownLoadedAllItemBean>> getHasDownAlbumItemList(int typeId) {
        Observable<List<DownLoadedAllItemBean>> downLoadedModel = Observable.create(new GkSubscribe<List<DownLoadedAllItemBean>>() {
            @Override
            public List<DownLoadedAllItemBean> execute() throws Throwable {
                List<DownLoadedAllItemBean> datas = new ArrayList<>();
                // -1 selects all types. Any other id goes to getTypeItem and gives an empty list
                // when that type has no albums.
                if (typeId == -1) {
                    getAllItem(datas);
                } else {
                    getTypeItem(datas, typeId);
                }
                return datas;
            }
        });
        // doOnError passes any failure to CatchHook.catchHook and still lets it reach the
        // subscriber.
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

    /**
     * Items built here carry only the album: no type header is attached and the bottom-line flag
     * is never set, unlike in the all-types list.
     */
    private void getTypeItem(List<DownLoadedAllItemBean> datas, int typeId) {
        List<AlbumDbInfo> ablum = AlbumDaoManager.getInstance().getByTypeAndHasCount(typeId);
        if (!CollectionUtil.isEmpty(ablum)) {
            for (int j = 0; j < ablum.size(); j++) {
                DownLoadedAllItemBean itemBean = new DownLoadedAllItemBean();
                itemBean.setAlbumDbInfo(ablum.get(j));
                datas.add(itemBean);
            }
        }
    }
}
