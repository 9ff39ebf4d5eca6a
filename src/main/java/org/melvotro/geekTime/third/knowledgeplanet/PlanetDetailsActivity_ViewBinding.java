/*
 * Binds the activity's web view field by looking it up in a view tree, and clears it again on
 * unbind. The one-argument constructor uses the activity window's decor view as that tree. unbind
 * nulls the stored target first, so a second call throws instead of clearing twice.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.PlanetDetailsWebView;

/**
 * @noinspection ALL
 */
public class PlanetDetailsActivity_ViewBinding implements Unbinder {
  private PlanetDetailsActivity target;

  @UiThread
  public PlanetDetailsActivity_ViewBinding(PlanetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanetDetailsActivity_ViewBinding(PlanetDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PlanetDetailsWebView; the quoted field name
    // is used in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_planet_details, "field 'webView'", PlanetDetailsWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanetDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
