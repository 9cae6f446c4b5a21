/*
 * Registers how Dagger's Android injection builds an injector for PCloudFirebaseInstanceIDService.
 * It declares a subcomponent interface and that subcomponent's factory. The factory is then bound
 * into a map keyed by the service class, so a lookup by that class finds it.
 */
package com.jallevo.pushmessages;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds {@code PCloudFirebaseInstanceIDServiceSubcomponent} subcomponent building code to the build process.
 *
 */
@Module(subcomponents = GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent.class)
public abstract class GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService {

    private GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService() {
    }

    /**
     * Puts the subcomponent factory into the injector-factory map under the service's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(PCloudFirebaseInstanceIDService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PCloudFirebaseInstanceIDServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface PCloudFirebaseInstanceIDServiceSubcomponent extends AndroidInjector<PCloudFirebaseInstanceIDService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PCloudFirebaseInstanceIDService> {
        }
    }
}
