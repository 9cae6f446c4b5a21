/*
 * Loads native libraries through ReLinker using the application context, once App Startup has run
 * the nested Initializer. Initializer.create passes its context to initialize. initialize stores
 * the application context and installs the singleton as NativeLinker's default loader, and
 * loadLibrary refuses to work until then.
 */
package com.jallevo.jni;

import android.content.Context;

import java.util.List;

import androidx.startup.AppInitializer;
import kotlin.collections.CollectionsKt;
import com.getkeepsafe.relinker.ReLinker;
import kotlin.Unit;

public final class AndroidLibraryLoader implements LibraryLoader{

    public static final AndroidLibraryLoader INSTANCE = new AndroidLibraryLoader();

    private static Context context;

    /**
     * Volatile so that the unlocked first check in initialize sees a write made by another thread.
     */
    private static volatile boolean initialized = false;

    private AndroidLibraryLoader() { }

    @Override
    public boolean loadLibrary(String name) {
        // Throws IllegalStateException before initialize has run; otherwise returns true whenever
        // ReLinker.loadLibrary returns without throwing.
        if (!initialized) {
            throw new IllegalStateException("Loader not initialized.");
        }
        ReLinker.loadLibrary(context, name);
        return true;
    }

    private void initialize(Context context) {
        if (!initialized) {
            synchronized (this) {
                // Checked again under the lock, so two racing initializers store the context and
                // register the loader only once.
                if (!initialized) {
                    AndroidLibraryLoader.context = context.getApplicationContext();
                    NativeLinker.INSTANCE.defaultLoader(this);
                    initialized = true;
                }
            }
        }
    }

    public static final class Initializer implements androidx.startup.Initializer<Object> {
        @Override
        public List<Class<? extends androidx.startup.Initializer<?>>> dependencies() {
            return CollectionsKt.emptyList();
        }

        @Override
        public Object create(Context context) {
            initializeContext(context);
            return Unit.INSTANCE;
        }

        public void initializeContext(Context context) {
            AndroidLibraryLoader.INSTANCE.initialize(context);
        }
    }
}
