/*
 * Reads and writes per-column settings in one database row keyed by product id, through the
 * ColumInfoDaoManager singleton. The settings are sort order, mode, a required-only flag and a
 * hid-finish flag. Every save fetches the row, changes a single field and updates it; when no row
 * exists, it inserts a new row with just that field set. Every get returns the stored field when a
 * row exists and a fixed default otherwise.
 */
package org.melvotro.geekTime.project.columnIntro.utils;

import org.melvotro.geekTime.fuction.down.dbmanager.ColumInfoDaoManager;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.ColumDbInfo;

/**
 * 专栏设置的数据库读写
 */
public class ColumDbUtil {

    /**
     * 存储专栏的学习排序
     */
    public static void saveSort(long product_id, String sort) {
        // Reading the existing row first keeps the other settings already stored for this product;
        // only sort changes.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            info.product_id = product_id;
            info.sort = sort;
            ColumInfoDaoManager.getInstance().update(info);
        } else {
            // A new row carries only product_id and sort. Mode and the two flags keep whatever a
            // fresh ColumDbInfo holds, and the getters then return those values instead of their
            // own defaults.
            ColumDbInfo temp = new ColumDbInfo();
            temp.product_id = product_id;
            temp.sort = sort;
            ColumInfoDaoManager.getInstance().insert(temp);
        }
    }

    /**
     * 存储专栏的学习模式
     */
    public static void saveMode(long product_id, String mode) {
        // Same read, then update-or-insert, as saveSort, but for the mode field only.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            info.product_id = product_id;
            info.mode = mode;
            ColumInfoDaoManager.getInstance().update(info);
        } else {
            ColumDbInfo temp = new ColumDbInfo();
            temp.mode = mode;
            temp.product_id = product_id;
            ColumInfoDaoManager.getInstance().insert(temp);
        }
    }

    /**
     * 存储专栏 是否只显示必学
     */
    public static void saveRequired(long product_id, boolean isRequired) {
        // Same read, then update-or-insert, but only isRequired is written.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            info.product_id = product_id;
            info.isRequired = isRequired;
            ColumInfoDaoManager.getInstance().update(info);
        } else {
            ColumDbInfo temp = new ColumDbInfo();
            temp.product_id = product_id;
            temp.isRequired = isRequired;
            ColumInfoDaoManager.getInstance().insert(temp);
        }
    }

    /**
     * 存储专栏 是否隐藏 更新至 of tab
     */
    public static void saveHidFinish(long product_id, boolean isHidFinish) {
        // Same read, then update-or-insert, but only isHidFinish is written.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            info.product_id = product_id;
            info.isHidFinish = isHidFinish;
            ColumInfoDaoManager.getInstance().update(info);
        } else {
            ColumDbInfo temp = new ColumDbInfo();
            temp.product_id = product_id;
            temp.isHidFinish = isHidFinish;
            ColumInfoDaoManager.getInstance().insert(temp);
        }
    }

    /**
     * 得到专栏 学习排序
     */
    public static String getSort(long product_id) {
        // "earliest" applies only when no row exists. A row created by another save method returns
        // its sort field as stored, even if sort was never set.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            return info.sort;
        }
        return "earliest";
    }

    /**
     * 得到专栏是否是列表模式
     * 默认是列表模式
     */
    public static String getMode(long product_id) {
        // Like getSort, the "LIST_MODE" fallback is used only when the product has no row at all.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            return info.mode;
        }
        return "LIST_MODE";
    }

    /**
     * 得到专栏是否是只展示必学
     * 默认不是只展示必学
     */
    public static boolean getRequired(long product_id) {
        // Returns false only when no row exists; otherwise it returns the stored flag as is.
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            return info.isRequired;
        }
        return false;
    }

    /**
     * 得到专栏 是否隐藏 更新至 of tab
     * 默认不隐藏
     */
    public static boolean getHidFinish(long product_id) {
        ColumDbInfo info = ColumInfoDaoManager.getInstance().get(product_id);
        if (info != null) {
            return info.isHidFinish;
        }
        return false;
    }


}
