/*
 * Persists the auto upload root id and the per-device folder ids as long values in one
 * SharedPreferences file, with one key per device identifier plus the fixed key AutoUploadRoot.
 * Writes go through edit() and are committed synchronously, and reads go through read(), where a
 * missing key becomes CloudEntryNotFoundException.
 */
package com.jallevo.autoupload.folderidentification;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.settings.SharedPreferencesContainer;

import java.util.Map;

public final class SharedPrefsAutoUploadFolderStore
        extends SharedPreferencesContainer<AutoUploadFolderStore>
        implements AutoUploadFolderStore {

    public SharedPrefsAutoUploadFolderStore(Context context, String name) {
        super(context, name);
    }

    public SharedPrefsAutoUploadFolderStore(ResourceProvider<String, SharedPreferences> provider) {
        super("AutoUploadFolderStore", provider);
    }

    @Override
    public long getDeviceFolderId(String deviceIdentifier) throws CloudEntryNotFoundException {
        return getByKeyOrThrow(deviceIdentifier);
    }

    @Override
    public void setDeviceFolderId(String deviceIdentifier, long folderId) {
        edit().putLong(deviceIdentifier, folderId).commit();
    }

    @Override
    public long getAutoUploadRootId() throws CloudEntryNotFoundException {
        return getByKeyOrThrow("AutoUploadRoot");
    }

    @Override
    public void setAutoUploadRootId(long autoUploadRootId) {
        edit().putLong("AutoUploadRoot", autoUploadRootId).commit();
    }

    /**
     * All puts share one editor and one commit, so the root and every given device id are written
     * together. Device keys absent from the map keep whatever value they already had.
     */
    @Override
    public void setData(long autoUploadRootId, Map<String, Long> deviceFolderIds) {
        SharedPreferences.Editor editor = edit();
        editor.putLong("AutoUploadRoot", autoUploadRootId);
        for (Map.Entry<String, Long> entry : deviceFolderIds.entrySet()) {
            editor.putLong(entry.getKey(), entry.getValue());
        }

        editor.commit();
    }

    @Override
    public void clear() {
        edit().clear().commit();
    }

    /**
     * Uses -1 as the default for an absent key, so a stored value of -1 reads the same as no
     * entry. For example, after setAutoUploadRootId(-1), getAutoUploadRootId() throws
     * CloudEntryNotFoundException.
     */
    private long getByKeyOrThrow(String key) throws CloudEntryNotFoundException {
        long id = read().getLong(key, -1);
        if (id == -1) throw new CloudEntryNotFoundException();
        return id;
    }
}
