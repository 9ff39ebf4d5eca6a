/*
 * Registers FoundInfoQViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the injected instance as a ViewModel under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds the same name to the key set that
 * the factory checks before it reads the map.
 */
package org.melvotro.geekTimeKtx.project.infoq.vm;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import java.lang.String;

@OriginatingElement(
    topLevelClass = FoundInfoQViewModel.class
)
public final class FoundInfoQViewModel_HiltModules {
  private FoundInfoQViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected FoundInfoQViewModel into the ViewModel map. The key must match the string
     * returned by provide() below.
     */
    @Binds
    @IntoMap
    @StringKey("org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FoundInfoQViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, since the factory fetches the binding under this
      // name.
      return "org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel";
    }
  }
}
