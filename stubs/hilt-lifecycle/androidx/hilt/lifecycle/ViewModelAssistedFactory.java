// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: only the members this app uses.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Creates one ViewModel type, given the SavedStateHandle of the owner it is created for.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {

    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
