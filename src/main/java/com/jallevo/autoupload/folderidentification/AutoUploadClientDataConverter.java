package com.jallevo.autoupload.folderidentification;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts {@link Map<String, String>} data to data that makes sense to the
 * Auto Upload client. The main purpose of this is to convert from a map to separate
 * auto upload root id and device folder identifiers.
 */
public class AutoUploadClientDataConverter {

    public static final String KEY_AU_ROOT = "au_root";
    public static final String KEY_AU_FOLDER_PREFIX = "au_device_folderid_";

    /**
     * Both a missing key and a value that isn't a whole number end as NoSuchFieldException, so
     * callers handle one failure type.
     */
    public long convertAutoUploadRoot(Map<String, String> data) throws NoSuchFieldException {
        String autoUploadRoot = data.get(KEY_AU_ROOT);
        if (autoUploadRoot == null) {
            throw new NoSuchFieldException("No field named " + KEY_AU_ROOT);
        }
        try {
            return Long.parseLong(autoUploadRoot);
        } catch (NumberFormatException e) {
            throw new NoSuchFieldException(e.getMessage());
        }
    }

    /**
     * Keys look like "au_device_folderid_<deviceId>", for example "au_device_folderid_abc" → "7"
     * gives abc → 7. Other keys are ignored.
     */
    public Map<String, Long> convertDeviceFolders(Map<String, String> data) {
        Map<String, Long> folders = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getKey().startsWith(KEY_AU_FOLDER_PREFIX)) {

                try {
                    long id = Long.valueOf(entry.getValue());
                    // A key that is only the prefix gives an empty device id.
                    String deviceId = entry.getKey().substring(KEY_AU_FOLDER_PREFIX.length());
                    folders.put(deviceId, id);

                } catch (NumberFormatException e) {
                    // A value that won't parse drops only that entry; the other folders are still
                    // returned.
                    e.printStackTrace();
                }
            }

        }
        return folders;
    }
}
