/*
 * Loads the full column list, then sorts it into four ordered lists: newest, price, subscriber
 * count and active. Each of these puts unsubscribed columns ahead of subscribed ones. The lists
 * are fields shared across calls and are rebuilt on each successful getAll, so getAll must
 * complete before getPageInfo returns anything useful. getPageInfo takes up to eight ids from the
 * list for the chosen tab and requests their details, and the resulting page is handed to the view
 * together with a hasMore flag.
 */
package org.melvotro.geekTime.project.found.columnlist.mvp;

import com.core.cache.model.CacheResult;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnAllResult;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailListBean;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;
import org.json.JSONArray;

public class ColumnListPresenter extends ColumnListContact.P {

    /**
     * Number of ids sent per details request; getIds slices pages of this size.
     */
    private static final int PAGE_SIZE = 8;

    /**
     * 获取专栏列表的所有数据
     */
    private List<ColumnAllResult.ListBean> allList = new ArrayList<>();

    /**
     * Ordering served by tab 3, built by generateActiveList.
     */
    private List<ColumnAllResult.ListBean> allActiveIdsResult = new ArrayList<>();
    /**
     * 获取所有新课的id!
     */
    private List<ColumnAllResult.ListBean> allNewshortIdsResult = new ArrayList<>();

    /**
     * Ordering served by tab 1; it is rebuilt on every tab-1 request in the requested direction.
     */
    private List<ColumnAllResult.ListBean> allPricesIdsResult = new ArrayList<>();

    /**
     * Ordering served by tab 2: most subscribers first.
     */
    private List<ColumnAllResult.ListBean> allSubcribeIdsResult = new ArrayList<>();


    /**
     * 获取所有专栏中最近活动的列表
     * 1.是否订阅
     * 2.专栏是否结束以及价格情况
     * 剩下的都按照前面的条件上来
     */
    private boolean generateActiveList() {

        // tempList1 holds price_type 3, tempList2 price_type 2, tempList3 price_type 1, and
        // tempList4 all subscribed columns. An unsubscribed column with any other price_type lands
        // in none of them and is left out of the active list.
        List<ColumnAllResult.ListBean> tempList1 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList2 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList3 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList4 = new ArrayList<>();

        for (ColumnAllResult.ListBean allBean : allList) {
            if (allBean.isHad_sub()){
                tempList4.add(allBean);
            }else {

                if (allBean.getPrice_type() == 3){
                    tempList1.add(allBean);
                }
                if (allBean.getPrice_type() == 2){
                    tempList2.add(allBean);
                }
                if (allBean.getPrice_type() == 1){
                    tempList3.add(allBean);
                }
            }
        }

        // Newest first, by column_ctime descending.
        Comparator<ColumnAllResult.ListBean> comparator1 = (o1, o2) -> {
            int ctime1 = o1.getColumn_ctime();
            int ctime2 = o2.getColumn_ctime();

            if (ctime1 > ctime2){
                return -1;
            }else if (ctime1 < ctime2){
                return 1;
            }else
            return 0;
        };
        Collections.sort(tempList1,comparator1);
        Collections.sort(tempList2,comparator1);
        Collections.sort(tempList3,comparator1);
        Collections.sort(tempList4,comparator1);
        allActiveIdsResult.clear();
        // Final order: price type 2, then 3, then 1, then subscribed, each group newest first.
        allActiveIdsResult.addAll(tempList2);
        allActiveIdsResult.addAll(tempList1);
        allActiveIdsResult.addAll(tempList3);
        allActiveIdsResult.addAll(tempList4);

        // True when at least one unsubscribed column has price type 2 or 3; getAll forwards this
        // to the view.
        return tempList1.size() + tempList2.size() > 0;
    }

    /**
     * 最新课程列表，根据时间的先后
     * 顺序大概是，未订阅，最新订阅时间
     */
    private void generateNewShortList(){


        // Newest first, by column_ctime descending.
        Comparator<ColumnAllResult.ListBean> comparator = (o1, o2) -> {
            int time1 = o1.getColumn_ctime();
            int time2 = o2.getColumn_ctime();
            if (time1 > time2){
                return -1;
            }else if (time1 < time2){
                return 1;
            }else
            return 0;
        };
        List<ColumnAllResult.ListBean> tempList1 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList2 = new ArrayList<>();

        for (ColumnAllResult.ListBean allBean : allList) {
            if (allBean.isHad_sub()){
                tempList1.add(allBean);
            }else {
                tempList2.add(allBean);
            }
        }

        Collections.sort(tempList1,comparator);
        Collections.sort(tempList2,comparator);

        allNewshortIdsResult.clear();

        // Served by tab 0: unsubscribed columns newest first, followed by subscribed columns
        // newest first.
        allNewshortIdsResult.addAll(tempList2);
        allNewshortIdsResult.addAll(tempList1);

    }

    /**
     * 根据价格列表进行排序
     */
    private void generatePriceList(boolean isAsc){
        List<ColumnAllResult.ListBean> tempList1 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList2 = new ArrayList<>();

        for (ColumnAllResult.ListBean allBean : allList) {
            if (allBean.isHad_sub()){
                tempList1.add(allBean);
            }else {
                tempList2.add(allBean);
            }
        }
        /*
       如果为升序的话，那么代表价格升高上升
         */
        int ascInt = -1;
        // The sign is inverted inside the comparator. For prices 30 and 10, isAsc gives ascInt -1,
        // so 30 compared with 10 returns 1 and 10 comes first; descending gives 30 first.
        if (isAsc){
            ascInt = -1;
        }else {
            ascInt = 1;
        }
        // The lambda needs an effectively final copy of the direction.
        int finalAscInt = ascInt;
        Comparator<ColumnAllResult.ListBean> comparator = (o1, o2) -> {
            int price1 = o1.getColumn_price();
            int price2 = o2.getColumn_price();

            if (price1 > price2){
                return -1* finalAscInt;
            }else if (price1 < price2){
                return 1 * finalAscInt;
            }else {
                //如果价格都相同的话，按照时间排序
                int time1 = o1.getColumn_ctime();
                int time2 = o2.getColumn_ctime();

                if (time1 > time2){
                    return -1;
                }else if (time1 < time2){
                    return 1;
                }
            }


            return 0;
        };

        allPricesIdsResult.clear();

        // Unsubscribed columns go first, then subscribed, each group sorted by the same
        // comparator.
        if (!CollectionUtil.isEmpty(tempList2)){
            Collections.sort(tempList2,comparator);
            allPricesIdsResult.addAll(tempList2);
        }

        if (!CollectionUtil.isEmpty(tempList1)){
            Collections.sort(tempList1,comparator);
            allPricesIdsResult.addAll(tempList1);
        }
    }

    /**
     * 生成订阅列表
     */
    private void generateSubscribeList(){
        List<ColumnAllResult.ListBean> tempList1 = new ArrayList<>();
        List<ColumnAllResult.ListBean> tempList2 = new ArrayList<>();

        for (ColumnAllResult.ListBean allBean : allList) {
            if (allBean.isHad_sub()){
                tempList1.add(allBean);
            }else {
                tempList2.add(allBean);
            }
        }
        // Most subscribers first.
        Comparator<ColumnAllResult.ListBean> comparator = (o1, o2) -> {
            int sub1 = o1.getSub_count();
            int sub2 = o2.getSub_count();

            if (sub1 > sub2){
                return -1;
            }else if (sub1 < sub2){
                return 1;
            }else {
                return 0;
            }
        };

        Comparator<ColumnAllResult.ListBean> comparator1 = (o1, o2) -> {

            int ctime1 = o1.getColumn_ctime();
            int ctime2 = o2.getColumn_ctime();

            if (ctime1 > ctime2){
                return -1;
            }else if (ctime1 < ctime2){
                return 1;
            }

                return 0;
        };


        // Collections.sort is stable, so columns with equal sub_count keep their order from
        // allList.
        Collections.sort(tempList2,comparator);

        Collections.sort(tempList1,comparator);

        allSubcribeIdsResult.clear();

        allSubcribeIdsResult.addAll(tempList2);
        allSubcribeIdsResult.addAll(tempList1);


    }


    private void getDetails(JSONArray jsonObject, boolean hasMore,int curr_page) {

        // Only the first page may use the cache; later pages always go to the network.
        boolean openCache = AppFunction.isCanCache(ColumnListContact.COLUMN_DETAILS);
        if (curr_page != 1){
            openCache = false;
        }

        // The anonymous subscriber needs an effectively final copy of the flag.
        final boolean finalOpenCache = openCache;
        mRxManage.add(mModel.getDetails(openCache,jsonObject).subscribeWith(new AppProgressSubScriber<List<ColumnDetailsResult>>(mContext,mView,ColumnListContact.COLUMN_DETAILS_TAG) {
            @Override
            public boolean hasOpenCache() {
                return finalOpenCache;
            }
            @Override
            public void onResultSuccess( List<ColumnDetailsResult> resultList) {

                ColumnDetailListBean details = new ColumnDetailListBean();

                details.setList(resultList);
                PageBean pageBean = new PageBean();
                // The count is the size of this page's result, not the size of the whole list.
                pageBean.setCount(resultList.size());
                pageBean.setMore(hasMore);
                details.setPage(pageBean);

                mView.getDetailsSuccess(details);
            }
        }));
    }

    /**
     * 根据页数来获取相应的数据
     */
    private boolean getIds(JSONArray jsonObject, int curr_page, List<ColumnAllResult.ListBean> idsResults) {

        // An empty list adds no ids, and getPageInfo still requests details with the empty array.
        if (CollectionUtil.isEmpty(idsResults))return false;

        int count = idsResults.size();
        //判断后面是否有更多里
        boolean hasMore = curr_page * PAGE_SIZE < count;


        // Example with 20 columns: page 2 has hasMore true (16 < 20), so totalNum is 16 and
        // indices 8 to 15 are sent. Page 3 has hasMore false and remainder 4, so totalNum is 20
        // and indices 16 to 19 are sent.
        int lastNum = (curr_page - 1) * PAGE_SIZE;

        int totalNum;

        if (!hasMore &&  (count % PAGE_SIZE != 0)){
            totalNum = lastNum + count % PAGE_SIZE;
        }else
            totalNum = lastNum + PAGE_SIZE;

        // The i < count check stops out-of-range reads. With 8 columns and page 3, totalNum is 24,
        // but all indices 16 to 23 are skipped.
        for (int i = lastNum; i <= totalNum -1; i++) {
            if (i < count )
            jsonObject.put(idsResults.get(i).getId());
        }
        return hasMore;
    }



    @Override
    public void getAll(int type) {
        // Whether this path may use the cache is decided by AppFunction and is reported back
        // through hasOpenCache.
        boolean openCache = AppFunction.isCanCache(ColumnListContact.COLUMN_LIST_URL);
        mRxManage.add(mModel.getAll(openCache,type).subscribeWith(new AppProgressSubScriber<CacheResult<ColumnAllResult>>(mContext,mView, ColumnListContact.COLUMN_LIST_URL_TAG) {
            @Override
            public void onResultSuccess(CacheResult<ColumnAllResult> resultCacheResult) {
                ColumnAllResult data = resultCacheResult.data;
                // When the result has no data, the lists stay as they were and the view is not
                // notified.
                if (data != null){

                    allList.clear();
                    // Replace the master list first; every generate method below reads allList.
                    allList.addAll(resultCacheResult.data.getList());


                    generateNewShortList();

                    generateSubscribeList();

                    // The price list defaults to descending; tab 1 re-sorts it on each request
                    // anyway.
                    generatePriceList(false);

                    boolean hasActive = generateActiveList();

                    mView.hadActive(hasActive);

                    mView.getAllSuccess(resultCacheResult.isFromCache);

                    mView.getCounts(data.getList().size());
                }
                }

            @Override
            public boolean hasOpenCache() {
                return openCache;
            }
        }));
    }

    @Override
    public void getPageInfo(int tabType, int curr_page, boolean isAscending) {

        JSONArray jsonObject = new JSONArray();
        boolean hasMore = false;
        // Any tabType other than 0 to 3 leaves the array empty and hasMore false, but details are
        // still requested.
        switch (tabType){
            //根据tabType来获取相应的数据
            case 0:
                hasMore = getIds(jsonObject, curr_page, allNewshortIdsResult);
                break;
            case 1:
                // Re-sorting on each call makes the page order follow isAscending.
                generatePriceList(isAscending);
                hasMore = getIds(jsonObject, curr_page, allPricesIdsResult);
                break;
            case 2:
                hasMore = getIds(jsonObject, curr_page, allSubcribeIdsResult);
                break;
            case 3:
                hasMore = getIds(jsonObject, curr_page, allActiveIdsResult);
                break;
        }

        getDetails(jsonObject,hasMore, curr_page);
    }

}
