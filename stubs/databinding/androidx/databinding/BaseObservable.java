// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry serves: only the
// members this app calls.
package androidx.databinding;

import androidx.annotation.NonNull;

/** A convenience class that implements {@link Observable} with a callback registry. */
public class BaseObservable implements Observable {
  private transient PropertyChangeRegistry mCallbacks;

  public BaseObservable() {
  }

  @Override
  public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        mCallbacks = new PropertyChangeRegistry();
      }
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.remove(callback);
  }

  /** Notifies listeners that all properties of this instance have changed. */
  public void notifyChange() {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.notifyCallbacks(this, 0, null);
  }

  /** Notifies listeners that the property with the given BR id has changed. */
  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
