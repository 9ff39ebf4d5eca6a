// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry serves: only the
// members this app's generated binding classes and screens call.
package androidx.databinding;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base class for generated data binding classes. It maps the views of an inflated layout into the
 * binding's slots (mapBindings), keeps the dirty state handled by the generated executeBindings,
 * schedules rebinds on the next frame, and observes LiveData fields for the lifecycle owner.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

  static int SDK_INT = Build.VERSION.SDK_INT;

  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

  /**
   * Key under which a root view keeps its binding. The library keeps it under its own resource id;
   * this runtime ships no resources, so it uses a fixed key in a package range no app or platform
   * resource uses (View.setTag(int, Object) only asks that the top byte be 2 or more).
   */
  static final int BINDING_TAG_KEY = 0x7e0d0001;

  private static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = new CreateWeakListener() {
    @Override
    public WeakListener create(ViewDataBinding viewDataBinding, int localFieldId) {
      return new LiveDataListener(viewDataBinding, localFieldId).getListener();
    }
  };

  private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
      new View.OnAttachStateChangeListener() {
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onViewAttachedToWindow(View v) {
          // The pending rebind was skipped while the root was detached: run it now.
          final ViewDataBinding binding = getBinding(v);
          binding.mRebindRunnable.run();
          v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // Don't execute the pending bindings until the View is attached again.
        mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        return;
      }
      executePendingBindings();
    }
  };

  private boolean mPendingRebind = false;

  private boolean mRebindHalted = false;

  private WeakListener[] mLocalFieldObservers;

  private final View mRoot;

  private boolean mIsExecutingPendingBindings;

  private Choreographer mChoreographer;

  private final Choreographer.FrameCallback mFrameCallback;

  private Handler mUIThreadHandler;

  protected final DataBindingComponent mBindingComponent;

  private ViewDataBinding mContainingBinding;

  private LifecycleOwner mLifecycleOwner;

  private OnStartListener mOnStartListener;

  private boolean mInLiveDataRegisterObserver;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mLocalFieldObservers = new WeakListener[localFieldCount];
    this.mRoot = root;
    if (Looper.myLooper() == null) {
      throw new IllegalStateException("DataBinding must be created in view's UI Thread");
    }
    mChoreographer = Choreographer.getInstance();
    mFrameCallback = new Choreographer.FrameCallback() {
      @Override
      public void doFrame(long frameTimeNanos) {
        mRebindRunnable.run();
      }
    };
    mUIThreadHandler = new Handler(Looper.myLooper());
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must"
          + " be an instance of DataBindingComponent. See "
          + " https://issuetracker.google.com/issues/116541301 for details of why this"
          + " parameter is not defined as DataBindingComponent");
    }
    return (DataBindingComponent) bindingComponent;
  }

  /** Returns the SDK version the binding runs on. */
  public static int getBuildSdkInt() {
    return SDK_INT;
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      view.setTag(BINDING_TAG_KEY, this);
    }
  }

  /**
   * Sets the LifecycleOwner that LiveData in the binding expressions are observed with. Without
   * one, LiveData values are read once at each binding pass but never observed.
   */
  @androidx.annotation.MainThread
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (WeakListener<?> weakListener : mLocalFieldObservers) {
      if (weakListener != null) {
        weakListener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Called when an observed field, list, map or LiveData of this binding changes. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Sets a layout variable by its BR id; returns false if the layout has no such variable. */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** Invalidates all binding expressions and requests a new rebind to refresh UI. */
  public abstract void invalidateAll();

  /** Returns whether the UI needs to be refreshed to represent the current data. */
  public abstract boolean hasPendingBindings();

  /** Evaluates the pending bindings, updating any Views that have expressions bound to modified variables. */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    mRebindHalted = false;
    if (!mRebindHalted) {
      executeBindings();
    }
    mIsExecutingPendingBindings = false;
  }

  /** Runs the pending bindings of an included binding from its containing binding. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  void forceExecuteBindings() {
    executeBindings();
  }

  protected abstract void executeBindings();

  /** Removes binding listeners to expression variables. */
  public void unbind() {
    for (WeakListener weakListener : mLocalFieldObservers) {
      if (weakListener != null) {
        weakListener.unregister();
      }
    }
  }

  @Override
  protected void finalize() throws Throwable {
    unbind();
  }

  static ViewDataBinding getBinding(View v) {
    if (v != null) {
      Object tag = v.getTag(BINDING_TAG_KEY);
      if (tag instanceof ViewDataBinding) {
        return (ViewDataBinding) tag;
      }
    }
    return null;
  }

  /** Returns the outermost View in the layout file associated with the Binding. */
  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  private void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      // We're in LiveData registration, which always results in a field change that we can
      // ignore. The value will be read immediately after anyway, so there is no need to be dirty.
      return;
    }
    boolean result = onFieldChange(mLocalFieldId, object, fieldId);
    if (result) {
      requestRebind();
    }
  }

  protected boolean unregisterFrom(int localFieldId) {
    WeakListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      return listener.unregister();
    }
    return false;
  }

  /** Schedules executePendingBindings for the next frame, once per batch of changes. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
    } else {
      final LifecycleOwner owner = this.mLifecycleOwner;
      if (owner != null) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (!state.isAtLeast(Lifecycle.State.STARTED)) {
          return; // wait until lifecycle owner is started
        }
      }
      synchronized (this) {
        if (mPendingRebind) {
          return;
        }
        mPendingRebind = true;
      }
      if (mChoreographer != null) {
        mChoreographer.postFrameCallback(mFrameCallback);
      } else {
        mUIThreadHandler.post(mRebindRunnable);
      }
    }
  }

  protected Object getObservedField(int localFieldId) {
    WeakListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      return null;
    }
    return listener.getTarget();
  }

  private boolean updateRegistration(int localFieldId, Object observable,
      CreateWeakListener listenerCreator) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    WeakListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      registerTo(localFieldId, observable, listenerCreator);
      return true;
    }
    if (listener.getTarget() == observable) {
      return false; // nothing to do, same object
    }
    unregisterFrom(localFieldId);
    registerTo(localFieldId, observable, listenerCreator);
    return true;
  }

  /** Observes the given LiveData as local field localFieldId (with the lifecycle owner, if set). */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistration(localFieldId, observable, CREATE_LIVE_DATA_LISTENER);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  protected void registerTo(int localFieldId, Object observable,
      CreateWeakListener listenerCreator) {
    if (observable == null) {
      return;
    }
    WeakListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      listener = listenerCreator.create(this, localFieldId);
      mLocalFieldObservers[localFieldId] = listener;
      if (mLifecycleOwner != null) {
        listener.setLifecycleOwner(mLifecycleOwner);
      }
    }
    listener.setTarget(observable);
  }

  /** Makes an included binding forward its rebind requests and pending bindings to this one. */
  protected void setContainedBinding(ViewDataBinding containedBinding) {
    if (containedBinding != null) {
      containedBinding.mContainingBinding = this;
    }
  }

  /**
   * Walks the view tree under root and returns the views (and the bindings of included layouts)
   * in their binding slots: the root tagged "layout/name_0" at slot 0, views tagged "binding_N" at
   * slot N, views whose ids are in viewsWithIds at the slot given there, and included layouts as
   * given by includes.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  /** The same, for a layout with several root views (a merge layout attached to a parent). */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (int i = 0; i < roots.length; i++) {
      mapBindings(bindingComponent, roots[i], bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    final int indexInIncludes;
    final ViewDataBinding existingBinding = getBinding(view);
    if (existingBinding != null) {
      return;
    }
    Object objTag = view.getTag();
    final String tag = (objTag instanceof String) ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      final int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        final int index = parseTagInt(tag, underscoreIndex + 1);
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      } else {
        indexInIncludes = -1;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
      if (bindings[tagIndex] == null) {
        bindings[tagIndex] = view;
      }
      isBound = true;
      indexInIncludes = includes == null ? -1 : tagIndex;
    } else {
      // Not a bound view
      indexInIncludes = -1;
    }
    if (!isBound) {
      final int id = view.getId();
      if (id > 0) {
        int index;
        if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
            && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }

    if (view instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) view;
      final int count = viewGroup.getChildCount();
      int minInclude = 0;
      for (int i = 0; i < count; i++) {
        final View child = viewGroup.getChildAt(i);
        boolean isInclude = false;
        if (indexInIncludes >= 0 && child.getTag() instanceof String) {
          String childTag = (String) child.getTag();
          if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
            // This *could* be an include. Test against the expected includes.
            int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
            if (includeIndex >= 0) {
              isInclude = true;
              minInclude = includeIndex + 1;
              final int index = includes.indexes[indexInIncludes][includeIndex];
              final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
              int lastMatchingIndex = findLastMatching(viewGroup, i);
              if (lastMatchingIndex == i) {
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
              } else {
                final int includeCount = lastMatchingIndex - i + 1;
                final View[] included = new View[includeCount];
                for (int j = 0; j < includeCount; j++) {
                  included[j] = viewGroup.getChildAt(i + j);
                }
                bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                i += includeCount - 1;
              }
            }
          }
        }
        if (!isInclude) {
          mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
      }
    }
  }

  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
      int includedIndex) {
    final int slashIndex = tag.indexOf('/');
    final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
    final String[] layouts = included.layouts[includedIndex];
    if (layouts == null) {
      return -1;
    }
    final int length = layouts.length;
    for (int i = minInclude; i < length; i++) {
      final String layout = layouts[i];
      if (TextUtils.equals(layoutName, layout)) {
        return i;
      }
    }
    return -1;
  }

  private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
    final View firstView = viewGroup.getChildAt(firstIncludedIndex);
    final String firstViewTag = (String) firstView.getTag();
    final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1); // without the "0"
    final int tagSequenceIndex = tagBase.length();
    final int count = viewGroup.getChildCount();
    int max = firstIncludedIndex;
    for (int i = firstIncludedIndex + 1; i < count; i++) {
      final View view = viewGroup.getChildAt(i);
      final Object objTag = view.getTag();
      final String tag = objTag instanceof String ? (String) view.getTag() : null;
      if (tag != null && tag.startsWith(tagBase)) {
        if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
          return max; // Found another instance of the include
        }
        if (isNumeric(tag, tagSequenceIndex)) {
          max = i;
        }
      }
    }
    return max;
  }

  private static boolean isNumeric(String tag, int startIndex) {
    int length = tag.length();
    if (length == startIndex) {
      return false; // no numerals
    }
    for (int i = startIndex; i < length; i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static int parseTagInt(String str, int startIndex) {
    final int end = str.length();
    int val = 0;
    for (int i = startIndex; i < end; i++) {
      val *= 10;
      char c = str.charAt(i);
      val += (c - '0');
    }
    return val;
  }

  /** Unboxes a value read in a binding expression, giving the type's default for null. */
  public static int safeUnbox(java.lang.Integer boxed) {
    return boxed == null ? 0 : (int) boxed;
  }

  public static long safeUnbox(java.lang.Long boxed) {
    return boxed == null ? 0L : (long) boxed;
  }

  public static short safeUnbox(java.lang.Short boxed) {
    return boxed == null ? 0 : (short) boxed;
  }

  public static byte safeUnbox(java.lang.Byte boxed) {
    return boxed == null ? 0 : (byte) boxed;
  }

  public static char safeUnbox(java.lang.Character boxed) {
    return boxed == null ? '\u0000' : (char) boxed;
  }

  public static double safeUnbox(java.lang.Double boxed) {
    return boxed == null ? 0.0 : (double) boxed;
  }

  public static float safeUnbox(java.lang.Float boxed) {
    return boxed == null ? 0f : (float) boxed;
  }

  public static boolean safeUnbox(java.lang.Boolean boxed) {
    return boxed == null ? false : (boolean) boxed;
  }

  /** Reads a color resource in the theme of the view's context. */
  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
    return view.getContext().getColorStateList(resourceId);
  }

  protected static Drawable getDrawableFromResource(View view, int resourceId) {
    return view.getContext().getDrawable(resourceId);
  }

  /** Reads list[index] in a binding expression, giving null for a null list or an index out of range. */
  protected static <T> T getFromList(List<T> list, int index) {
    if (list == null || index < 0 || index >= list.size()) {
      return null;
    }
    return list.get(index);
  }

  /** Inflates a binding layout for a generated binding class's inflate methods. */
  protected static <T extends ViewDataBinding> T inflateInternal(
      @NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  /** Binds an inflated view for a generated binding class's bind methods. */
  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
      int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /** The layouts included in each bound view group, and the slots and layout ids of their bindings. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  private interface ObservableReference<T> {
    WeakListener<T> getListener();

    void addListener(T target);

    void removeListener(T target);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
  }

  /** Makes the listener that observes one local field of a binding. */
  protected interface CreateWeakListener {
    WeakListener create(ViewDataBinding viewDataBinding, int localFieldId);
  }

  /** Observes one target for a binding without keeping the binding alive. */
  protected static class WeakListener<T> extends WeakReference<ViewDataBinding> {
    private final ObservableReference<T> mObservable;
    protected final int mLocalFieldId;
    private T mTarget;

    WeakListener(ViewDataBinding binder, int localFieldId, ObservableReference<T> observable) {
      super(binder);
      mLocalFieldId = localFieldId;
      mObservable = observable;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      mObservable.setLifecycleOwner(lifecycleOwner);
    }

    public void setTarget(T object) {
      mTarget = object;
      if (mTarget != null) {
        mObservable.addListener(mTarget);
      }
    }

    public boolean unregister() {
      boolean unregistered = false;
      if (mTarget != null) {
        mObservable.removeListener(mTarget);
        unregistered = true;
      }
      mTarget = null;
      return unregistered;
    }

    public T getTarget() {
      return mTarget;
    }

    protected ViewDataBinding getBinder() {
      ViewDataBinding binder = get();
      if (binder == null) {
        unregister(); // The binder is dead
      }
      return binder;
    }
  }

  private static class LiveDataListener implements Observer, ObservableReference<LiveData<?>> {
    final WeakListener<LiveData<?>> mListener;
    @Nullable
    WeakReference<LifecycleOwner> mLifecycleOwnerRef = null;

    LiveDataListener(ViewDataBinding binder, int localFieldId) {
      mListener = new WeakListener(binder, localFieldId, this);
    }

    @Nullable
    private LifecycleOwner getLifecycleOwner() {
      WeakReference<LifecycleOwner> ownerRef = this.mLifecycleOwnerRef;
      if (ownerRef == null) {
        return null;
      }
      return ownerRef.get();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      LifecycleOwner owner = getLifecycleOwner();
      LiveData<?> liveData = mListener.getTarget();
      if (liveData != null) {
        if (owner != null) {
          liveData.removeObserver(this);
        }
        if (lifecycleOwner != null) {
          liveData.observe(lifecycleOwner, this);
        }
      }
      if (lifecycleOwner != null) {
        mLifecycleOwnerRef = new WeakReference<LifecycleOwner>(lifecycleOwner);
      }
    }

    @Override
    public WeakListener<LiveData<?>> getListener() {
      return mListener;
    }

    @Override
    public void addListener(LiveData<?> target) {
      LifecycleOwner lifecycleOwner = getLifecycleOwner();
      if (lifecycleOwner != null) {
        target.observe(lifecycleOwner, this);
      }
    }

    @Override
    public void removeListener(LiveData<?> target) {
      target.removeObserver(this);
    }

    @Override
    public void onChanged(@Nullable Object o) {
      ViewDataBinding binder = mListener.getBinder();
      if (binder != null) {
        binder.handleFieldChange(mListener.mLocalFieldId, mListener.getTarget(), 0);
      }
    }
  }

  /** Runs the bindings that were held back while the lifecycle owner was not yet started. */
  static class OnStartListener implements LifecycleEventObserver {
    final WeakReference<ViewDataBinding> mBinding;

    private OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      if (event != Lifecycle.Event.ON_START) {
        return;
      }
      ViewDataBinding dataBinding = mBinding.get();
      if (dataBinding != null) {
        dataBinding.executePendingBindings();
      }
    }
  }
}
