// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry serves: only the
// members this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Utility class to create {@link ViewDataBinding} from layouts. */
public class DataBindingUtil {
  private static DataBinderMapper sMapper = new DataBinderMapperImpl();

  @Nullable
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  /** Sets the component used when none is passed to inflate, bind or setContentView. */
  public static void setDefaultComponent(@Nullable DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  /** Inflates a binding layout and returns the newly-created binding for that layout. */
  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
    } else {
      return bind(bindingComponent, view, layoutId);
    }
  }

  /** Returns the binding for the given layout root, creating it if needed. */
  @Nullable
  public static <T extends ViewDataBinding> T bind(@NonNull View root) {
    return bind(root, sDefaultComponent);
  }

  @Nullable
  public static <T extends ViewDataBinding> T bind(@NonNull View root,
      DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tagObj = root.getTag();
    if (!(tagObj instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    } else {
      String tag = (String) tagObj;
      int layoutId = sMapper.getLayoutId(tag);
      if (layoutId == 0) {
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
      }
      return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  /**
   * Returns the binding of view or of the nearest ancestor layout root that has one, or null when
   * view is not inside a bound layout.
   */
  @Nullable
  public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
    while (view != null) {
      ViewDataBinding binding = ViewDataBinding.getBinding(view);
      if (binding != null) {
        return (T) binding;
      }
      Object tag = view.getTag();
      if (tag instanceof String) {
        String tagString = (String) tag;
        if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
          final char nextChar = tagString.charAt(6);
          final int slashIndex = tagString.indexOf('/', 7);
          boolean isUnboundRoot = false;
          if (nextChar == '/') {
            // only one slash should exist
            isUnboundRoot = slashIndex == -1;
          } else if (nextChar == '-' && slashIndex != -1) {
            int nextSlashIndex = tagString.indexOf('/', slashIndex + 1);
            // only one slash should exist
            isUnboundRoot = nextSlashIndex == -1;
          }
          if (isUnboundRoot) {
            // An inflated binding layout root that has no binding yet
            return null;
          }
        }
      }
      ViewParent viewParent = view.getParent();
      if (viewParent instanceof View) {
        view = (View) viewParent;
      } else {
        view = null;
      }
    }
    return null;
  }

  /** Returns the binding whose root is view, or null if there is none. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  /** Sets the Activity's content view to the given layout and returns the associated binding. */
  public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
      int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
      int layoutId, @Nullable DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    View decorView = activity.getWindow().getDecorView();
    ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
    return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
  }

  /** Converts a BR id to its variable name, or null if the id is unknown. */
  @Nullable
  public static String convertBrIdToString(int id) {
    return sMapper.convertBrIdToString(id);
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    final int endChildren = parent.getChildCount();
    final int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) {
      final View childView = parent.getChildAt(endChildren - 1);
      return bind(component, childView, layoutId);
    } else {
      final View[] children = new View[childrenAdded];
      for (int i = 0; i < childrenAdded; i++) {
        children[i] = parent.getChildAt(i + startChildren);
      }
      return bind(component, children, layoutId);
    }
  }
}
