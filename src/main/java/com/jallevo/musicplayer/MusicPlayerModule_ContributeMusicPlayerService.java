/*
 * Registers a MusicPlayerService subcomponent factory in the class-keyed map of Android injector
 * factories, which is where injecting the service looks it up. The private constructor blocks
 * instances because the class only carries binding declarations.
 */
package com.jallevo.musicplayer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent.class)
public abstract class MusicPlayerModule_ContributeMusicPlayerService {

  private MusicPlayerModule_ContributeMusicPlayerService() {
  }

  @Binds
  @IntoMap
  @ClassKey(MusicPlayerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MusicPlayerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MusicPlayerServiceSubcomponent extends AndroidInjector<MusicPlayerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicPlayerService> {
    }
  }
}
