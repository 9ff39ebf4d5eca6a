/*
 * Loads one page of column products in two steps. The first step fetches the complete product
 * order for a banner, label and type, keeps it in guideList and sends the banner to the view. Each
 * call then filters that order by membership and subscription state, sorts it locally, and cuts
 * out one page of product ids. Those ids are sent to the info request, and the returned details go
 * to the view. When banner, label and type are unchanged and refresh is false, the stored
 * guideList is reused and only the info request is made. hasMore is set while cutting the page and
 * read when the details arrive.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosApiResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelOrderBean;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelOrderResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.json.JSONArray;

public class ColumnChannelPresenter extends ColumnChannelContact.P {
    /**
     * The full, unfiltered order from the latest list response. It is empty until that response
     * arrives, and an empty list forces a new list request.
     */
    private List<ColumnChannelOrderBean> guideList;
    /**
     * Set by getIds or emptyResult, and read by channelListInfoSuccess when a result arrives.
     */
    private boolean hasMore;

    /**
     * Compared with the next call's arguments to decide whether guideList can be reused. The first
     * call always fetches the list, because guideList starts empty.
     */
    private int lastBannerId = -1;
    private int lastLabelId = -1;
    private int lastType = 0;

    public ColumnChannelPresenter() {
        this.guideList = new ArrayList<>();
    }

    @Override
    public void getChanneInfos(int banner_id, int label_id, int type,
                               final List<Integer> types, final int memberService, final int status,
                               final int order, final int size, final int page,
                               final boolean isShowLoading, boolean showCacheData, final boolean refresh) {
        // Caching is used only for page 1, when the caller asks for it and AppFunction allows it
        // for that endpoint.
        final boolean openGetListCache = AppFunction.isCanCache(ColumnChannelContact.COLUMN_LIST_URL)
                && showCacheData && page == 1;
        final boolean openGetInfosCache = AppFunction.isCanCache(ColumnChannelContact.COLUMN_LIST_INFO_URL)
                && showCacheData && page == 1;
        // A null or empty types list gives an empty array.
        JSONArray typeArray = new JSONArray();
        if (!CollectionUtil.isEmpty(types)) {
            for (Integer temp : types) {
                typeArray.put(temp.intValue());
            }
        }

        // （lastBannerId != banner_id || lastLabelId != label_id || lastType != type || refresh) 只要有这一项改变，就需要请求三级导航接口
        // 三级导航改变的时候，我要重新请求
        // 下拉刷新时，新请求
        if (!CollectionUtil.isEmpty(this.guideList) && lastBannerId == banner_id && lastLabelId == label_id
                && lastType == type && refresh == false) {
            // Reuse path: page turns and changes of filter or sort only need the info request.
            JSONArray idsArray = new JSONArray();

            // doOrder builds a new filtered list and does not reorder guideList itself.
            List<ColumnChannelOrderBean> list = doOrder(memberService, status, order);
            hasMore = getIds(idsArray, page, size, list);

            String uid = BaseFunction.getUserId(BaseApplication.getContext());
            mRxManage.add(mModel.getChannelInfoList(idsArray, uid, openGetInfosCache)
                    .subscribeWith(new AppProgressSubScriber<ColumnChannelInfosApiResult>(
                            mContext, mView, ColumnChannelContact.COLUMN_LIST_INFO_URL,
                            isShowLoading ? (IBasePwProgressDialog) mView : null) {
                        @Override
                        public void onResultSuccess(ColumnChannelInfosApiResult result) {
                            channelListInfoSuccess(result);
                        }

                        @Override
                        public boolean hasOpenCache() {
                            // Only the info request can hit the cache in this branch.
                            return openGetInfosCache;
                        }
                    }));
        } else {
            // Clearing the list first means a failed list request leaves it empty, so the next
            // call asks for the list again.
            guideList = new ArrayList<>();
            mRxManage.add(mModel.getChannelList(banner_id, label_id, type, typeArray, openGetListCache)
                    .flatMap((Function<ColumnChannelOrderResult, ObservableSource<ColumnChannelInfosApiResult>>) orderResult -> {
                        guideList = new ArrayList<>();
                        guideList.clear();

                        if (orderResult != null) {
                            ColumnChannelRecommendBean recommend = orderResult.getBanner();
                            if (recommend != null) {
                                mView.getChannelRecommendSuccess(recommend);
                            } else {
                                mView.getChannelRecommendSuccess(null);
                            }

                            List<ColumnChannelOrderBean> list = orderResult.getList();
                            if (!CollectionUtil.isEmpty(list)) {
                                // guideList must be filled before doOrder runs, because doOrder
                                // reads from it.
                                guideList.addAll(list);

                                JSONArray idsArray = new JSONArray();
                                hasMore = getIds(idsArray, page, size, doOrder(memberService, status, order));

                                // A page past the end of the filtered list produces no ids. For
                                // example, 12 items with size 10 on page 3 start at index 20, so
                                // an empty result is returned and no info request is made.
                                if (JsonUtils.jaEmpty(idsArray)) {
                                    return emptyContent();
                                }

                                String uid = BaseFunction.getUserId(BaseApplication.getContext());
                                return mModel.getChannelInfoList(idsArray, uid, openGetInfosCache);
                            }
                        } else {
                            mView.getChannelRecommendSuccess(null);
                        }
                        // An empty or missing list also ends in an empty page.
                        return emptyContent();
                    })
                    .subscribeWith(new AppProgressSubScriber<ColumnChannelInfosApiResult>(
                            mContext, mView, ColumnChannelContact.COLUMN_LIST_INFO_URL,
                            isShowLoading ? (IBasePwProgressDialog) mView : null) {
                        @Override
                        public void onResultSuccess(ColumnChannelInfosApiResult result) {
                            channelListInfoSuccess(result);
                        }

                        @Override
                        public boolean hasOpenCache() {
                            // The whole chain counts as cached only when both requests use the
                            // cache.
                            return openGetListCache && openGetInfosCache;
                        }
                    }));
        }
        // Recorded right after subscribing, before the list arrives. A second call made before
        // then finds guideList empty and requests the list again.
        lastBannerId = banner_id;
        lastLabelId = label_id;
        lastType = type;
    }

    /**
     * Wraps the infos together with the hasMore value computed for this page. A null result leaves
     * the view unchanged.
     */
    private void channelListInfoSuccess(ColumnChannelInfosApiResult result) {
        if (result != null) {
            ColumnChannelInfosResult okResult = new ColumnChannelInfosResult();
            okResult.setList(result.getInfos());
            okResult.getPage().setMore(hasMore);
            mView.getChannelInfosSuccess(okResult);
        }
    }

    /**
     * Filters by membership: memberService 0 keeps every bean, 1 keeps in_pvip == 1, 2 keeps
     * in_pvip == 0, and any other value keeps none. Within that, status 0 keeps every bean, while
     * any other status keeps only beans where has_sub is false. The result is then sorted by the
     * order code.
     */
    private List<ColumnChannelOrderBean> doOrder(int memberService, int status, int order) {
        List<ColumnChannelOrderBean> tmpResultList = new ArrayList<>();
        for (int i = 0; i < guideList.size(); i++) {
            ColumnChannelOrderBean bean = guideList.get(i);
            if (memberService == 0) {
                if (status == 0) {
                    tmpResultList.add(bean);
                } else {
                    if (!bean.isHas_sub()) {
                        tmpResultList.add(bean);
                    }
                }
            } else if (memberService == 1) {
                if (bean.getIn_pvip() == 1) {
                    if (status == 0) {
                        tmpResultList.add(bean);
                    } else {
                        if (!bean.isHas_sub()) {
                            tmpResultList.add(bean);
                        }
                    }
                }
            } else if (memberService == 2) { // 前往购买中去掉会员专享中可听/看的
                if (bean.getIn_pvip() == 0) {
                    if (status == 0) {
                        tmpResultList.add(bean);
                    } else {
                        if (!bean.isHas_sub()) {
                            tmpResultList.add(bean);
                        }
                    }
                }
            }
        }

        switch (order) {
            case 0: // 最近更新: 课程的创建时间
                return orderByNew(tmpResultList);
            case 1: // 订阅数: 课程的订阅数
                return orderBySubCount(tmpResultList);
            case 2: // 更新频率
                return orderByActive(tmpResultList);
            case 3: // 价格 高到低
                return orderByPrice(tmpResultList, false);
            case 4: // 价格 低到高
                return orderByPrice(tmpResultList, true);
            case 5: // 综合排序
                return orderByComposite(tmpResultList);
        }

        // An unknown order code yields an empty list, so getIds returns false and the page is
        // empty.
        return new ArrayList<>();
    }

    /**
     * Fills ids with the pids for page `page` (counting from 1) and returns whether more items
     * follow. With 23 items and size 10, page 1 covers indices 0–9 and returns true. Page 3 finds
     * 30 < 23 false and 23 % 10 = 3, so it covers 20–22 and returns false. With 20 items, page 2
     * has a remainder of 0 and covers 10–19.
     */
    private boolean getIds(JSONArray ids, int page, int size, List<ColumnChannelOrderBean> tmpResultList) {
        if (CollectionUtil.isEmpty(tmpResultList)) {
            return false;
        }
        int beginPosition = (page - 1) * size;
        int totalCount = tmpResultList.size();
        boolean hasMore = page * size < totalCount;
        int endPosition = hasMore ? (page * size - 1) : (totalCount % size != 0 ?
                (beginPosition + (totalCount % size) - 1) : (beginPosition + size - 1));
        for (int i = beginPosition; i <= endPosition; i++) {
            // Stops at the end of the list when the computed range runs past it.
            if (i >= totalCount) {
                break;
            }
            ColumnChannelOrderBean bean = tmpResultList.get(i);
            ids.put(bean.getPid());
        }
        return hasMore;
    }

    /**
     * 综合排序：
     * 1. 运营人员设置置顶的课程
     * 2. 最晚发布的2门课程
     * 3. 按订阅数降序排列
     */
    private List<ColumnChannelOrderBean> orderByComposite(List<ColumnChannelOrderBean> list) {
        // Removes beans from the list it is given, which is doOrder's temporary list. Pinned beans
        // come first, with higher top_level first. Next come the two newest beans by ctime, then
        // all the rest by sub_count, highest first. With one pinned bean among five, the result is
        // that bean, then the two newest, then the other two by subscriptions.
        List<ColumnChannelOrderBean> newOrder = new ArrayList<>();

        // 置顶课程
        List<ColumnChannelOrderBean> isTop = new ArrayList<>();
        for (ColumnChannelOrderBean bean : list) {
            if (bean.isIs_top()) {
                isTop.add(bean);
            }
        }
        if (!CollectionUtil.isEmpty(isTop)) {
            Collections.sort(isTop, new Comparator<ColumnChannelOrderBean>() {
                @Override
                public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                    int tmp1 = bean1.getTop_level();
                    int tmp2 = bean2.getTop_level();
                    return tmp2 - tmp1;
                }
            });
            newOrder.addAll(isTop);
            list.removeAll(isTop);
        }

        // 最新发布的2门课
        List<ColumnChannelOrderBean> listCopy = new ArrayList<>(list);
        Collections.sort(listCopy, new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int tmp1 = bean1.getCtime();
                int tmp2 = bean2.getCtime();
                if (tmp1 > tmp2) {
                    return -1;
                } else if (tmp1 < tmp2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        List<ColumnChannelOrderBean> topTwo = new ArrayList<>();
        if (!CollectionUtil.isEmpty(listCopy)) {
            for (int i = 0; i < listCopy.size(); i++) {
                // Only the two newest beans are taken, or fewer when the list is shorter.
                if (i < 2) {
                    topTwo.add(listCopy.get(i));
                }
            }
        }
        if (!CollectionUtil.isEmpty(topTwo)) {
            newOrder.addAll(topTwo);
            list.removeAll(topTwo);
        }

        // 剩余的课按 订阅数 降序排列
        Collections.sort(list, new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int tmp1 = bean1.getSub_count();
                int tmp2 = bean2.getSub_count();
                if (tmp1 > tmp2) {
                    return -1;
                } else if (tmp1 < tmp2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        if (!CollectionUtil.isEmpty(list)) {
            newOrder.addAll(list);
        }

        return newOrder;
    }

    /**
     * Groups beans by price_type: type 2 first, then type 3, then all others. Each group is sorted
     * newest first by ctime.
     */
    private List<ColumnChannelOrderBean> orderByActive(List<ColumnChannelOrderBean> list) {
        List<ColumnChannelOrderBean> newOrder = new ArrayList<>();

        List<ColumnChannelOrderBean> active3 = new ArrayList<>();
        List<ColumnChannelOrderBean> active2 = new ArrayList<>();
        List<ColumnChannelOrderBean> otherActive = new ArrayList<>();

        for (ColumnChannelOrderBean bean : list) {
            if (bean.getPrice_type() == 3) {
                active3.add(bean);
            } else if (bean.getPrice_type() == 2) {
                active2.add(bean);
            } else {
                otherActive.add(bean);
            }
        }

        Comparator<ColumnChannelOrderBean> comparator = new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int bean1ctime = bean1.getCtime();
                int bean2ctime = bean2.getCtime();

                if (bean1ctime > bean2ctime) {
                    return -1;
                } else if (bean1ctime < bean2ctime) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };

        Collections.sort(active3, comparator);
        Collections.sort(active2, comparator);
        Collections.sort(otherActive, comparator);

        newOrder.addAll(active2);
        newOrder.addAll(active3);
        newOrder.addAll(otherActive);

        return newOrder;
    }

    private List<ColumnChannelOrderBean> orderByPrice(List<ColumnChannelOrderBean> list, boolean asc) {
        List<ColumnChannelOrderBean> newOrder = new ArrayList<>();
        newOrder.addAll(list);

        // multiple flips the price direction: -1 puts lower prices first. Equal prices always fall
        // back to newest ctime first, whichever way prices run.
        int multiple = 1;
        if (asc) {
            multiple = -1;
        }
        final int vMultiple = multiple;

        Collections.sort(newOrder, new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int bean1Price = bean1.getPrice();
                int bean2Price = bean2.getPrice();
                if (bean1Price > bean2Price) {
                    return -1 * vMultiple;
                } else if (bean1Price < bean2Price) {
                    return 1 * vMultiple;
                } else {
                    int bean1ctime = bean1.getCtime();
                    int bean2ctime = bean2.getCtime();

                    if (bean1ctime > bean2ctime) {
                        return -1;
                    } else if (bean1ctime < bean2ctime) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });
        return newOrder;
    }

    /**
     * Sorts a copy by sub_count, highest first.
     */
    private List<ColumnChannelOrderBean> orderBySubCount(List<ColumnChannelOrderBean> list) {
        List<ColumnChannelOrderBean> newOrder = new ArrayList<>();
        newOrder.addAll(list);

        Collections.sort(newOrder, new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int bean1SubCount = bean1.getSub_count();
                int bean2SubCount = bean2.getSub_count();

                if (bean1SubCount > bean2SubCount) {
                    return -1;
                } else if (bean1SubCount < bean2SubCount) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return newOrder;
    }

    /**
     * Sorts a copy by ctime, newest first.
     */
    private List<ColumnChannelOrderBean> orderByNew(List<ColumnChannelOrderBean> list) {
        List<ColumnChannelOrderBean> newOrder = new ArrayList<>();
        newOrder.addAll(list);

        Collections.sort(newOrder, new Comparator<ColumnChannelOrderBean>() {
            @Override
            public int compare(ColumnChannelOrderBean bean1, ColumnChannelOrderBean bean2) {
                int ctime1 = bean1.getCtime();
                int ctime2 = bean2.getCtime();

                if (ctime1 > ctime2) {
                    return -1;
                } else if (ctime1 < ctime2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        return newOrder;
    }

    /**
     * Emits an empty page through the same subscriber, so the view gets a result even when no info
     * request is made.
     */
    private ObservableSource<ColumnChannelInfosApiResult> emptyContent() {
        return Observable.just(emptyResult());
    }

    private ColumnChannelInfosApiResult emptyResult() {
        // As a side effect, clears hasMore, so an empty page always reports no more items.
        hasMore = false;
        ColumnChannelInfosApiResult emptyResult = new ColumnChannelInfosApiResult();
        emptyResult.setInfos(new ArrayList<>());
        return emptyResult;
    }
}
