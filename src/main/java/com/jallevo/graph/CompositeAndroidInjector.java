/*
 * Combines the six dagger.android injector-holder interfaces so a single object can supply
 * injectors for activities, fragments, support fragments, services, broadcast receivers and
 * content providers.
 */
package com.jallevo.graph;

import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

public interface CompositeAndroidInjector extends HasActivityInjector, HasFragmentInjector,
        HasSupportFragmentInjector, HasServiceInjector, HasBroadcastReceiverInjector,
        HasContentProviderInjector{
}
