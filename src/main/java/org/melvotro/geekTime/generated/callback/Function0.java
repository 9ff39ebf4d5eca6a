/*
 * Wraps a listener as a Kotlin no-argument function: invoke passes the stored source id, so one
 * listener can serve several callers told apart by id.
 */
package org.melvotro.geekTime.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  public final Function0.Listener mListener;

  public final int mSourceId;

  public Function0(Function0.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
