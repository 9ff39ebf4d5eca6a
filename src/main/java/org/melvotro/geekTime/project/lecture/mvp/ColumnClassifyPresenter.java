/*
 * Fetches column labels through the model, turns the flat label array into a two-level tree and
 * passes it to the view on the main thread. The caching flag is read once per call and given both
 * to the request and to the subscriber.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyList;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyResult;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;

public class ColumnClassifyPresenter extends ColumnClassifyContact.P {

    /**
     * Always returns a non-null list whose page reports no more data, so a null or label-less
     * result gives an empty single page. The result's own label list is sorted and trimmed in
     * place.
     */
    private ColumnClassifyList covertResult(ColumnClassifyResult result) {
        ColumnClassifyList classifyList = new ColumnClassifyList();
        PageBean baseNext = new PageBean();
        baseNext.setMore(false);
        classifyList.setPage(baseNext);
        List<Label> labelList = new ArrayList<>();
        classifyList.setList(labelList);
        if (result == null || CollectionUtil.isEmpty(result.getLabels())){
            return classifyList;
        }
        ArrayList<Label> labels = result.getLabels();
        // Puts the largest sort value first; for example, sorts 2, 5, 1 become 5, 2, 1. Grouping
        // runs afterwards, so the top-level labels and each child list keep this order.
        Collections.sort(labels, (m1, m2) -> {
            int sort1 = m1.getSort();
            int sort2 = m2.getSort();
            if(sort1 > sort2){
                return -1;
            }else if(sort1< sort2){
                return 1;
            }
            return 0;
        });
        int pid = 0;
        for (int i = 0; i < labels.size(); i++) {
            Label label = labels.get(i);
            if (label.getPid() == pid) {
                labelList.add(label);
            }
        }
        if(CollectionUtil.isEmpty(labelList)){
            return classifyList;
        }
        // Only labels with pid 0 are top level. Once they leave the pool, a label is attached only
        // if its pid equals some top-level lid, so labels nested deeper are left out of the
        // result.
        labels.removeAll(labelList);
        for(int i = 0; i < labelList.size(); i ++){
            Label label = labelList.get(i);
            ArrayList<Label> childList = new ArrayList<>();
            for(int j = 0; j < labels.size(); j ++){
                Label other = labels.get(j);
                if(other.getPid() == label.getLid()){
                    other.setParent(label);
                    childList.add(other);
                }
            }
            // Claimed children leave the pool, so later top-level labels scan fewer entries.
            labels.removeAll(childList);
            label.setChilds(childList);
        }

        return classifyList;
    }

    @Override
    public void getColumnClassifyList(int type, boolean isRefresh) {
        boolean isCache = AppFunction.isCanCache(ColumnClassifyContact.COLUMN_CLASSIFY_LIST);
        // The conversion sits before observeOn, so it runs ahead of the switch to the main thread.
        // When isRefresh is true, mView is cast to IBasePwProgressDialog, so the view must then
        // implement it or a ClassCastException is thrown.
        mRxManage.add(mModel.getColumnClassifyList(type , isCache).map(new Function<ColumnClassifyResult, ColumnClassifyList>() {
            @Override
            public ColumnClassifyList apply(ColumnClassifyResult columnClassifyResult) throws Exception {
                return covertResult(columnClassifyResult);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ColumnClassifyList>(mContext, mView, ColumnClassifyContact.COLUMN_CLASSIFY_LIST,
                        isRefresh ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(ColumnClassifyList data) {
                        mView.getColumnClassifyListSuccess(data);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

}
