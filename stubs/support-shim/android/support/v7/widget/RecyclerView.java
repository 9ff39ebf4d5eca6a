// Stand-in for the Android support library classes (the AndroidX class under the old name; this build has no jetifier step):
// the SmartRefreshLayout 2.0.5 AARs were built against it. Each class is the AndroidX class under the
// support name, with only the members those AARs use.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
