// Stand-in for com.google.firebase:firebase-config (see FirebaseRemoteConfig.kt): a config value.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    val source: Int

    fun asString(): String
}
