/*
 * Registers a PlaylistDetailsActivity subcomponent factory in the class-keyed map of Android
 * injector factories, so injecting that activity resolves through a lookup in the map. The private
 * constructor blocks instances because the class only carries binding declarations.
 */
package com.jallevo.musicplayer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent.class)
public abstract class MusicPlayerModule_ContributePlaylistDetailsActivity {

  private MusicPlayerModule_ContributePlaylistDetailsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlaylistDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlaylistDetailsActivitySubcomponent
      extends AndroidInjector<PlaylistDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistDetailsActivity> {
    }
  }
}
