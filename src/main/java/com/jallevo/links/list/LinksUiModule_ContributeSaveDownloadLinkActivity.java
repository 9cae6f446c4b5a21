/*
 * Wires Dagger Android injection for SaveDownloadLinkActivity. The module declares a subcomponent,
 * and its factory is bound into a map keyed by the activity's class. An injector lookup by that
 * class finds the factory and builds an injector for the activity.
 */
package com.jallevo.links.list;

import com.jallevo.links.SaveDownloadLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LinksUiModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.class)
public abstract class LinksUiModule_ContributeSaveDownloadLinkActivity {

    private LinksUiModule_ContributeSaveDownloadLinkActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SaveDownloadLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveDownloadLinkActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SaveDownloadLinkActivitySubcomponent extends AndroidInjector<SaveDownloadLinkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaveDownloadLinkActivity> { }
    }
}
