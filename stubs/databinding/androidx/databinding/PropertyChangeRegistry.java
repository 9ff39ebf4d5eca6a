// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry serves: only the
// members this app calls.
package androidx.databinding;

/** Keeps the {@link Observable.OnPropertyChangedCallback}s of an Observable and notifies them. */
public class PropertyChangeRegistry extends
    CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

  private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK =
      new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
            int arg, Void notUsed) {
          callback.onPropertyChanged(sender, arg);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER_CALLBACK);
  }

  /** Notifies registered callbacks that a specific property has changed. */
  public void notifyChange(Observable observable, int propertyId) {
    notifyCallbacks(observable, propertyId, null);
  }
}
