/*
 * Keeps the picked items in a LinkedHashSet, so picking order is kept and an item already present
 * is not added twice. isAcceptable checks each new pick against SelectionSpec. items() creates the
 * set lazily, so every method works before onCreate; onCreate replaces the set with the saved
 * list, and onSaveInstanceState or getDataWithBundle write it back under the same key. add does no
 * checking itself; callers decide after calling isAcceptable.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.IncapableCause;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PhotoMetadataUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;

/**
 * The items picked so far, in picking order, with the rules of SelectionSpec: a maximum count,
 * accepted types, a size limit and whether code pictures may be picked.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    /**
     * What checkedNumOf answers for an item that is not picked.
     */
    public static final int CHECK_NUM_UNCHECKED = Integer.MIN_VALUE;
    private final Context mContext;
    private Set<Item> mItems;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    /**
     * Starts from the items saved under "state_selection" in bundle, or from none.
     */
    public void onCreate(Bundle bundle) {
        // Any earlier contents are replaced, not merged.
        mItems = new LinkedHashSet<>();
        if (bundle != null) {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            if (saved != null) {
                mItems.addAll(saved);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items()));
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items()));
        return bundle;
    }

    public Set<Item> getItems() {
        return mItems;
    }

    public boolean add(Item item) {
        // Returns false when an equal item is already in the set.
        return items().add(item);
    }

    public boolean remove(Item item) {
        return items().remove(item);
    }

    public List<Item> asList() {
        return new ArrayList<>(items());
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items()) {
            uris.add(item.getUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : items()) {
            // PathUtils turns each uri into a file path, one per item, in picking order.
            paths.add(PathUtils.getPath(mContext, item.getUri()));
        }
        return paths;
    }

    public boolean isSelected(Item item) {
        return items().contains(item);
    }

    /**
     * Why item may not be added now, or null when it may.
     */
    public IncapableCause isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        // The checks run in this order and the first failure wins. With maxSelectable 1 and one
        // item already picked, any item gets the limit message even if its type would also be
        // rejected.
        if (maxSelectableReached()) {
            return new IncapableCause("最多只能选择" + spec.maxSelectable + "张图片");
        }
        if (item.isCode() && !spec.supportCode) {
            return new IncapableCause("不支持选择代码图片");
        }
        if (!typeAccepted(spec, item)) {
            return new IncapableCause("不支持该文件类型");
        }
        if (item.getSize() > spec.maxUploadImageSize) {
            return new IncapableCause("图片大小不能超过" + PhotoMetadataUtils.getTextFileSize(spec.maxUploadImageSize));
        }
        return null;
    }

    private boolean typeAccepted(SelectionSpec spec, Item item) {
        // A null type set accepts everything, and so does an item with no uri; a non-null empty
        // set rejects every item that has a uri.
        if (spec.mimeTypeSet == null || item.getUri() == null) {
            return true;
        }
        for (MimeType type : spec.mimeTypeSet) {
            if (type.toString().equals(item.getMimeType())) {
                return true;
            }
        }
        // Only when no mime string matches exactly is the content itself checked through the
        // resolver, once per type.
        for (MimeType type : spec.mimeTypeSet) {
            if (type.checkType(mContext.getContentResolver(), item.getUri())) {
                return true;
            }
        }
        return false;
    }

    public boolean maxSelectableReached() {
        return items().size() >= SelectionSpec.getInstance().maxSelectable;
    }

    public int count() {
        return items().size();
    }

    /**
     * The item's place in the picking order, from 1, or CHECK_NUM_UNCHECKED.
     */
    public int checkedNumOf(Item item) {
        // Copies the set into a list to find the index; for example, picks A, B, C give B the
        // number 2.
        int index = new ArrayList<>(items()).indexOf(item);
        return index == -1 ? CHECK_NUM_UNCHECKED : index + 1;
    }

    private Set<Item> items() {
        if (mItems == null) {
            mItems = new LinkedHashSet<>();
        }
        return mItems;
    }
}
