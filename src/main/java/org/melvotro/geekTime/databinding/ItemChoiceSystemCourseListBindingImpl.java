/*
 * Concrete binding for the course-list header: it fills six text views from a nested course
 * response and toggles the flag view's visibility. setIsShowBadge sets bit 0x1, setInfo sets 0x2
 * and invalidateAll sets 0x4, and each is followed by requestRebind. executeBindings takes and
 * clears the mask, then uses 0x5 for the flag visibility and 0x6 for the texts. The nested path
 * from info to data to card to head has a null check at each step, so a missing level leaves the
 * head texts null and the count at 0.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.util.strformat.NumberFormatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCommonCourseResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.Head;

public class ItemChoiceSystemCourseListBindingImpl extends ItemChoiceSystemCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expression get slots 7 to 10, which the private constructor
        // passes to the parent as clContent, tvStudyStatus, rvList and tvChange.
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.tv_study_status, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.tvChange, 10);
    }
    /**
     * Root layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChoiceSystemCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from root, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChoiceSystemCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, and each index must be the slot
        // mapBindings used for that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the root and on the views this binding writes.
        this.tvCourseTitle.setTag(null);
        this.tvFlag.setTag(null);
        this.tvSetLearnPreference.setTag(null);
        this.tvStudyCount.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, and both the 0x5 and 0x6 tests match 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 38 goes to setIsShowBadge and id 33 to setInfo, and other ids return false. The cast to
     * boolean unboxes the value, so a null variable for id 38 throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsShowBadge((boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Marks only the text views dirty, before the rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsShowBadge(boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            // Marks only the flag visibility dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every event returns
        // false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBadge = mIsShowBadge;
        ChoiceNewHotCourseResponse info = mInfo;

        int isShowBadgeVisibility = 0;
        String infoSubTitle = null;
        String infoTitle = null;
        String infoHeadTitle = null;
        String infoHeadSubtitle = null;
        String infoHeadLearnCountText = null;
        List<String> infoHeadBadges = null;
        boolean notInfoHeadBadgesEmpty = false;
        String infoHeadBadgesLabel = null;

        // Bit 0x40 or 0x20 records which side of the choice was taken; true shows tvFlag, and
        // false hides it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowBadge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                isShowBadgeVisibility = isShowBadge ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                ChoiceNewHotCommonCourseResponse infoData = null;
                ChoiceHotCourseItemResponse infoDataCard = null;
                Head infoDataCardHead = null;
                long infoHeadLearnCount = 0;

                // Example: an info whose data is null still fills the course title and preference
                // text, but the head title, subtitle and badge stay null and the learn count stays
                // 0.
                if (info != null) {
                    infoData = info.getData();
                    infoTitle = info.getTitle();
                    infoSubTitle = info.getSubTitle();
                }
                if (infoData != null) {
                    infoDataCard = infoData.getCard();
                }
                if (infoDataCard != null) {
                    infoDataCardHead = infoDataCard.getHead();
                }
                if (infoDataCardHead != null) {
                    infoHeadBadges = infoDataCardHead.getBadges();
                    infoHeadTitle = infoDataCardHead.getTitle();
                    infoHeadSubtitle = infoDataCardHead.getSubtitle();
                    infoHeadLearnCount = infoDataCardHead.getLearnCount();
                }
                // A null badge list counts as not empty, so it takes the first-badge branch, where
                // the null guard leaves the label null.
                boolean infoHeadBadgesEmpty = infoHeadBadges != null ? infoHeadBadges.isEmpty() : false;
                // The count is formatted even when it is 0, and the empty-string concatenation
                // turns a null result into the text null.
                String infoHeadLearnCountFormatted = NumberFormatUtil.playCountFormat(infoHeadLearnCount);
                notInfoHeadBadgesEmpty = !infoHeadBadgesEmpty;
                infoHeadLearnCountText = "" + infoHeadLearnCountFormatted;
            if((dirtyFlags & 0x6L) != 0) {
                if(notInfoHeadBadgesEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // first badge when the list is not empty, otherwise an empty label
        if ((dirtyFlags & 0x10L) != 0 && infoHeadBadges != null) {
                // Only index 0 is read, so later badges are never shown.
                infoHeadBadgesLabel = infoHeadBadges.get(0);
        }
        // When the texts are not dirty the label becomes null, but the setText block below is
        // skipped then too.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!notInfoHeadBadgesEmpty) {
                    infoHeadBadgesLabel = "";
            }
        }
        else {
            infoHeadBadgesLabel = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The response's title and subtitle go to tvCourseTitle and tvSetLearnPreference, and
            // the head's title and subtitle go to tvTitle and tvSubTitle.
            TextViewBindingAdapter.setText(this.tvCourseTitle, infoTitle);
            TextViewBindingAdapter.setText(this.tvFlag, infoHeadBadgesLabel);
            TextViewBindingAdapter.setText(this.tvSetLearnPreference, infoSubTitle);
            TextViewBindingAdapter.setText(this.tvStudyCount, infoHeadLearnCountText);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoHeadSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, infoHeadTitle);
        }
        // Visibility is applied on its own so that toggling isShowBadge does not rewrite the
        // texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFlag.setVisibility(isShowBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
