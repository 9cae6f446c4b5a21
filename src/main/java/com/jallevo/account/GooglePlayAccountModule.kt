/*
 * Wires account bindings for Dagger. It binds the hybrid provider as the mutable account state
 * provider, supplies a per-account push token journal provider, and adds callbacks to two
 * multibound sets. Each @AccountLogoutActions callback receives the account being logged out and
 * wipes one kind of its data. The @AccountsUpdateActions callback receives an account together
 * with its new state.
 */
package com.jallevo.account

import android.content.Context
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.database.GlobalAccountDatabaseModule
import com.jallevo.file.OfflineAccess
import com.jallevo.file.OfflineAccessStorageStateProvider
import com.jallevo.file.offlineAccessFolder
import com.jallevo.graph.qualifier.Global
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.CookiesUtils
import com.jallevo.utils.FileSystem
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Account-related bindings for the Google Play build.
 */
@Module
@Suppress("UNUSED")
abstract class GooglePlayAccountModule {

    /**
     * Any request for MutableAccountStateProvider is satisfied by the injected
     * HybridAccountStateProvider instance.
     */
    @Binds
    abstract fun bindMutableAccountStateProvider(hybridAccountStateProvider: HybridAccountStateProvider): MutableAccountStateProvider

    companion object {

        @JvmStatic
        @Provides
        internal fun bindTokenJournalAccountResourceProvider(
            @Global context: Context,
        ): ResourceProvider<AccountEntry, PushTokenJournal> {
            // The anonymous provider is passed through cache, and the result is the same provider
            // that provideTokenJournalCleanupAction injects to clear journals on logout.
            return cache(provider =
                object : ResourceProvider<AccountEntry, PushTokenJournal> {
                    // Each call builds a fresh SharedPreferencePushTokenJournal for the given
                    // context and account.
                    override fun get(entry: AccountEntry): PushTokenJournal =
                        SharedPreferencePushTokenJournal(context, entry)
                }
            )
        }

        /**
         * Drops the account's entry from the datastore provider, then deletes the database file
         * whose name databaseNameMapFunction derives from the same account.
         */
        @JvmStatic
        @AccountLogoutActions
        @Provides
        @IntoSet
        fun provideAccountDatastoreCleanupAction(
            @Global context: Context,
            @Global accountDatastoreProvider: MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>,
        ): (AccountEntry) -> Unit = { account ->
            accountDatastoreProvider.remove(account)
            context.deleteDatabase(GlobalAccountDatabaseModule.databaseNameMapFunction(account))
        }

        /**
         * Runs on every account update and clears cookies for all accounts, not just one, whenever
         * any account moves to a state other than AUTHORIZED.
         */
        @JvmStatic
        @AccountsUpdateActions
        @Provides
        @IntoSet
        fun provideCookieCleanAction(): (AccountEntry, AccountState) -> Unit = { _, newState ->
            if (newState != AccountState.AUTHORIZED) {
                CookiesUtils.removeAllCookies()
            }
        }

        @JvmStatic
        @AccountLogoutActions
        @Provides
        @IntoSet
        fun provideOfflineAccessStorageStateProviderCleanupAction(
            @OfflineAccess offlineAccessStorageStateProviderResourceProvider: MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>,
        ): (AccountEntry) -> Unit {
            return { account ->
                val offlineAccessStorageStateProvider =
                    offlineAccessStorageStateProviderResourceProvider[account]
                // runBlocking holds the thread running the logout action until the suspend lookup
                // of the folder returns.
                val offlineAccessFolder =
                    runBlocking { offlineAccessFolder(offlineAccessStorageStateProvider) }
                // Only an existing directory is emptied, and an IOException is logged rather than
                // thrown, so the action returns normally.
                if (offlineAccessFolder.exists() && offlineAccessFolder.isDirectory) {
                    try {
                        FileSystem.SYSTEM.deleteContents(offlineAccessFolder)
                    } catch (e: IOException) {
                        EventsLogger.default.logException(
                            error = e,
                            message = "Error while deleting offline access directory"
                        )
                    }
                }
            }
        }

        /**
         * Follows the same pattern as the offline access cleanup, applied to the account's
         * temporary upload directory.
         */
        @JvmStatic
        @AccountLogoutActions
        @Provides
        @IntoSet
        fun provideTempUploadFileDirectoryCleanupAction(
            @TempUploadFileDirectory
            tempUploadDirectoryProvider: MutableResourceProvider<AccountEntry, File>,
        ): (AccountEntry) -> Unit {
            return { account ->
                val directory = tempUploadDirectoryProvider[account]
                if (directory.exists() && directory.isDirectory) {
                    try {
                        FileSystem.SYSTEM.deleteContents(directory)
                    } catch (e: IOException) {
                        EventsLogger.default.logException(
                            error = e,
                            message = "Error while deleting temp upload directory"
                        )
                    }
                }
            }
        }

        /**
         * Empties the account's push token journal, fetched through the provider supplied by
         * bindTokenJournalAccountResourceProvider.
         */
        @JvmStatic
        @AccountLogoutActions
        @Provides
        @IntoSet
        fun provideTokenJournalCleanupAction(
            pushTokenJournalProvider: ResourceProvider<AccountEntry, PushTokenJournal>,
        ): (AccountEntry) -> Unit {
            return { account ->
                pushTokenJournalProvider[account].clear()
            }
        }
    }
}
