/*
 * Declares a binding from the Google Play referrer provider to the InstallReferrerProvider
 * interface, and builds a file-backed JSON DataStore that holds the stored install referrer.
 */
package com.jallevo.referrer

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.InstallReferrer
import com.jallevo.account.InstallReferrerProvider
import com.jallevo.graph.qualifier.Global
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

internal abstract class GooglePlayInstallReferrerModule {

    internal abstract fun bindInstallReferrerProvider(
        provider: GooglePlayInstallReferrerProvider): InstallReferrerProvider

    companion object {

        internal fun provideReferrerStore(
            @Global context: Context
        ): DataStore<InstallReferrer> {
            // InstallReferrer.Empty is passed as the default; the corruption handler below
            // replaces an unreadable file with the serializer's defaultValue instead of failing
            // reads.
            val serializer = JsonDataStoreSerializer(serializer<InstallReferrer>(),
                    InstallReferrer.Empty)
            val file = context.dataStoreFile("install_referrer")
            return DataStoreFactory.create(
                    serializer = serializer,
                    corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue },
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            ) { file }
        }
    }
}
