/*
 * Fills the make-plan header views from three string variables, using a bit mask so that only the
 * view updates whose inputs changed are redone. Each setter stores its value, sets one dirty bit,
 * notifies the property id and asks for a rebind. executeBindings later takes and clears the mask
 * under the object lock, then updates the avatar image, the author name text and the coloured
 * greeting. Bit 0x8 stands for a full refresh and is the only bit invalidateAll sets; the
 * constructor calls invalidateAll so that the first pass fills every view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;

public class LayoutMakePlanHeaderBindingImpl extends LayoutMakePlanHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression get fixed slots; tvQuestion takes slot 4,
   * after the four tagged views in slots 0 to 3.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvQuestion, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutMakePlanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns five views indexed by slot, which the
    // private constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMakePlanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing each mapped view's tag drops the marker that was used to find it during mapping.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvHello.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask, leaving only 0x8; every block in executeBindings tests
        // a mask that contains 0x8, so all of them run.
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
    if (102 == variableId) {
      setUserName((String) variable);
    }
    else if (6 == variableId) {
      setAvatar((String) variable);
    }
    else if (5 == variableId) {
      setAuthorName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      // The bit is set inside the lock so it cannot be lost while executeBindings clears the mask
      // at the same moment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setAuthorName(@Nullable String AuthorName) {
    this.mAuthorName = AuthorName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the mask together means a setter called during this pass leaves its bit
    // for the next pass instead of having it erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userName = mUserName;
    java.lang.String avatar = mAvatar;
    java.lang.String authorName = mAuthorName;
    java.lang.String tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserNameAndroidStringStudyMakePlanHeaderHelloText = null;
    java.lang.String tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserName = null;

    // Example: after only setUserName the mask is 0x1; 0x1 & 0x9 is nonzero, so the greeting is
    // rebuilt, while 0x1 & 0xa and 0x1 & 0xc are zero, so the avatar and author text keep their
    // values.
    if ((dirtyFlags & 0x9L) != 0) {
                    // read @android:string/study_make_plan_header_author_name(userName)
                    tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserName = tvHello.getResources().getString(R.string.study_make_plan_header_author_name, userName);
                    // The full greeting is the formatted name string followed by the hello text;
                    // the formatted part is also kept on its own because the span adapter needs it
                    // as a separate argument.
                    tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserNameAndroidStringStudyMakePlanHeaderHelloText = tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserName
                    + tvHello.getResources().getString(R.string.study_make_plan_header_hello_text);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ImageViewBindingAdapterKt.loadCircleHeader(this.ivAvatar, avatar);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, authorName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The adapter receives the full text, the name part and a colour read from resources; the
        // last three arguments are fixed for this layout.
        TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvHello, tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserNameAndroidStringStudyMakePlanHeaderHelloText, tvHelloAndroidStringStudyMakePlanHeaderAuthorNameUserName, getColorFromResource(this.tvHello, R.color.color_FA8919), null, null, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userName
      flag 1 (0x2L): avatar
      flag 2 (0x4L): authorName
      flag 3 (0x8L): null
    flag mapping end*/
}
