/*
 * Binds a content row's views to a ChoiceProductResponse and two Boolean flags. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the text and visibility groups whose bits
 * are set. The constructor maps the layout's views into an eight-slot array, hands five of them to
 * the base class and keeps three as private fields. It then calls invalidateAll so the first pass
 * fills every view, and since nothing is observed, values change only through the setters or
 * setVariable.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.util.strformat.NumberFormatUtil;

import org.melvotro.geekTime.R;

public class ItemFoundRecentlyHotLearn1ContentBindingImpl extends ItemFoundRecentlyHotLearn1ContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_cover has no expressions, so it is found by its id and placed in slot 7. Slots 0 to 6
        // hold the views the layout marks for binding.
        sViewsWithIds.put(R.id.iv_cover, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFoundRecentlyHotLearn1ContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree and fills an array of 8 entries, which is the
        // highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFoundRecentlyHotLearn1ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those view tags are
        // free again.
        this.clContainer.setTag(null);
        this.ivMember.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so this
                // one bit refreshes every group of views. For that reason, assigning it instead of
                // OR-ing it loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 3 are ever stored in this field. The derived bits set in
            // executeBindings stay in its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setIsShowBadge((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse) variable);
        }
        else if (42 == variableId) {
            setIsSystemCourse((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBadge(@Nullable java.lang.Boolean IsShowBadge) {
        // A null value is allowed and is read as false when bound.
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
        // A null info is allowed; the next pass then writes null-derived texts into the views that
        // come from it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setIsSystemCourse(@Nullable java.lang.Boolean IsSystemCourse) {
        this.mIsSystemCourse = IsSystemCourse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter called during this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowBadge = mIsShowBadge;
        java.lang.String infoTitle = null;
        java.lang.String infoAuthorBrief = null;
        java.lang.String infoVideoTime = null;
        java.lang.Boolean isSystemCourse = mIsSystemCourse;
        java.lang.String infoAuthorName = null;
        java.lang.String infoAuthorNameAndInfoAuthorBrief = null;
        long infoLearnCount = 0;
        java.lang.String infoLearnCountAndIvMemberResourcesGetStringIdPeopleHasLearn = null;
        int tvTitleVisible = 0;
        java.util.List<java.lang.String> infoBadges = null;
        int mboundView1AndroidVisibilityGone = 0;
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse info = mInfo;
        java.lang.String infoBadgesInfoBadgesIvMemberResourcesGetStringIdPeopleHasLearn = null;
        // This one variable holds, in turn, the unboxed isShowBadge, the unboxed isSystemCourse
        // and the badge-list test. The info block runs last, so its result is the one read for the
        // badge text.
        boolean infoBadgesInfoBadgesBoolean0 = false;

        // Runs when isShowBadge changed or on a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                // read ViewDataBinding.safeUnbox(isShowBadge)
                infoBadgesInfoBadgesBoolean0 = ViewDataBinding.safeUnbox(isShowBadge);
            if((dirtyFlags & 0x9L) != 0) {
                if(infoBadgesInfoBadgesBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(isShowBadge) ? VISIBLE : GONE
                tvTitleVisible = ((infoBadgesInfoBadgesBoolean0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(isSystemCourse)
                infoBadgesInfoBadgesBoolean0 = ViewDataBinding.safeUnbox(isSystemCourse);
            if((dirtyFlags & 0xcL) != 0) {
                if(infoBadgesInfoBadgesBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(isSystemCourse) ? GONE : VISIBLE
                mboundView1AndroidVisibilityGone = ((infoBadgesInfoBadgesBoolean0) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when info changed or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null info every string stays null and the learn count stays 0.
                if (info != null) {
                    // read info.getAuthorName()
                    infoAuthorName = info.getAuthorName();
                    // read info.getBadges()
                    infoBadges = info.getBadges();
                    // read info.getTitle()
                    infoTitle = info.getTitle();
                    // read info.getAuthorBrief()
                    infoAuthorBrief = info.getAuthorBrief();
                    // read info.getLearnCount()
                    infoLearnCount = info.getLearnCount();
                    // read info.getVideoTime()
                    infoVideoTime = info.getVideoTime();
                }


                // read (info.getAuthorName()) + (" | ")
                infoAuthorNameAndInfoAuthorBrief = (infoAuthorName) + (" | ");


                // read NumberFormatUtil.playCountFormat(info.getLearnCount())
                infoLearnCountAndIvMemberResourcesGetStringIdPeopleHasLearn = NumberFormatUtil.playCountFormat(infoLearnCount);


                // read info.getBadges().isEmpty()
                if (infoBadges != null) {
                    infoBadgesInfoBadgesBoolean0 = infoBadges.isEmpty();
                }
                else {
                    infoBadgesInfoBadgesBoolean0 = false;
                }


                // read (info.getAuthorName()) + (" | ") + (info.getAuthorBrief())
                infoAuthorNameAndInfoAuthorBrief = (infoAuthorNameAndInfoAuthorBrief) + (infoAuthorBrief);


                // read (NumberFormatUtil.playCountFormat(info.getLearnCount())) + (ivMember.getResources().getString(R.string.people_has_learn))
                infoLearnCountAndIvMemberResourcesGetStringIdPeopleHasLearn = (infoLearnCountAndIvMemberResourcesGetStringIdPeopleHasLearn) + (((org.melvotro.geekTime.databinding.ItemFoundRecentlyHotLearn1ContentBindingImpl) this).ivMember.getResources().getString(R.string.people_has_learn));


                // read !info.getBadges().isEmpty()
                infoBadgesInfoBadgesBoolean0 = !infoBadgesInfoBadgesBoolean0;
            if((dirtyFlags & 0xaL) != 0) {
                if(infoBadgesInfoBadgesBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x80 is set only in this pass's local copy, and only when the negated test above was
        // true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (infoBadges != null) {
                    // read info.getBadges().get(0)
                    infoBadgesInfoBadgesIvMemberResourcesGetStringIdPeopleHasLearn = infoBadges.get(0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // All five texts are rewritten together whenever info or the full-invalidation bit
                // is set.
                TextViewBindingAdapter.setText(this.ivMember, infoLearnCountAndIvMemberResourcesGetStringIdPeopleHasLearn);
            TextViewBindingAdapter.setText(this.mboundView2, infoVideoTime);
            TextViewBindingAdapter.setText(this.mboundView3, infoBadgesInfoBadgesBoolean0 ? infoBadgesInfoBadgesIvMemberResourcesGetStringIdPeopleHasLearn : "");
            TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameAndInfoAuthorBrief);
            TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views share the one visibility worked out from isSystemCourse.
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityGone);
            this.mboundView2.setVisibility(mboundView1AndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView3 takes its text from info but its visibility only from isShowBadge, so it
            // can hold a badge and still stay hidden.
            this.mboundView3.setVisibility(tvTitleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowBadge
        flag 1 (0x2L): info
        flag 2 (0x4L): isSystemCourse
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isSystemCourse) ? GONE : VISIBLE
        flag 5 (0x20L): safeUnbox(isSystemCourse) ? GONE : VISIBLE
        flag 6 (0x40L): !infoBadges.isEmpty() ? infoBadges.get(0) : ""
        flag 7 (0x80L): !infoBadges.isEmpty() ? infoBadges.get(0) : ""
        flag 8 (0x100L): safeUnbox(isShowBadge) ? VISIBLE : GONE
        flag 9 (0x200L): safeUnbox(isShowBadge) ? VISIBLE : GONE
    flag mapping end*/
}
