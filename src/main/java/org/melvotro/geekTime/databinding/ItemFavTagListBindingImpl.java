/*
 * Binds a tag entity to a favourites tag list item and sends clicks on two of its views to a
 * listener. Setters store a value, raise a bit in mDirtyFlags and request a rebind. The bits are 1
 * for the listener, 2 for the entity and 4 for invalidateAll. executeBindings takes and clears
 * those bits under the object lock, then updates only the views the bits cover. Clicks reach
 * _internalCallbackOnClick, which reads the listener and entity at click time.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity;
import org.melvotro.geekTimeKtx.project.store.ui.FavListItemBinder;

public class ItemFavTagListBindingImpl extends ItemFavTagListBinding implements OnClickListener.Listener {

    //region 字段
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any binding pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The ids passed when these are built come back as sourceId: 1 for mCallback78 on clContent, 2
     * for mCallback79 on ivOption.
     */
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback79;

    //endregion

    //region 初始化
    static {
        // 没有 include 的布局
        sIncludes = null;
        // 没有额外需要按 id 查找的 View
        sViewsWithIds = null;
    }

    public ItemFavTagListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemFavTagListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots from mapBindings are cast in the order the base constructor takes them: 0 the
        // ConstraintLayout, 3 the ImageView, then 2 and 1 the TextViews.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        this.clContent.setTag(null);
        this.ivOption.setTag(null);
        this.tvTagContentNumber.setTag(null);
        this.tvTagName.setTag(null);
        setRootTag(root);

        // 点击回调, 通过 sourceId 区分点击的 View
        mCallback78 = new OnClickListener(this, 1);
        mCallback79 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first pass (bit 4) attaches them to the
        // views.
        invalidateAll();
    }
    //endregion

    //region 数据绑定
    @Override
    public void executeBindings() {
        long dirtFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass sets its bit on
        // the fresh zero and is handled next time.
        synchronized (this) {
            dirtFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        //region 获取当前 Binding Layout 出现的字段
        TagEntity tagName = mTagEntity;
        int tagNameContentNumber = 0;
        String tagName2 = null;
        // Mask 6 passes bit 2 or bit 4; with a null entity the count stays 0 and the name null.
        if ((dirtFlags & 6) != 0) {
            if (tagName != null) {
                tagNameContentNumber = tagName.getTagContentNumber();
                tagName2 = tagName.getTagName();
            }
        }
        //endregion

        //region 触发点击事件数据绑定
        if ((dirtFlags & 4) != 0) {
            // Only bit 4 rewires clicks. After setTagEntity alone the flags are 2, and 2 & 4 is 0,
            // so this is skipped; a new listener needs no rewiring.
            ViewExtensionKt.singleClick(this.clContent, mCallback78, 0L);
            ViewExtensionKt.singleClick(this.ivOption, mCallback79, 0L);
        }
        //endregion

        //region 设置不同传入值到不同的视图
        if ((dirtFlags & 6) != 0) {
            //绑定数据到字段
            String string = tvTagContentNumber.getResources().getString(R.string.mine_fav_tag_content_number_des, tagNameContentNumber);
            // The count fills the mine_fav_tag_content_number_des format; a null entity shows it
            // with 0 and gives tvTagName null.
            String str = string;
            TextViewBindingAdapter.setText(this.tvTagContentNumber, str);
            TextViewBindingAdapter.setText(this.tvTagName, tagName2);
        }
        //endregion
    }
    //endregion

    //region 脏数据处理
    /**
     * 将所有数据标记为脏数据并请求重新绑定，
     * 此方法在 Binding 构造函数的结尾调用一次
     */
    @Override
    public void invalidateAll() {
        // Assigning 4 drops any pending 1 or 2 bit, yet 4 passes both masks, so every bound view
        // is still refreshed.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * 当前状态是否有未更新的数据
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    //endregion

    //region 变量设置相关方法
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 53 and 92 return false and change nothing; a wrong-typed value for a
        // matched id fails its cast.
        boolean successSet = true;
        if (53 == variableId) {
            setOnViewClickListener((FavListItemBinder.OnViewClickListener) variable);
        } else if (92 == variableId) {
            setTagEntity((TagEntity) variable);
        } else {
            // 没有找到对应的变量时返回 false
            successSet = false;
        }
        return successSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnViewClickListener(@Nullable FavListItemBinder.OnViewClickListener OnViewClickListener) {
        mOnViewClickListener = OnViewClickListener;
        synchronized (this) {
            // Bit 1 is in neither mask, so this rebind updates no view; the new listener applies
            // on the next click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        // 请求重新绑定以更新 UI 数据
        super.requestRebind();
    }

    @Override
    public void setTagEntity(@Nullable TagEntity TagEntity) {
        mTagEntity = TagEntity;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    //endregion

    //region 内部方法
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasListener;
        FavListItemBinder.OnViewClickListener onViewClickListener;
        TagEntity tagEntity;
        // Ids 1 and 2 take the same path: the clicked view and the current, possibly null, entity
        // go to onViewClick if a listener is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                onViewClickListener = this.mOnViewClickListener;
                tagEntity = this.mTagEntity;
                hasListener = onViewClickListener != null;
                if (hasListener) {
                    onViewClickListener.onViewClick(callbackArg_0, tagEntity);
                }
            }
        } else {
            onViewClickListener = this.mOnViewClickListener;
            tagEntity = this.mTagEntity;
            hasListener = onViewClickListener != null;
            if (hasListener) {
                onViewClickListener.onViewClick(callbackArg_0, tagEntity);
            }
        }
    }
    //endregion
}
