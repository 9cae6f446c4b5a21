/*
 * Exposes Firebase Remote Config values as a property provider whose reads and listeners all
 * delegate to the shared remoteConfigPropertiesContainer. register adds the object to
 * RuntimeProperties, subscribes to newly added properties, and in a background coroutine applies
 * settings, activates cached values and loads them into the container. updateValues fetches,
 * activates and rewrites the container, copying values only for remotely sourced keys that match
 * registered properties flagged REMOTELY_CONFIGURABLE. Failures go to the registered error
 * handlers instead of propagating, while cancellation is rethrown.
 */
package com.jallevo.features

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jallevo.features.MutablePropertyProvider.Companion.setValueFrom
import com.jallevo.features.MutablePropertyProvider.Companion.setValuesFrom
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.utils.Observable
import java.io.Reader
import java.io.StringReader
import java.util.Spliterator
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object FirebaseRemoteConfigProperties : PropertyProvider {

    private val DEFAULT_MINIMUM_FETCH_INTERVAL = 12.hours

    /**
     * With the 12-hour default, fetch() without an argument reuses cached values if the last
     * successful fetch was under 43200 seconds ago.
     */
    private val DEFAULT_REMOTE_CONFIG_SETTINGS = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(DEFAULT_MINIMUM_FETCH_INTERVAL.inWholeSeconds)
        .build()

    /**
     * PUBLICATION mode lets concurrent first reads each call getInstance, but every caller ends up
     * seeing the single published value.
     */
    private val firebaseRemoteConfigDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) {
        FirebaseRemoteConfig.getInstance()
    }

    internal val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = firebaseRemoteConfigDelegate.value

    private val propertiesSource = object : PropertiesSource {
        override fun ids(): Set<String> {
            // An empty prefix matches every key the active config holds.
            return firebaseRemoteConfig.getKeysByPrefix("")
        }

        override fun value(id: String): Reader? {
            val value = firebaseRemoteConfig.getValue(id)
            // Default and static values yield null, so only backend-supplied values ever reach the
            // container.
            if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                return null
            } else {
                return StringReader(value.asString())
            }
        }

    }

    /**
     * Copy-on-write lets handlers be added or disposed while a coroutine is iterating and invoking
     * them.
     */
    internal val onPropertiesUpdateErrorHandlers = CopyOnWriteArrayList<(Throwable) -> Unit>()

    fun invokeOnPropertiesUpdateError(handler: (Throwable) -> Unit): DisposableHandle {
        onPropertiesUpdateErrorHandlers.add(handler)
        // Disposal removes one occurrence of this exact lambda, so a handler added twice stays
        // registered until disposed twice.
        return DisposableHandle {
            onPropertiesUpdateErrorHandlers.remove(handler)
        }
    }

    /**
     * Ids with no registered property, or whose property lacks the flag, map to null and are
     * skipped.
     */
    private val propertySelector: (String) -> Property<*>? = { id ->
        RuntimeProperties[id]?.takeIf { Flag.REMOTELY_CONFIGURABLE in it.flags }
    }

    /**
     * Covers properties registered after the last update by applying the already active remote
     * value at once, instead of waiting for the next updateValues.
     */
    private val propertyRegisterListener = { property: Property<*> ->
        if (Flag.REMOTELY_CONFIGURABLE in property.flags) {
            propertiesSource.value(property.id)?.let { reader ->
                try {
                    remoteConfigPropertiesContainer.setValueFrom(property, reader)
                } catch (e: Exception) {
                    onPropertiesUpdateErrorHandlers.forEach { handler ->
                        handler(e)
                    }
                }
            }
        }
        Unit
    }

    fun register(
        remoteConfigSettings: FirebaseRemoteConfigSettings = DEFAULT_REMOTE_CONFIG_SETTINGS,
    ) {
        // add returns false when already registered, so repeated calls neither add a second
        // listener nor start another initial load.
        val registered = RuntimeProperties.add(this, 0)
        if (registered) {
            RuntimeProperties.addNewPropertyListener(propertyRegisterListener)

            // The coroutine is not tied to the caller, so register returns before any values are
            // loaded.
            GlobalScope.launch {
                try {
                    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings).await()
                    // Activating first exposes values fetched in an earlier run before the network
                    // fetch in updateValues finishes.
                    firebaseRemoteConfig.activate().await()

                    updateValues(updateFromBackend = false)
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown so the coroutine ends normally instead of being
                    // reported to error handlers.
                    throw exception
                } catch (exception: Exception) {
                    onPropertiesUpdateErrorHandlers.forEach { handler ->
                        handler(exception)
                    }
                }
            }
        }
    }

    internal suspend fun updateValues(updateFromBackend: Boolean = false): Boolean {
        return coroutineScope {
            try {
                if (updateFromBackend) {
                    // An interval of 0 skips the minimum fetch interval and forces a backend
                    // request.
                    firebaseRemoteConfig.fetch(0).await()
                } else {
                    firebaseRemoteConfig.fetch().await()
                }
                // activate reports true only when newer fetched values replaced the active ones.
                val activated = firebaseRemoteConfig.activate().await()
                remoteConfigPropertiesContainer.setValuesFrom(
                    propertyMapper = propertySelector,
                    source = propertiesSource,
                    clearMissing = true
                )
                // The result reflects activation, not whether container values changed, and is
                // false after any reported error.
                activated
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                onPropertiesUpdateErrorHandlers.forEach { handler ->
                    handler(exception)
                }
                false
            }
        }
    }

    override fun forEach(action: Consumer<in Property<*>>) {
        remoteConfigPropertiesContainer.forEach(action)
    }

    override fun iterator(): Iterator<Property<*>> {
        return remoteConfigPropertiesContainer.iterator()
    }

    override fun spliterator(): Spliterator<Property<*>> {
        return remoteConfigPropertiesContainer.spliterator()
    }

    override fun invalidate() {
        remoteConfigPropertiesContainer.invalidate()
    }

    override fun invalidate(property: Property<*>) {
        remoteConfigPropertiesContainer.invalidate(property)
    }

    /**
     * Only the flag is checked; a flagged property with no remote value still counts as updatable.
     */
    override fun canUpdate(property: Property<*>): Boolean {
        return Flag.REMOTELY_CONFIGURABLE in property.flags
    }

    fun unregister() {
        // Unregistering does not cancel an initial load still running or clear values already in
        // the container.
        val unregister = RuntimeProperties.remove(this)
        if (unregister) {
            RuntimeProperties.removeNewPropertyListener(propertyRegisterListener)
        }
    }

    override fun named(id: String): Property<*>? {
        return remoteConfigPropertiesContainer.named(id)
    }

    override fun hasValue(property: Property<*>): Boolean {
        return remoteConfigPropertiesContainer.hasValue(property)
    }

    override fun <T> valueOf(property: Property<T>): T? {
        return remoteConfigPropertiesContainer.valueOf(property)
    }

    override val label: String
        get() = remoteConfigPropertiesContainer.label

    override fun registerOnChangedListener(listener: Observable.OnChangedListener<in PropertyProvider>) {
        remoteConfigPropertiesContainer.registerOnChangedListener(listener)
    }

    override fun unregisterOnChangedListener(listener: Observable.OnChangedListener<in PropertyProvider>) {
        remoteConfigPropertiesContainer.unregisterOnChangedListener(listener)
    }

    override fun registerOnChangedListener(action: (PropertyProvider) -> Unit) {
        remoteConfigPropertiesContainer.registerOnChangedListener(action)
    }

    override fun unregisterOnChangedListener(action: (PropertyProvider) -> Unit) {
        remoteConfigPropertiesContainer.unregisterOnChangedListener(action)
    }

    override suspend fun update(): Boolean {
        return updateValues(updateFromBackend = true)
    }

    /**
     * Even if the forced fetch fails, the value already in the container is returned, or null if
     * none was set.
     */
    override suspend fun <T> update(property: Property<T>): T? {
        updateValues(updateFromBackend = true)
        return valueOf(property)
    }
}

/**
 * The container sits at top level, so its values survive unregister and a later register.
 */
internal val remoteConfigPropertiesContainer: MutablePropertyProvider = PropertyContainer()
