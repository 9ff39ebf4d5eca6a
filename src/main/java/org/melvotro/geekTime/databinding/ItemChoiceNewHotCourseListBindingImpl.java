/*
 * Fills one hot-course list row from a ChoiceNewHotCommonCourseResponse and a badge-visibility
 * flag. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads the card head's
 * title, subtitle, badges and learn count through null-checked getters, and writes the texts and
 * the flag view's visibility. Bit 0x1 marks isShowBadge, 0x2 marks info and 0x4 marks a full
 * refresh, so visibility is redone under mask 0x5 and texts under mask 0x6. The list, change and
 * study-status views are located but never written here.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.strformat.NumberFormatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCommonCourseResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.Head;

public class ItemChoiceNewHotCourseListBindingImpl extends ItemChoiceNewHotCourseListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by resource id and placed in these array
        // slots; slots 0 to 4 hold the views the layout marks for binding.
        sViewsWithIds.put(R.id.tv_study_status, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
    }

    public ItemChoiceNewHotCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, enough for slot 7 used by the change view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChoiceNewHotCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views, so they are not left on the
        // views.
        this.clContent.setTag(null);
        this.tvFlag.setTag(null);
        this.tvStudyCount.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 masks, so the
                // next pass redoes visibility and all texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll ran since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 goes to setIsShowBadge and id 33 to setInfo; any other id changes nothing and
        // returns false.
        if (38 == variableId) {
            setIsShowBadge((boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((ChoiceNewHotCommonCourseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBadge(boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass sees
            // 0x1 and refreshes only the badge visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ChoiceNewHotCommonCourseResponse Info) {
        // A null info is accepted; the next pass then writes null title and subtitle and formats a
        // learn count of 0.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBadge = mIsShowBadge;
        ChoiceNewHotCommonCourseResponse info = mInfo;
        String infoGetTitle = null;
        String infoGetSubtitle = null;
        boolean infoGetBadgesIsEmpty = false;
        long infoGetLearnCount = 0;
        String infoGetTitleGetLearnCountDisplay = null;
        String firstBadge = null;
        int tvFlagGetVisibility = 0;
        List<String> infoGetBadges = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x40 and 0x20 only record which branch was taken; nothing later in this
                    // method reads them.
                    if(isShowBadge) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isShowBadge ? View.VISIBLE : View.GONE
                    tvFlagGetVisibility = (isShowBadge) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Any null along info, card or head leaves the defaults: null strings, a null
                // badge list and learn count 0, which is still passed to playCountFormat.
                if (info != null) {
                    // read info.getCard()
                    ChoiceHotCourseItemResponse infoGetCard = info.getCard();
                    if (infoGetCard != null) {
                        // read info.getCard().getHead()
                        Head infoGetCardGetHead = infoGetCard.getHead();
                        if (infoGetCardGetHead != null) {
                            // read info.getCard().getHead().getLearnCount()
                            infoGetLearnCount = infoGetCardGetHead.getLearnCount();
                            // read info.getCard().getHead().getBadges()
                            infoGetBadges = infoGetCardGetHead.getBadges();
                            // read info.getCard().getHead().getTitle()
                            infoGetTitle = infoGetCardGetHead.getTitle();
                            // read info.getCard().getHead().getSubtitle()
                            infoGetSubtitle = infoGetCardGetHead.getSubtitle();
                        }
                    }
                }

                // read NumberFormatUtil.playCountFormat(info.getCard().getHead().getLearnCount())
                infoGetTitleGetLearnCountDisplay = NumberFormatUtil.playCountFormat(infoGetLearnCount);

                // A null badge list leaves infoGetBadgesIsEmpty false, which sends it down the
                // 0x10 branch below.
                if(infoGetBadges != null) {
                    // read info.getCard().getHead().getBadges().isEmpty()
                    infoGetBadgesIsEmpty = (infoGetBadges.isEmpty());
                }

                // read "" + NumberFormatUtil.playCountFormat(info.getCard().getHead().getLearnCount())
                infoGetTitleGetLearnCountDisplay = "" + infoGetTitleGetLearnCountDisplay;

                if((dirtyFlags & 0x6L) != 0) {
                    // 0x8 means an empty list, 0x10 a non-empty or null one; for example badges
                    // ["New"] sets 0x10 and later gives firstBadge "New", while [] sets 0x8 and
                    // tvFlag gets "".
                    if(infoGetBadgesIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Checked again because a null list also reaches this branch; firstBadge then
                // stays null.
                if(infoGetBadges != null) {
                    // read info.getCard().getHead().getBadges().get(0)
                    firstBadge = infoGetBadges.get(0);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Texts are rewritten only when info changed or on a full refresh; toggling the badge
            // flag alone leaves them as they are.
            TextViewBindingAdapter.setText(this.tvFlag, infoGetBadgesIsEmpty ? "" : firstBadge);
            TextViewBindingAdapter.setText(this.tvStudyCount, infoGetTitleGetLearnCountDisplay);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoGetSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, infoGetTitle);
        }
        // Visibility is VISIBLE when isShowBadge is true and GONE otherwise, independent of
        // whether the badge text is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFlag.setVisibility(tvFlagGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
