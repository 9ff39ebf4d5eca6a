// Stand-in for the androidx.viewbinding runtime, which no registry serves: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
  /** Returns the outermost view in the associated layout file. */
  @NonNull
  View getRoot();
}
