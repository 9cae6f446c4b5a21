/*
 * Application subclass that registers an application component factory, a user-session component
 * factory and a session initializer with its base class. In the main process only, it also hooks
 * in in-app update handling, a file-preview runtime property and a premium-context activity
 * callback. Its inner factory builds the Dagger application graph on request, from an
 * ApplicationModule carrying this app, the state providers, the version name and code and the
 * commit hash, and it queues an app shortcut refresh.
 */
package com.jallevo

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.googleplay.BuildMetadata
import com.jallevo.graph.ApplicationComponent
import com.jallevo.graph.ApplicationModule
import com.jallevo.graph.ComponentRegistry
import com.jallevo.graph.DaggerGooglePlayApplicationComponent
import com.jallevo.graph.UserSessionComponentFactory
import com.jallevo.graph.UserSessionInitializer
import com.jallevo.inappupdate.InAppUpdateControllerProvider
import com.jallevo.inappupdate.InAppUpdateLifecycleCallback
import com.jallevo.ui.payments.GoPremiumContextLifecycleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GooglePlayApplication : MainApplication() {

    /**
     * Registering in init puts the factories in place as soon as the object is constructed, before
     * onCreate runs.
     */
    init {
        register(GooglePlayApplicationComponentFactory())

        register(UserSessionComponentFactory.INSTANCE)
        register(UserSessionInitializer.INSTANCE)
    }

    override fun onCreate() {
        super.onCreate()
        if (isMainProcess) {
            val controller = InAppUpdateControllerProvider(applicationContext).inAppUpdateController
            registerActivityLifecycleCallbacks(InAppUpdateLifecycleCallback(controller))
            RuntimeProperties.add(FilePreviewSupportedFileTypesPropertyProvider(this))
            registerActivityLifecycleCallbacks(GoPremiumContextLifecycleCallback)
        }
    }

    inner class GooglePlayApplicationComponentFactory : ComponentRegistry.ComponentFactory {
        override fun <T : Any?> create(registry: ComponentRegistry, type: Class<T>): T? {
            // Requests for ApplicationComponent or any subtype of it get the built graph; any
            // other type gets null.
            return if (ApplicationComponent::class.java.isAssignableFrom(type)) {
                val component =
                    DaggerGooglePlayApplicationComponent.builder()
                        .applicationModule(
                            ApplicationModule(
                                this@GooglePlayApplication,
                                applicationStateProvider,
                                storageStateProvider,
                                "4.26.1",
                                4261002,
                                BuildMetadata.Git.commitHash
                            )
                        )
                        .build()
                // Launched on the main dispatcher in the process lifecycle scope, so the shortcut
                // update is queued rather than run inside create.
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                    component.appShortcutManager.updateShortcuts()
                }
                component as T
            } else {
                null
            }
        }
    }
}
