/*
 * Supplies a reusable NavigationConfiguration through Dagger whose entries are
 * AllNavigationEntries and whose default bottom-bar routes follow the quick-access runtime
 * property. The routes live in an AtomicReference. It is first filled lazily from the property's
 * current value, then replaced by the listener registered in init each time the property changes.
 */
package com.jallevo.ui

import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.ui.navigation.NavigationConfiguration
import com.jallevo.ui.navigation.NavigationEntry
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.concurrent.atomic.AtomicReference

@Module
abstract class NavigationConfigurationModule {
    @Module
    companion object {
        @Provides
        @Reusable
        fun provideNavGraphConfigurator(): NavigationConfiguration {
            return object : NavigationConfiguration {

                init {
                    // The listener receives the new set and passes it straight to
                    // buildDefaultBottomBarRoutes, so it does not re-read RuntimeProperties.
                    quickAccessNavigationEntries.registerOnChangedListener {
                        defaultBottomBarRoutesHolder.set(buildDefaultBottomBarRoutes(it))
                    }
                }

                override val navigationEntries: List<NavigationEntry> = AllNavigationEntries

                // Holds the current default routes, updated when the quick access property changes.
                private val defaultBottomBarRoutesHolder: AtomicReference<List<String>> by lazy {
                    AtomicReference(buildDefaultBottomBarRoutes())
                }

                override val defaultBottomBarRoutes: List<String>
                    get() = defaultBottomBarRoutesHolder.get()

                /**
                 * Output follows AllNavigationEntries order, not set order, and unknown names are
                 * dropped. Example: {"gallery","x","home"} gives ["home","gallery"].
                 */
                private fun buildDefaultBottomBarRoutes(
                    navigationEntries: Set<String> = RuntimeProperties.get(quickAccessNavigationEntries)
                ): List<String> {
                    return AllNavigationEntries.asSequence()
                        .map { it.route }
                        .filter { navigationEntries.contains(it) }.toList()
                }
            }
        }
    }
}
