/*
 * Converts a sold-out recommendation result into list items, one per non-null product, using the
 * open-course item for types p29, p30 and p35 and the column item for every other type.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.columnIntro.bean.SoldOutRecommendResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnInfoItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.OpenCourseInfoItem;

public class SlodOutFrHelper {

    public static List<BaseLayoutItem> getSoldOutItems(SoldOutRecommendResult result) {
        ArrayList<BaseLayoutItem> itemList = new ArrayList<>();
        // A null result or an empty list gives an empty, non-null list.
        if (result == null || CollectionUtil.isEmpty(result.getList())) {
            return itemList;
        }

        for (int i = 0; i < result.getList().size(); i++) {
            ProductInfo infoBean = result.getList().get(i);
            // Null entries are skipped, so the output can be shorter than the input.
            if(null != infoBean){
                BaseLayoutItem item;
                String type = infoBean.getType();
                // equals is called on the literals, so a null type does not throw and falls
                // through to the column item.
                if ("p29".equals(type)
                        || "p30".equals(type)
                        || "p35".equals(type)) {//p29 p30 p35是公开课
                    item = new OpenCourseInfoItem();
                } else {
                    item = new ColumnInfoItem();
                }
                item.setData(infoBean);
                itemList.add(item);
            }
        }
        return itemList;
    }
}
