/*
 * Fills the course row from a ProductInfo. setItemData stores the product, sets dirty bit 0 and
 * requests a rebind. executeBindings then reads the title, subtitle, video flag and the author's
 * name and intro, and sets text and visibility on six views. The dirty bits are copied and cleared
 * under the object lock, so a change made during a bind sets a fresh bit for the next pass. Only
 * variable id 44 is accepted.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;

public class ItemLectureOcCourseBindingImpl extends ItemLectureOcCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the six views that take no bound values fixed slots 6 to 11; slots 0 to 5 hold the
        // root and the bound views, as the constructor's casts show.
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.newColumn, 7);
        sViewsWithIds.put(R.id.llAuthorInfo, 8);
        sViewsWithIds.put(R.id.spView, 9);
        sViewsWithIds.put(R.id.tvClassInfo, 10);
        sViewsWithIds.put(R.id.tvBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemLectureOcCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 12, one slot for each of indexes 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLectureOcCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the superclass in its parameter order, so slot numbers do not follow
        // argument order; for example llAuthorInfo comes from slot 8 and newColumn from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps the unnamed views in private fields, since only this class writes their visibility
        // and text.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 instead of ORing; a pending bit 0 is dropped, but
                // executeBindings tests the 0x3 mask and rereads mItemData anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new object reports pending work until its
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 44 returns false, telling the caller the value was not taken.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTime.bean.product.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTime.bean.product.ProductInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0 is set under the lock, so a running executeBindings either copies it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes made during the rest of the
            // method set new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataIsVideo = false;
        java.lang.String itemDataSubtitle = null;
        org.melvotro.geekTime.bean.product.ProductInfo itemData = mItemData;
        java.lang.String itemDataTitle = null;
        java.lang.String authorName = null;
        org.melvotro.geekTime.bean.product.AuthorBean itemDataAuthor = null;
        java.lang.String authorIntro = null;
        boolean subtitleVisible = false;
        boolean authorNameVisible = false;
        boolean authorIntroVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves the title and subtitle null, the video flag false and the
                // author null.
                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.getSubtitle();
                    // read itemData.author
                    itemDataAuthor = itemData.getAuthor();
                    // read itemData.is_video
                    itemDataIsVideo = itemData.isIs_video();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
                // A product with no author leaves both author texts null.
                if (itemDataAuthor != null) {
                    // read itemData.author.intro
                    authorIntro = itemDataAuthor.getIntro();
                    // read itemData.author.name
                    authorName = itemDataAuthor.getName();
                }

                // a null text is not treated as empty, so its view stays visible
                subtitleVisible = !(itemDataSubtitle != null ? itemDataSubtitle.isEmpty() : false);
                // An empty string gives isEmpty true and so a false flag; for example an intro of
                // "" hides mboundView5, while "Author" shows it.
                authorIntroVisible = !(authorIntro != null ? authorIntro.isEmpty() : false);
                authorNameVisible = !(authorName != null ? authorName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 follows only the is_video flag, which is false when no product is set.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, itemDataIsVideo);
            TextViewBindingAdapter.setText(this.mboundView4, authorName);
            // Visibility is set after the text, and from the same name value.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, authorNameVisible);
            TextViewBindingAdapter.setText(this.mboundView5, authorIntro);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView5, authorIntroVisible);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemDataSubtitle);
            // The subtitle view is hidden only when the subtitle is the empty string.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvSubTitle, subtitleVisible);
            // The title gets no visibility call, so it stays as the layout declares even when
            // null.
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
