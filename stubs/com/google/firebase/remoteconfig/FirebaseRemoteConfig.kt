// Stand-in for com.google.firebase:firebase-config, which the registry does not serve: the calls the
// app makes on Firebase Remote Config. It has no backend to fetch from, so it holds no remote values:
// a fetch completes with nothing new, activate() reports that nothing changed, and every value reads
// as a static one (VALUE_SOURCE_STATIC), so the app keeps its own defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    private val activatedValues: Map<String, String> = emptyMap()

    fun getKeysByPrefix(prefix: String): Set<String> =
        activatedValues.keys.filterTo(HashSet()) { it.startsWith(prefix) }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        activatedValues[key]?.let { Value(it, VALUE_SOURCE_REMOTE) } ?: Value("", VALUE_SOURCE_STATIC)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = fetch(configSettings.minimumFetchIntervalInSeconds)

    @Suppress("UNUSED_PARAMETER")
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
