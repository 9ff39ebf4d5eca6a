package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.filter;

import android.content.Context;

import java.util.Set;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.IncapableCause;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;

public abstract class Filter {

    /**
     * Shared constants that subclasses can use when stating limits.
     */
    public static final int K   = 1024;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int MIN = 0;

    /**
     * who can be Filtered。
     *
     * @return type
     */
    public abstract Set<MimeType> constraintTypes();

    /**
     * filter
     *
     * @param context context
     * @param item    item
     * @return IncapableCause
     */
    public abstract IncapableCause filter(Context context, Item item);

    /**
     * need filter
     *
     * @param context context
     * @param item    item
     * @return true if need filter
     */
    public boolean needFiltering(Context context, Item item) {
        // constraintTypes() is queried on every call, and each check reads the item's Uri through
        // the ContentResolver.
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getUri())) {
                // The first matching type is enough to apply this filter.
                return true;
            }
        }
        // Returned when no type matches, or when constraintTypes() is empty, so filter() is not
        // applied.
        return false;
    }
}
