/*
 * Registers a ListSongsActivity subcomponent factory in the class-keyed map of Android injector
 * factories, so the activity is injected through a lookup in that map. The private constructor
 * blocks instances because the class only carries binding declarations.
 */
package com.jallevo.musicplayer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent.class)
public abstract class MusicPlayerModule_ContributeListSongsActivity {

  private MusicPlayerModule_ContributeListSongsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ListSongsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListSongsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ListSongsActivitySubcomponent extends AndroidInjector<ListSongsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListSongsActivity> {
    }
  }
}
