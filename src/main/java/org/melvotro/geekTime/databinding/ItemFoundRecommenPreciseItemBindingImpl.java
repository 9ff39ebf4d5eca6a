/*
 * Shows one product item in a recommendation row by copying its title, subtitle, author line and
 * subscriber count into four text views, tracking pending work in a long bit mask. setInfo stores
 * the item, sets bit 0x2 and requests a rebind. invalidateAll replaces the mask with bit 0x8.
 * executeBindings takes and clears the mask under the lock, then, if either bit is set (mask 0xa),
 * reads the item's fields with a null check at each level and pushes the results into the views.
 * The badge and system-course setters only store their values: they set no bit and executeBindings
 * never reads them.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.util.strformat.NumberFormatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26;

public class ItemFoundRecommenPreciseItemBindingImpl extends ItemFoundRecommenPreciseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cover image is listed by id, in slot 5 of the bindings array; slots 0 to 4 hold
        // the other views without an entry in this table.
        sViewsWithIds.put(R.id.iv_cover, 5);
    }

    public ItemFoundRecommenPreciseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 6-slot array (indices 0 to 5), which the private
        // constructor casts by index in the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFoundRecommenPreciseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags of the mapped views leaves their tag slots free for other code once
        // mapping is done.
        this.clContainer.setTag(null);
        this.ivMember.setTag(null);
        this.title.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass fills all four texts from whatever mInfo holds, even if setInfo has not
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but 0x8 lies inside the 0xa mask,
                // so the text update still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these three ids are accepted; any other id returns false so the caller can see the
        // variable does not belong to this layout.
        if (38 == variableId) {
            setIsShowBadge((Boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((ExploreProductB26) variable);
        }
        else if (42 == variableId) {
            setIsSystemCourse((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBadge(@Nullable Boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
    }
    @Override
    public void setIsSystemCourse(@Nullable Boolean IsSystemCourse) {
        this.mIsSystemCourse = IsSystemCourse;
    }
    @Override
    public void setInfo(@Nullable org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26 Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in the 0xa mask that executeBindings tests, so a new
            // item always leads to a text update.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 33, that setVariable maps to setInfo.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setInfo call during the pass
        // sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitleTitleAndroidStringNull = null;
        java.lang.String infoSubtitleTvTitleAndroidStringNull = null;
        java.lang.String infoAuthorNameInfoAuthorIntro = null;
        ProductInfo info = mInfo;
        java.lang.String infoExtraSubCountPlayCountFormat = null;
        org.melvotro.geekTime.bean.product.extra.SubBean infoExtraSub = null;
        org.melvotro.geekTime.bean.product.AuthorBean infoAuthor = null;
        int infoExtraSubCount = 0;
        java.lang.String infoAuthorName = null;
        org.melvotro.geekTime.bean.product.ExtraBean infoExtra = null;
        java.lang.String infoAuthorIntro = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves every string null and the count 0; each later step checks its
                // own source for null.
                if (info != null) {
                    // read info.title
                    infoTitleTitleAndroidStringNull = info.getTitle();
                    // read info.extra
                    infoExtra = info.getExtra();
                    // read info.subtitle
                    infoSubtitleTvTitleAndroidStringNull = info.getSubtitle();
                    // read info.author
                    infoAuthor = info.getAuthor();
                }
                if (infoExtra != null) {
                    // read info.extra.sub
                    infoExtraSub = infoExtra.getSub();
                }
                // The two author strings are joined with " | ", so name "A" and intro "B" give "A
                // | B".
                if (infoAuthor != null) {
                    // read info.author.name
                    infoAuthorName = infoAuthor.getName();
                    // read info.author.intro
                    infoAuthorIntro = infoAuthor.getIntro();
                }
                // With no extra or no sub, the count stays 0 and playCountFormat receives 0.
                if (infoExtraSub != null) {
                    // read info.extra.sub.count
                    infoExtraSubCount = infoExtraSub.getCount();
                }


                // read info.author.name + " | " + info.author.intro
                infoAuthorNameInfoAuthorIntro = (infoAuthorName) + (" | ") + (infoAuthorIntro);
                // read playCountFormat(info.extra.sub.count)
                infoExtraSubCountPlayCountFormat = NumberFormatUtil.playCountFormat(infoExtraSubCount);
        }
        // Views are touched only when the item changed or the whole binding was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            // Mapping by view: ivMember gets the formatted count, title gets the item title,
            // tvSubTitle gets the author line and tvTitle gets the subtitle.
            TextViewBindingAdapter.setText(this.ivMember, infoExtraSubCountPlayCountFormat);
            TextViewBindingAdapter.setText(this.title, infoTitleTitleAndroidStringNull);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameInfoAuthorIntro);
            TextViewBindingAdapter.setText(this.tvTitle, infoSubtitleTvTitleAndroidStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): info
        flag 3 (0x8L): null
    flag mapping end*/
}
