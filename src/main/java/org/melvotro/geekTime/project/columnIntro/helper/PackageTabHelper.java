/*
 * Turns a package list result into one ColumnPackageBlockItem per package, in list order, each
 * built with the current product and given its package info as data.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnPackageBlockItem;

public class PackageTabHelper {
    public static List<BaseLayoutItem> getPackageItems(ColumnIntroResult currentProduct, ColumnPackageListResult result) {
        List<BaseLayoutItem> list = new ArrayList<>();

        // result and its list must be non-null; an empty list gives an empty item list.
        for (ColumnPackageInfo info:result.getList()) {
            BaseLayoutItem<ColumnPackageInfo> item = new ColumnPackageBlockItem(currentProduct);
            item.setData(info);
            list.add(item);
        }
        return list;
    }
}
