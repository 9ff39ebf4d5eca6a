/*
 * Decides whether to show the newcomer benefits block and builds it. Each item's type picks a
 * check: 1 for timed free products, 2 for coupons and 3 for a free reading card; the block is
 * shown if any check passes. The reading-card result is saved through SPUtil on every call, and
 * the timed-free check may save the first server time it sees.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNewerBenefitsEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB3;

/**
 * B3 新人福利
 *
 * @see FoundNewerBenefitsEntity
 */
public class FoundNewerBenefitsDataConvertImpl implements IFoundItemDataConverter {

    private boolean hasC(List<ExploreProductB3.Coupon> coupons) {
        return !CollectionUtil.isEmpty(coupons);
    }

    // 限时免费的判断
    private boolean hasP(ExploreProductB3 data) {
        // Returns false only when there are no products, or when more than the configured window
        // has passed since the saved server time; otherwise it returns true.
        if (CollectionUtil.isEmpty(data.getProducts())) {
            return false;
        }
        // 如果没有登录，按新人处理
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return true;
        }

        long serverTime = data.getServTime();
        // 如果服务器时间是空，容错处理
        if(serverTime <= 0){
            return true;
        }
        Context context = BaseApplication.getContext();
        // Read as a Long under a fixed key, defaulting to 0, which means no time has been saved
        // yet.
        long localTime = (Long) SPUtil.get(context,
                "newcus_gift_server_time", Long.valueOf(0L));

        // 第一次进来时本地保存的时间为 0，需要保存本次的服务器时间，之后才计算差值。
        if(localTime == 0){
            SPUtil.put(context,"newcus_gift_server_time",Long.valueOf(serverTime));
            return true;
        }else{
            // Example: saved time 1000, server time 5000, window 3000; the difference of 4000
            // exceeds the window, so the offer is hidden, while a difference of exactly 3000 still
            // shows it.
            if(serverTime - localTime > AppConfig.getNewCusPassedTime()){
                return false;
            }
        }
        return true;
    }

    private boolean hasVip(ExploreProductB3 data) {
        return !CollectionUtil.isEmpty(data.getProducts());
    }

    @Override
    @SuppressWarnings( "unchecked" )
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        // A null or empty list leaves all three flags false, so the result is an empty list, never
        // null.
        List<ExploreProductB3> b3List = (List<ExploreProductB3>) exploreBlockItem.getBlockList();
        boolean hasP = false;
        boolean hasC = false;
        boolean hasV = false;
        if (!CollectionUtil.isEmpty(b3List)) {
            for (int i = 0; i < b3List.size(); i++) {
                ExploreProductB3 productBean = b3List.get(i);
                if (productBean.getType() == 1) { // 限时免费
                    // A later item of the same type overwrites the flag, so the last item of each
                    // type decides.
                    hasP = hasP(productBean);

                } else if (productBean.getType() == 2) { // 优惠券
                    hasC = hasC(productBean.getCoupons());
                } else if (productBean.getType() == 3) {// 免费图文体验卡
                    hasV = hasVip(productBean);
                }
            }
        }
        // Written even when the list is empty, storing false in that case.
        SPUtil.put(BaseApplication.getContext(),"is_newcus_article_use",Boolean.valueOf(hasV)); // 保存免费图文体验卡到本地
        List<Object> mList = new ArrayList<>();
        // The entity gets the whole list, including items whose own check failed.
        if (hasP || hasC || hasV) {
            FoundNewerBenefitsEntity newerBenefitsEntity = new FoundNewerBenefitsEntity();
            newerBenefitsEntity.setTitle(exploreBlockItem.getBlockTitle());
            newerBenefitsEntity.setItems(b3List);
            mList.add(newerBenefitsEntity);
        }
        return mList;
    }
}
