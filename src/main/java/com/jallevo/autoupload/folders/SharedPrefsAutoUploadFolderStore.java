/*
 * Keeps the auto-upload root folder id and per-device folder ids as long values in one
 * SharedPreferences file, with one key per device id plus a fixed root key. Reads go through
 * getByKeyOrThrow. Writes are batched in one editor and applied together.
 */
package com.jallevo.autoupload.folders;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.file.CloudEntryNotFoundException;

import java.util.Map;

public final class SharedPrefsAutoUploadFolderStore extends SharedPreferencesContainer<AutoUploadFolderStore>
        implements AutoUploadFolderStore {

    public static final Companion Companion = new Companion();

    public SharedPrefsAutoUploadFolderStore(Context context, String name) {
        super(context, name);
    }

    public SharedPrefsAutoUploadFolderStore(ResourceProvider<String, SharedPreferences> provider) {
        // The provider-based constructor always uses the PREFS_NAME file, while the other
        // constructor lets the caller choose the file name.
        super(PREFS_NAME, provider);
    }

    private long getByKeyOrThrow(String key) {
        // -1 is the default for a missing key, so a stored -1 also reads as absent and throws.
        long v = read().getLong(key, -1);
        if (v == -1) {
            throw new CloudEntryNotFoundException();
        }
        return v;
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = edit();
        editor.clear();
        editor.apply();
    }

    @Override
    public long getAutouploadRootId() {
        return getByKeyOrThrow(KEY_ROOT);
    }

    @Override
    public long getDeviceFolderId(String deviceId) {
        return getByKeyOrThrow(deviceId);
    }

    @Override
    public void update(long autoUploadRootId, Map<String, Long> deviceFolderIds) {
        SharedPreferences.Editor editor = edit();
        editor.putLong(KEY_ROOT, autoUploadRootId);
        // Device ids are keys in the same file as KEY_ROOT, so a device id equal to
        // "AutoUploadRoot" would overwrite the root id. Keys not in the map keep their old values
        // until clear() runs.
        for (Map.Entry<String, Long> entry : deviceFolderIds.entrySet()) {
            editor.putLong(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    private static final String PREFS_NAME = "AutoUploadFolderStore";
    private static final String KEY_ROOT = "AutoUploadRoot";

    public static final class Companion {
        private Companion() {}
    }
}
