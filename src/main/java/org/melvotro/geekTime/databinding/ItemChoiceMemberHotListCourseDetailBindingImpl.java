/*
 * Binds a hot-list course row. Four variables are kept: a badge flag, a ChoiceProductResponse, a
 * ranking int and a system-course flag. Each setter stores its value, raises one dirty bit and
 * requests a rebind, and executeBindings later writes only the affected views. Bits 0x1, 0x2, 0x4
 * and 0x8 belong to those four variables, and 0x10 means a full refresh. Bits 0x20 to 0x400 are
 * set only inside one executeBindings pass, to record which branch a condition took. Setters and
 * the binding pass share the flags word and touch it only under the object's lock.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.util.strformat.NumberFormatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public class ItemChoiceMemberHotListCourseDetailBindingImpl extends ItemChoiceMemberHotListCourseDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are looked up by id and given their own
        // slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts slot 8 to the cover image view and slot 9 to the ranking
        // frame.
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.fl_ranking, 9);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.view.View boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;

    /**
     * mapBindings walks the view tree into a 10-slot array (indices 0 to 9) and hands it to the
     * private constructor.
     */
    public ItemChoiceMemberHotListCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChoiceMemberHotListCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget) bindings[5]
            );
        // The tags that mapBindings read are cleared, so the views keep no leftover binding
        // markers.
        this.clContainer.setTag(null);
        this.ivMember.setTag(null);
        this.boundView1 = (android.view.View) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.tvRanking.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough, because every section test
                // in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 33, 58 and 42 match the notifyPropertyChanged calls in the four setters, and an
        // unknown id returns false. A null value for id 58 throws NullPointerException when the
        // Integer is unboxed into setRanking's int parameter.
        if (38 == variableId) {
            setIsShowBadge((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((ChoiceProductResponse) variable);
        }
        else if (58 == variableId) {
            setRanking((java.lang.Integer) variable);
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
        // The field is written before the bit is raised, so a pass that sees bit 0x1 reads the new
        // value.
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRanking(int Ranking) {
        // Ranking stays a primitive int, so executeBindings reads it without safeUnbox, unlike the
        // two Boolean variables.
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsSystemCourse(@Nullable java.lang.Boolean IsSystemCourse) {
        this.mIsSystemCourse = IsSystemCourse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowBadge = mIsShowBadge;
        ChoiceProductResponse info = mInfo;
        int ranking = mRanking;
        java.lang.Boolean isSystemCourse = mIsSystemCourse;

        int isShowBadgeViewVISIBLEViewGONE = 0;
        boolean isShowBadgeUnboxed = false;
        java.lang.String infoAuthorName = null;
        java.lang.String infoAuthorBrief = null;
        java.lang.String infoTitle = null;
        java.lang.String infoVideoTime = null;
        java.util.List<java.lang.String> infoBadges = null;
        long infoLearnCount = 0;
        boolean infoBadgesIsEmpty = false;
        boolean infoBadgesNotEmpty = false;
        java.lang.String infoAuthorName_ = null;
        java.lang.String infoAuthorNameInfoAuthorBrief = null;
        java.lang.String infoLearnCountFormat = null;
        java.lang.String infoLearnCountFormatIvMemberAndroidStringPeopleHasLearn = null;
        java.lang.String rankingString = null;
        boolean isSystemCourseUnboxed = false;
        int isSystemCourseViewGONEViewVISIBLE = 0;
        java.lang.String infoBadgesGetPosition0 = null;
        java.lang.String infoBadgesNotEmptyInfoBadgesGetPosition0EmptyString = null;

        // This runs on a badge change or a full refresh (mask 0x11). safeUnbox turns a null
        // Boolean into false, so a null badge flag makes the badge view GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge)
            isShowBadgeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge);
            // The branch is recorded in bit 0x400 (shown) or 0x200 (hidden); nothing later in this
            // method tests those two bits.
            if((dirtyFlags & 0x11L) != 0) {
                if(isShowBadgeUnboxed) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge) ? View.VISIBLE : View.GONE
            isShowBadgeViewVISIBLEViewGONE = ((isShowBadgeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs on an info change or a full refresh. With info null, every string stays null
        // and the learn count stays 0 before formatting. String concatenation then turns the null
        // name and brief into "null | null" for the subtitle.
        if ((dirtyFlags & 0x12L) != 0) {

                if(info != null) {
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


                // read info.getAuthorName() + " | "
                infoAuthorName_ = infoAuthorName + " | ";
                // read NumberFormatUtil.playCountFormat(info.getLearnCount())
                infoLearnCountFormat = NumberFormatUtil.playCountFormat((infoLearnCount));
                // A null badge list leaves infoBadgesIsEmpty false, so infoBadgesNotEmpty becomes
                // true. The get(0) step is then skipped because the list is null, and the badge
                // text ends up null rather than "".
                if(infoBadges != null) {
                    // read info.getBadges().isEmpty()
                    infoBadgesIsEmpty = infoBadges.isEmpty();
                }
                // read info.getAuthorName() + " | " + info.getAuthorBrief()
                infoAuthorNameInfoAuthorBrief = infoAuthorName_ + infoAuthorBrief;
                // read NumberFormatUtil.playCountFormat(info.getLearnCount()) + ivMember.getResources().getString(R.string.people_has_learn)
                infoLearnCountFormatIvMemberAndroidStringPeopleHasLearn = infoLearnCountFormat + ivMember.getResources().getString(R.string.people_has_learn);
                // read !info.getBadges().isEmpty()
                infoBadgesNotEmpty = !infoBadgesIsEmpty;
                // Bit 0x100 marks a badge list that is non-empty or null, so the get(0) section
                // below runs; bit 0x80 marks an empty list.
                if((dirtyFlags & 0x12L) != 0) {
                    if(infoBadgesNotEmpty) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Concatenating with "" converts the int; for example, ranking 3 becomes "3".
        if ((dirtyFlags & 0x14L) != 0) {

                // read "" + ranking
                rankingString = "" + ranking;
        }
        // This is the inverse of the badge case: true gives GONE, while false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSystemCourse)
                isSystemCourseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSystemCourse);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isSystemCourseUnboxed) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSystemCourse) ? View.GONE : View.VISIBLE
                isSystemCourseViewGONEViewVISIBLE = ((isSystemCourseUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Index 0 is read only under bit 0x100, which keeps get(0) away from an empty list, where
        // it would throw IndexOutOfBoundsException.
        if ((dirtyFlags & 0x100L) != 0) {

                if(infoBadges != null) {
                    // read info.getBadges().get(0)
                    infoBadgesGetPosition0 = infoBadges.get(0);
                }
        }

        // This picks the first badge, or "" for an empty list; for example, badges ["A", "B"] show
        // "A".
        if ((dirtyFlags & 0x12L) != 0) {

                // read !info.getBadges().isEmpty() ? info.getBadges().get(0) : ""
                infoBadgesNotEmptyInfoBadgesGetPosition0EmptyString = ((infoBadgesNotEmpty) ? (infoBadgesGetPosition0) : (""));
        }

        // boundView1 and boundView2 share one visibility value, so both hide together for a system
        // course.
        if((dirtyFlags & 0x18L) != 0) {
            this.boundView1.setVisibility(isSystemCourseViewGONEViewVISIBLE);
            this.boundView2.setVisibility(isSystemCourseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvRanking, rankingString);
        }
        // boundView3 takes its visibility from the badge flag here and its text from info further
        // down, so the two are refreshed by different bits.
        if((dirtyFlags & 0x11L) != 0) {
            this.boundView3.setVisibility(isShowBadgeViewVISIBLEViewGONE);
        }
        // All five texts come from info, so they refresh together on bit 0x2 or 0x10. The subtitle
        // joins name and brief; for example, name "A" and brief "B" give "A | B". The learn count
        // is formatted and then suffixed with the people_has_learn string resource.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.ivMember, infoLearnCountFormatIvMemberAndroidStringPeopleHasLearn);
            TextViewBindingAdapter.setText(this.boundView2, infoVideoTime);
            TextViewBindingAdapter.setText(this.boundView3, infoBadgesNotEmptyInfoBadgesGetPosition0EmptyString);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameInfoAuthorBrief);
            TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
}
