/*
 * Base for settings stores backed by one named SharedPreferences file: subclasses read through
 * read and write through edit, and callers register OnChangedListener objects. The constructor
 * attaches one preference listener that forwards every key change in the file to all registered
 * listeners.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Skeleton class for implementing {@link Settings} based on {@link SharedPreferences}.
 */
public abstract class SharedPreferencesSettings implements Settings {

    /**
     * Copy-on-write set: a listener may unregister itself from onChanged without breaking the
     * notification loop, and adding the same listener twice keeps one entry.
     */
    private final Set<OnChangedListener> listeners = new CopyOnWriteArraySet<>();

    private final SharedPreferences sharedPreferences;
    /**
     * Held in a field because SharedPreferences keeps change listeners only weakly; a listener
     * created inline could be garbage collected, and notifications would then stop.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = (sp, key) -> {
        for(OnChangedListener listener : listeners) {
            listener.onChanged(this);
        }
    };

    protected SharedPreferencesSettings(@NonNull Context context, @NonNull String sharedPreferenceName) {
        sharedPreferences = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE);
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @NonNull
    protected final SharedPreferences read() {
        return sharedPreferences;
    }

    @NonNull
    protected final SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    @Override
    @CallSuper
    public void registerOnChangedListener(@NonNull OnChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    @CallSuper
    public void unregisterOnChangedListener(@NonNull OnChangedListener listener) {
        listeners.remove(listener);
    }
}
