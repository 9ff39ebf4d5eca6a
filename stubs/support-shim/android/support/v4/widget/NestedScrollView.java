// Stand-in for the Android support library classes (the AndroidX class under the old name; this build has no jetifier step):
// the SmartRefreshLayout 2.0.5 AARs were built against it. Each class is the AndroidX class under the
// support name, with only the members those AARs use.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
