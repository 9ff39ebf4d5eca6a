/*
 * Stores per-product view preferences (sort order, display mode and a required flag) through
 * ColumInfoDaoManager, keyed by product_id. Each getter falls back to a fixed default only when no
 * record exists. Each saver first reads the record, then either updates one field and keeps the
 * others, or inserts a new record holding only that field.
 */
package org.melvotro.geekTime.project.columnIntro.columnUtils;

import org.melvotro.geekTime.fuction.down.dbmanager.ColumInfoDaoManager;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.ColumDbInfo;

public class ColumDbUtil {

    /**
     * Returns "earliest" only when no record exists; an existing record whose sort was never set
     * returns that field's unset value instead of the default.
     */
    public static String getSort(long product_id) {
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            return columDbInfo.sort;
        }
        return "earliest";
    }

    /**
     * A record inserted here has only product_id and sort assigned, so a later getMode for the
     * same product reads the record's unset mode rather than "LIST_MODE".
     */
    public static void saveSort(long product_id, String sort){
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            columDbInfo.product_id = product_id;
            columDbInfo.sort = sort;
            ColumInfoDaoManager.getInstance().update(columDbInfo);
        } else {
            columDbInfo = new ColumDbInfo();
            columDbInfo.product_id = product_id;
            columDbInfo.sort = sort;
            ColumInfoDaoManager.getInstance().insert(columDbInfo);
        }
    }

    /**
     * Falls back to "LIST_MODE" only when the product has no record.
     */
    public static String getMode(long product_id) {
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            return columDbInfo.mode;
        }
        return "LIST_MODE";
    }

    public static void saveMode(long product_id, String mode){
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            columDbInfo.product_id = product_id;
            columDbInfo.mode = mode;
            ColumInfoDaoManager.getInstance().update(columDbInfo);
        } else {
            columDbInfo = new ColumDbInfo();
            columDbInfo.mode = mode;
            columDbInfo.product_id = product_id;
            ColumInfoDaoManager.getInstance().insert(columDbInfo);
        }
    }

    /**
     * Returns false when the product has no record at all.
     */
    public static boolean getRequired(long product_id) {
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            return columDbInfo.isRequired;
        }
        return false;
    }

    public static void saveRequired(long product_id, boolean required){
        ColumDbInfo columDbInfo = ColumInfoDaoManager.getInstance().get(product_id);
        if (columDbInfo != null) {
            columDbInfo.product_id = product_id;
            columDbInfo.isRequired = required;
            ColumInfoDaoManager.getInstance().update(columDbInfo);
        } else {
            columDbInfo = new ColumDbInfo();
            columDbInfo.product_id = product_id;
            columDbInfo.isRequired = required;
            ColumInfoDaoManager.getInstance().insert(columDbInfo);
        }
    }
}
