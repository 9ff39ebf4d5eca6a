/*
 * Fills one learned-list row from a LearnedListEntity. setItemData stores the entity, sets dirty
 * bit 0x1 and requests a rebind; executeBindings later takes and clears the dirty bits under a
 * lock, reads the entity, and sets the title, progress text, progress colour and visibilities.
 * Bits 0x1 (item data) and 0x2 (full invalidation) start the data pass, and higher bits are raised
 * only inside executeBindings to choose which string and colour resources to load. A click on the
 * root view reaches _internalCallbackOnClick through a single-click wrapper, which opens the entry
 * by the entity's aid and product info.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;

public class ItemAudioLearnedListBindingImpl extends ItemAudioLearnedListBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the pb id to slot 5 of the bindings array, which the private constructor reads back as
   * the progress widget.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pb, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Divider view, shown only when the entity's dividerLineShow is true.
   */
  @NonNull
  private final View mboundView4;

  /**
   * One listener with source id 1, created once in the constructor; it forwards clicks to
   * _internalCallbackOnClick and is attached in executeBindings under bit 0x2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback36;

  // status bits
  private long mDirtyFlags = -1L;

  public ItemAudioLearnedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of six slots, 0 to 5, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAudioLearnedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 2 click area, 5 pb, 1 title, 3 progress, with 0 the root and 4 the divider;
    // local field count 0 means no observable fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (org.melvotro.geekTimeKtx.project.study.detail.ui.PlantAudioProgress) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );

    this.consAudioClickArea.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvMainTitle.setTag(null);
    this.tvProgress.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback36 = new OnClickListener(this, 1);
    // Ensures the first binding pass runs fully, including attaching the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 overlaps mask 0x3, so the data pass also runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll until the next executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 44 is the id this class also passes to notifyPropertyChanged for itemData; any other id
      // returns false so callers know it was not handled.
      if (44 == variableId) {
          setItemData((org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity ItemData) {
    // The field is written before the bit is set, so the pass that sees 0x1 reads the new entity.
    this.mItemData = ItemData;
    synchronized(this) {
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
        // Taking and clearing the bits under the lock means a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean is_Finished = false;
    org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity itemData = mItemData;
    long audioSize = 0;
    boolean boolean_Finished1IsAudioSize0 = false;
    java.lang.String stringItemDataTitle = null;
    boolean itemDataDividerLineShow = false;

    // With a null entity the defaults stay in place: audio size 0 hides the click area, the
    // divider is hidden, the title is null, and rate 0 later gives grey not-finish text.
    if ((dirtyFlags & 0x3L) != 0) {



            if (itemData != null) {
                // read itemData.is_finished
                is_Finished = itemData.is_finished();
                // read itemData.audio_size
                audioSize = itemData.getAudio_size();
                // read itemData.title
                stringItemDataTitle = itemData.getTitle();
                // read itemData.dividerLineShow
                itemDataDividerLineShow = itemData.getDividerLineShow();
            }


        // Finished raises 0x8 (finish string) and 0x80 (orange colour); otherwise 0x4 (rate-based
        // text) and 0x40 (rate-based colour).
        if((dirtyFlags & 0x3L) != 0) {
            if(is_Finished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }


            // read audioSize > 0
            boolean_Finished1IsAudioSize0 = audioSize > 0;
    }
    boolean stringItemDataIsRateItemDataGetRate0 = false;
    int itemDataGetRate = 0;
    java.lang.String stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate = null;
    int colorItemDataIsRateItemDataGetRate0TvProgressAndroidColorColorB2B2B2TvProgressAndroidColorColorFA8919 = 0;
    java.lang.String stringTvProgressAndroidStringLearnPlanArticleNotFinish = null;
    int tvProgressAndroidColorColorFA8919 = 0;
    java.lang.String stringTvProgressAndroidStringLearnPlanArticleFinish = null;

    // Runs only for unfinished items, so rate is read only then.
    if ((dirtyFlags & 0x44L) != 0) {



            if (itemData != null) {
                // read itemData.rate
                itemDataGetRate = itemData.getRate();
            }


            // read itemData.rate == 0
            stringItemDataIsRateItemDataGetRate0 = (itemDataGetRate) == (0);


        if((dirtyFlags & 0x40L) != 0) {
            if(stringItemDataIsRateItemDataGetRate0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // For text, rate 0 chooses the not-finish string (0x200), and any other rate chooses the
        // learning string with a percentage (0x100).
        if((dirtyFlags & 0x4L) != 0) {
            if(stringItemDataIsRateItemDataGetRate0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // Grey when rate is 0, orange otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
            // read itemData.rate == 0 ? @color/color_B2B2B2 : @color/color_FA8919
            colorItemDataIsRateItemDataGetRate0TvProgressAndroidColorColorB2B2B2TvProgressAndroidColorColorFA8919 = ((stringItemDataIsRateItemDataGetRate0) ? (getColorFromResource(tvProgress, R.color.color_B2B2B2)) : (getColorFromResource(tvProgress, R.color.color_FA8919)));
        }
        // The string from itemData.getPercent(rate) becomes the format argument of
        // learn_plan_article_learning; a null entity gives rate 0, so it never reaches this
        // branch.
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemData != null) {
                    // read itemData.getPercent(rate)
                    stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate = itemData.getPercent(itemDataGetRate);
                }


                // read @string/learn_plan_article_learning
                stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate = tvProgress.getResources().getString(R.string.learn_plan_article_learning, stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read @string/learn_plan_article_not_finish
                stringTvProgressAndroidStringLearnPlanArticleNotFinish = tvProgress.getResources().getString(R.string.learn_plan_article_not_finish);
        }
    }
        // The orange colour and finish string are loaded only for finished items.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @color/color_FA8919
                tvProgressAndroidColorColorFA8919 = getColorFromResource(tvProgress, R.color.color_FA8919);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/learn_plan_article_finish
                stringTvProgressAndroidStringLearnPlanArticleFinish = tvProgress.getResources().getString(R.string.learn_plan_article_finish);
        }
        // Precedence for the text: finished overrides rate 0, which overrides the learning
        // percentage; for example, unfinished with rate 0 shows not-finish.
        if ((dirtyFlags & 0x4L) != 0) {
            if (stringItemDataIsRateItemDataGetRate0) {
                stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate = stringTvProgressAndroidStringLearnPlanArticleNotFinish;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (is_Finished) {
                stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate = stringTvProgressAndroidStringLearnPlanArticleFinish;
            }
        }
    // Finished items always use orange, and unfinished ones keep the rate-based colour.
    if ((dirtyFlags & 0x3L) != 0) {
        if (is_Finished) {
            colorItemDataIsRateItemDataGetRate0TvProgressAndroidColorColorB2B2B2TvProgressAndroidColorColorFA8919 = tvProgressAndroidColorColorFA8919;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.consAudioClickArea, boolean_Finished1IsAudioSize0);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, itemDataDividerLineShow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, stringItemDataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, stringTvProgressAndroidStringLearnPlanArticleLearningItemDataGetRate);
        this.tvProgress.setTextColor(colorItemDataIsRateItemDataGetRate0TvProgressAndroidColorColorB2B2B2TvProgressAndroidColorColorFA8919);
    }
    // Only full invalidation attaches the listener, so changing the item data does not re-attach
    // it.
    if ((dirtyFlags & 0x2L) != 0) {

        org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView0, mCallback36, 0L);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
            org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity itemData = mItemData;
            // Reading the field once into a local keeps the null check and the later reads on the
            // same entity; a null entity makes the click do nothing.
            boolean itemDataIsNotNull = itemData != null;
            if (itemDataIsNotNull) {




            long itemDataGetAid = itemData.getAid();
            org.melvotro.geekTime.bean.product.ProductInfo itemDataGetProductInfo = itemData.getProductInfo();

            // Uses the root view's context to open the entry for this row's aid and product info.
            org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick.learnSubClass(this.getRoot().getContext(), itemDataGetAid, itemDataGetProductInfo);
        }
  }
}
