// Stand-in for the Android support library classes (the AndroidX class under the old name; this build has no jetifier step):
// the SmartRefreshLayout 2.0.5 AARs were built against it. Each class is the AndroidX class under the
// support name, with only the members those AARs use.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
