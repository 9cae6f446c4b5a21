/*
 * Loads native libraries through ReLinker, using an application Context that must be captured
 * before first use. The nested content provider supplies that context. When the platform attaches
 * the provider during app start-up, attachInfo stores the context in shared static state. After
 * that, the singleton INSTANCE can load libraries. Calling loadLibrary before the attachment
 * throws IllegalStateException, and the provider itself serves no data.
 */
package com.jallevo.utils.references;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.getkeepsafe.relinker.ReLinker;

public class AndroidLibraryLoader implements LibraryLoader {

    private static Context context;
    /**
     * Volatile so that the unsynchronized checks in initalize and loadLibrary see the context
     * written before the flag by another thread.
     */
    private static volatile boolean initialized;

    public static final LibraryLoader INSTANCE = new AndroidLibraryLoader();

    private AndroidLibraryLoader() {
    }

    private static void initalize(Context context) {
        if (!initialized) {
            synchronized (AndroidLibraryLoader.class) {
                if (!initialized) {
                    // The application context is kept instead of the given one, so the static
                    // field does not hold a shorter-lived context. Once the flag is set, later
                    // calls change nothing.
                    AndroidLibraryLoader.context = context.getApplicationContext();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public boolean loadLibrary(String libraryName) {
        if(!initialized) {
            throw new IllegalStateException("Loader not initialized.");
        }
        ReLinker.loadLibrary(context, libraryName);
        // There is no false path, so this returns true whenever ReLinker returns without throwing.
        return true;
    }

    public static class LibraryLoaderProvider extends ContentProvider {

        @Override
        public void attachInfo(Context context, ProviderInfo info) {
            super.attachInfo(context, info);
            // Providers are attached before Application.onCreate runs, so the loader has its
            // context early in start-up.
            initalize(context);
        }

        @Override
        public boolean onCreate() {
            // Initialization already happened in attachInfo, so this return value plays no part in
            // it.
            return false;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
