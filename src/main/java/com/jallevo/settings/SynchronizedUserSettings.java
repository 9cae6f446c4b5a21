/*
 * Wraps a SharedPrefsUserSettings so that every UserSettings call runs while holding this
 * wrapper's monitor, which serialises reads, writes and listener registration made through the
 * same wrapper. Each method passes its argument or result unchanged to or from the delegate under
 * the lock. Threads that reach the delegate directly bypass the lock. Two separate calls, such as
 * a read followed by a write, are not atomic together unless the caller holds the same monitor
 * around both.
 */
package com.jallevo.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Set;

import javax.inject.Inject;

public class SynchronizedUserSettings implements UserSettings {

    /**
     * Set once in the constructor and never reassigned; it is typed as the interface, but the
     * constructor accepts only the shared-preferences implementation.
     */
    private UserSettings userSettings;

    @Inject
    SynchronizedUserSettings(SharedPrefsUserSettings userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public void setAutoUploadEnabled(boolean shouldUpload) {
        // Locking on this rather than on a private object lets callers synchronize on the wrapper
        // themselves and make several calls one atomic step.
        synchronized (this) {
            userSettings.setAutoUploadEnabled(shouldUpload);
        }
    }

    @Override
    public boolean isAutoUploadEnabled() {
        synchronized (this) {
            return userSettings.isAutoUploadEnabled();
        }
    }

    @Override
    public void setUploadFilters(@NonNull Set<UploadFilter> filters) {
        synchronized (this) {
            userSettings.setUploadFilters(filters);
        }
    }

    @NonNull
    @Override
    public Set<UploadFilter> getUploadFilters() {
        synchronized (this) {
            return userSettings.getUploadFilters();
        }
    }

    @Override
    public boolean useMobileDataForAutoUploads() {
        synchronized (this) {
            return userSettings.useMobileDataForAutoUploads();
        }
    }

    @Override
    public void setUseMobileDataForAutoUploads(boolean useMobileData) {
        synchronized (this) {
            userSettings.setUseMobileDataForAutoUploads(useMobileData);
        }
    }

    @Nullable
    @Override
    public Date getUploadAfterThreshold() {
        synchronized (this) {
            return userSettings.getUploadAfterThreshold();
        }
    }

    @Override
    public void setUploadAfterThreshold(@Nullable Date uploadAfter) {
        synchronized (this) {
            userSettings.setUploadAfterThreshold(uploadAfter);
        }
    }

    @Override
    public boolean isShowingSystemFiles() {
        synchronized (this) {
            return userSettings.isShowingSystemFiles();
        }
    }

    @Override
    public void setShowSystemFiles(boolean show) {
        synchronized (this) {
            userSettings.setShowSystemFiles(show);
        }
    }

    /**
     * Listener registration shares the same lock, so it cannot interleave with a setter that
     * another thread runs through this wrapper.
     */
    @Override
    public void registerOnChangedListener(@NonNull Settings.OnChangedListener listener) {
        synchronized (this) {
            userSettings.registerOnChangedListener(listener);
        }
    }

    @Override
    public void unregisterOnChangedListener(@NonNull Settings.OnChangedListener listener) {
        synchronized (this) {
            userSettings.unregisterOnChangedListener(listener);
        }
    }

    @Override
    public boolean isOfflineAccessMobileDataActive() {
        synchronized (this) {
            return userSettings.isOfflineAccessMobileDataActive();
        }
    }

    @Override
    public void setOfflineAccessMobileDataUsage(boolean enabled) {
        synchronized (this) {
            userSettings.setOfflineAccessMobileDataUsage(enabled);
        }
    }
}
