/*
 * Stores and reads back the picked Item list under one extra key, so both sides of the result
 * intent must go through these two methods.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

/**
 * Reads and writes the picker's result items on the result intent.
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";

    private Matisse() {
    }

    public static void putItemResult(Intent data, ArrayList<Item> items) {
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM, items);
    }

    public static List<Item> obtainItemResult(Intent data) {
        // Null when the intent carries no list under this key.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM);
    }
}
