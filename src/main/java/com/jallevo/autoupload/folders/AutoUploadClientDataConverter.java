/*
 * Turns a client-data map of string keys and values into auto-upload folder ids.
 * convertAutoUploadRoot reads one root folder id from the au_root key. convertDeviceFolders builds
 * a map from device id to folder id out of the keys that start with the device folder prefix. The
 * two methods are independent, and neither changes the input map.
 */
package com.jallevo.autoupload.folders;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AutoUploadClientDataConverter {
        public static final String KEY_AU_ROOT = "au_root";
        public static final String KEY_AU_FOLDER_PREFIX = "au_device_folderid_";
        public static final Companion Companion = new Companion();

    /**
     * A missing key and a non-numeric value both surface as NoSuchFieldException, so callers
     * handle one exception type; {"au_root": "42"} returns 42, while {"au_root": "x"} throws.
     */
    public final long convertAutoUploadRoot(Map<String, String> clientData) throws NoSuchFieldException {
                try {
                        String rootFolderIdValue = clientData.get(KEY_AU_ROOT);
                        if(rootFolderIdValue == null){
                                throw new NoSuchFieldException("No field named au_root");
                        }
                        return Long.parseLong(rootFolderIdValue);
                } catch (NumberFormatException ex){
                        throw new NoSuchFieldException(ex.getMessage());
                }
        }

        public final HashMap<String, Long> convertDeviceFolders(Map<String, String> clientData){
                HashMap<String, Long> autoUploadFolderMap = new HashMap<>();
                Set<Map.Entry<String, String>> clientDataEntries = clientData.entrySet();
                for (Map.Entry<String, String> entry: clientDataEntries) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                    // Keys without the prefix are ignored; "au_device_folderid_tablet" mapped to
                    // "7" becomes the entry tablet=7, and an empty input map yields an empty
                    // result.
                    if(key.startsWith(KEY_AU_FOLDER_PREFIX)) {
                             try {
                                     // A null or non-numeric value throws NumberFormatException
                                     // here, so only that entry is skipped and the remaining
                                     // entries still convert.
                                     long folderId = Long.parseLong(value);
                                     // The device id is everything after the prefix, and it is an
                                     // empty string when the key is exactly the prefix.
                                     String deviceId = key.substring(KEY_AU_FOLDER_PREFIX.length());
                                     autoUploadFolderMap.put(deviceId, folderId);
                             } catch (NumberFormatException bug){
                                    // Folder id value is not a number.
                                    bug.printStackTrace();
                             }
                    }
                }
                return autoUploadFolderMap;
        }

        public static final class Companion {
                private Companion() {}
        }
}
