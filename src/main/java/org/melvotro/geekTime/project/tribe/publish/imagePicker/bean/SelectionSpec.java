/*
 * Holds one shared set of picker settings that the loaders, the selection collection and the
 * preview screens all read through getInstance. The holder class builds the instance lazily and
 * resets it to defaults when that class first loads. getCleanInstance resets the same object
 * again, so every reader sees the new defaults.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean;

import java.util.Set;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.engine.impl.GlideEngine;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;

/**
 * The picker's settings, shared by its screens: which types, how many, capture, thumbnails.
 */
public final class SelectionSpec {

    /**
     * Null means no type limit: the loaders then query both images and videos, and the selection
     * check accepts any type.
     */
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public float thumbnailScale;
    public GlideEngine imageEngine;
    public boolean originalable;
    public long maxUploadImageSize;
    public boolean supportCode;
    public boolean autoHideToobar;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        SelectionSpec selectionSpec = getInstance();
        selectionSpec.reset();
        return selectionSpec;
    }

    private void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        countable = false;
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        thumbnailScale = 0.5f;
        imageEngine = new GlideEngine();
        originalable = false;
        // Long.MAX_VALUE means that, by default, the size check in SelectedItemCollection never
        // rejects an item.
        maxUploadImageSize = Long.MAX_VALUE;
        supportCode = true;
        autoHideToobar = true;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();

        static {
            INSTANCE.reset();
        }
    }
}
