/*
 * Creates SQLite open helpers for file-backed or in-memory databases, each with a fresh callback
 * of the same type and, by default, a shared factory backed by a bundled native SQLite library.
 * The private constructor throws, so the class is never instantiated and all use goes through its
 * companion.
 */
package com.jallevo.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
import com.jallevo.jni.NativeLinker
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory

abstract class PCloudDatabase {

    private constructor() {
        throw UnsupportedOperationException()
    }

    companion object {

        /**
         * The native library is loaded on first access only, before the factory that needs it is
         * built; later accesses reuse the same factory.
         */
        val DEFAULT_FACTORY: Factory by lazy {
            NativeLinker.loadLibrary("sqlite3x")
            RequerySQLiteOpenHelperFactory()
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun create(context: Context, filename: String, factory: Factory = DEFAULT_FACTORY): SupportSQLiteOpenHelper {
            val configuration = Configuration.builder(context)
                .name(filename)
                .callback(PCloudSQLiteOpenHelperCallback())
                .build()
            return factory.create(configuration)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun createInMemory(context: Context, factory: Factory = DEFAULT_FACTORY): SupportSQLiteOpenHelper {
            // A null name makes the helper open an in-memory database that is gone once closed.
            val configuration = Configuration.builder(context)
                .name(null)
                .callback(PCloudSQLiteOpenHelperCallback())
                .build()
            return factory.create(configuration)
        }
    }
}
