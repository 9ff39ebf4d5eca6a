/*
 * Binds a bottom layout from a StudyPlanIntroResponse. It fills a ranking line and a join button's
 * label from the race title, and wires a detail button whose click opens a ranking detail page.
 * Setting the intro data marks a dirty bit and requests a rebind, and executeBindings turns the
 * bits into view writes. The click listener made in the constructor calls back into
 * _internalCallbackOnClick, which reads the intro data held at click time, not at bind time.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace;
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick;

public class LayoutLearnPlantBottomBindingImpl extends LayoutLearnPlantBottomBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has only tagged views and the id table below
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id into these slots. Together with tagged
        // slots 0 to 3 they fill the seven-entry array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jointPlant, 4);
        sViewsWithIds.put(R.id.ivMedal, 5);
        sViewsWithIds.put(R.id.unJoinPlant, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    public LayoutLearnPlantBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutLearnPlantBottomBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (ShadowLayout) bindings[4]
                , (ShadowLayout) bindings[6]
        );
        // invalidateAll below overwrites this with the full-refresh bit 0x4.
        this.mDirtyFlags = -1L;
        // mapBindings used the binding tags only to find the views, so clearing them leaves the
        // views' tags free.
        this.btnLearnPlantBottomDetail.setTag(null);
        this.btnLearnPlantBottomJoin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes both texts and installs the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 0x4 alone satisfies both masks 0x6 and 0x4, so
            // every block in executeBindings runs.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34 and 35 pick the setter. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (34 == variableId) {
            this.setInfoData((org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse) variable);
        } else if (35 == variableId) {
            this.setIntroData((org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoData(@Nullable org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse InfoData) {
        // Only stores the value. Neither executeBindings nor the click handler reads mInfoData, so
        // no dirty bit or rebind follows.
        this.mInfoData = InfoData;
    }

    @Override
    public void setIntroData(@Nullable StudyPlanIntroResponse IntroData) {
        this.mIntroData = IntroData;
        synchronized (this) {
            // Bit 0x2 falls inside the text mask 0x6 but not the listener mask 0x4, so only the
            // texts are refreshed.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String roomNotNullRoomTitle = null;
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse introData = this.mIntroData;
        java.lang.String androidResourcesGetStringLearnPlanBottomRankingIntroDataRace = null;
        String text = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // If introData or its race is null, the title stays null and is still passed as
                // the format argument to both strings below.
                if (introData != null) {
                    // read introData.race
                    org.melvotro.geekTimeKtx.network.response.study.ResponseRace race = introData.getRace();


                    if (race != null) {
                        // read introData.race.title
                        java.lang.String roomTitle = race.getTitle();

                        roomNotNullRoomTitle = roomTitle;
                    }
                }

            android.content.res.Resources mboundView1Resources = mboundView1.getResources();
            androidResourcesGetStringLearnPlanBottomRankingIntroDataRace = mboundView1Resources.getString(R.string.learn_plan_bottom_ranking, roomNotNullRoomTitle);


            android.content.res.Resources btnLearnPlantBottomJoinResources = btnLearnPlantBottomJoin.getResources();
            text = btnLearnPlantBottomJoinResources.getString(R.string.learn_plan_bottom_join_match_btn, roomNotNullRoomTitle);
        }
        // Only a full refresh installs the listener, so it is set after construction or
        // invalidateAll and not on every intro change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionKt.singleClick(this.btnLearnPlantBottomDetail, this.mCallback3, 0L);
        }
        // Guarded by the same mask that computed the strings, so a pass that skipped them never
        // writes their null initial values.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLearnPlantBottomJoin, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidResourcesGetStringLearnPlanBottomRankingIntroDataRace);
        }
    }

    /**
     * Copies the mIntroData field into a local once, so the null checks and the reads that follow
     * see one object even if setIntroData runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // introData
        StudyPlanIntroResponse IntroData = mIntroData;
        // introData.race
        ResponseRace IntroDataRace = null;
        // introData.race != null
        boolean IntroDataRaceJavaLangObjectNull = false;
        // introData.race.id
        long IntroDataRaceId = 0L;
        // introData.product
        ProductInfo IntroDataProduct = null;
        // introData.product != null
        boolean IntroDataProductJavaLangObjectNull = false;
        // introData.product.title
        String IntroDataProductTitle = null;


        // The same boolean is reused for the intro check and then the race check.
        IntroDataRaceJavaLangObjectNull = (IntroData) != (null);
        if (IntroDataRaceJavaLangObjectNull) {


            IntroDataRace = IntroData.getRace();

            IntroDataRaceJavaLangObjectNull = (IntroDataRace) != (null);
            if (IntroDataRaceJavaLangObjectNull) {


                IntroDataRaceId = IntroDataRace.getId();
                IntroDataProduct = IntroData.getProduct();

                IntroDataProductJavaLangObjectNull = (IntroDataProduct) != (null);
                // The detail page opens only when intro, race and product are all non-null;
                // otherwise the click does nothing. For example, an intro whose race has id 7 but
                // whose product is null opens nothing.
                if (IntroDataProductJavaLangObjectNull) {


                    IntroDataProductTitle = IntroDataProduct.getTitle();


                    // Passes the root view's context, the race id and the product title. The title
                    // itself is not null-checked.
                    PlantDetailClick.getPlantRankingDetail((getRoot().getContext()), IntroDataRaceId, IntroDataProductTitle);
                }
            }
        }
    }
}
