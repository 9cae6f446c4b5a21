/*
 * Supplies per-account database helpers: each account entry maps to its own database file name,
 * and a container builds a helper for an entry on demand and closes it when it is handed back. For
 * example, an account with id 42 gets a name ending in `_42` in the US location, and one ending in
 * `_location3_42` in a location with id 3.
 */
package com.jallevo.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.account.AccountEntry
import com.jallevo.account.MutableResourceProvider
import com.jallevo.account.WeakRefResourceContainer
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.location.KnownServiceLocations

abstract class GlobalAccountDatabaseModule {

    companion object {

        /**
         * Produces the name of the database associated with an account.
         * Accounts in the US location get a name without a location part.
         */
        val databaseNameMapFunction: (AccountEntry) -> String = { accountEntry: AccountEntry ->
            val location = accountEntry.location()
            if (location == KnownServiceLocations.US) "PCloudDB_" + accountEntry.id()
            else "PCloudDB_location" + location.id + "_" + accountEntry.id()
        }

        @Global
        fun bindSqLiteDatabaseProvider(
            @Global context: Context
        ): MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> {
            // The first lambda closes a helper given back by the container; the second names the
            // database for the account and wraps the new helper in SingleUseSQLiteOpenHelper.
            return WeakRefResourceContainer(
                true,
                { _: AccountEntry, value: SupportSQLiteOpenHelper ->
                    value.close()
                },
                { accountDatabaseName: AccountEntry ->
                    SingleUseSQLiteOpenHelper(
                        context,
                        PCloudDatabase.create(context, databaseNameMapFunction(accountDatabaseName))
                    )
                }
            )
        }
    }
}
