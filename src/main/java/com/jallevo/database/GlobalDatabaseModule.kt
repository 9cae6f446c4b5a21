/*
 * Provides the global database open helper, built by createGlobalDatabaseHelper under a fixed
 * database name.
 */
package com.jallevo.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.graph.qualifier.Global

internal abstract class GlobalDatabaseModule {

    companion object {
        @Global
        fun provideGlobalDatabaseOpenHelper(@Global context: Context): SupportSQLiteOpenHelper =
            createGlobalDatabaseHelper(context, "PCloudGlobalDB")
    }
}
