/*
 * Turns one metadata map from a binary API response into a PCFile. It recurses into a contents
 * array, so a folder listing becomes a tree of PCFile objects. The map is only read, and
 * conversion in the other direction is not supported. A NoSuchFieldException raised by any lookup
 * is rethrown as BinarySerializationException, so one failure anywhere in the tree aborts the
 * whole result.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.library.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.serialization.BinarySerializationException;
import com.jallevo.networking.serialization.BinaryTypeAdapter;

import java.util.Map;

public class PCFileTypeAdapter implements BinaryTypeAdapter<PCFile> {

    @Override
    public PCFile deserialize(Map<String, Object> metaData) throws BinarySerializationException {
        // A null map yields null rather than an exception.
        PCFile pcFile = null;
        if (metaData != null){
            try {
                Boolean isFolder = PCloudAPI.resultOptBoolean(metaData, "isfolder");
                String name = PCloudAPI.getValue(metaData, "name", String.class);
                pcFile = new PCFile(name, isFolder);
                // The isfolder flag decides which id key is read: folders read folderid and files
                // read fileid. The other id field is not assigned here.
                if (isFolder) {
                    pcFile.folderId = PCloudAPI.getValue(metaData, "folderid", Long.class);
                } else {
                    pcFile.fileId = PCloudAPI.getValue(metaData, "fileid", Long.class);
                }

                pcFile.icon = PCloudAPI.getValue(metaData, "icon", Long.class);
                pcFile.isMine = PCloudAPI.getValue(metaData, "ismine", Boolean.class);
                pcFile.created = PCloudAPI.getValue(metaData, "created", Long.class);
                pcFile.modified = PCloudAPI.getValue(metaData, "modified", Long.class);
                pcFile.id = PCloudAPI.getValue(metaData, "id", String.class);
                pcFile.thumb = PCloudAPI.getValue(metaData, "thumb", Boolean.class);
                pcFile.isShared = PCloudAPI.getValue(metaData, "isshared", Boolean.class);

                // From here on each key is read with an explicit fallback argument. For example, a
                // map without size gives size 0, and one without parentfolderid gives -1.
                pcFile.contentType = PCloudAPI.getValueOrDefault(metaData, "contenttype", String.class, null);
                pcFile.size =  PCloudAPI.getValueOrDefault(metaData, "size", Long.class, 0L);
                pcFile.parentfolder_id = PCloudAPI.getValueOrDefault(metaData, "parentfolderid", Long.class, -1L);
                pcFile.hash = PCloudAPI.getValueOrDefault(metaData, "hash", Long.class, -1L);

                pcFile.canRead = PCloudAPI.getValueOrDefault(metaData, "canread", Boolean.class, true);
                pcFile.canModify = PCloudAPI.getValueOrDefault(metaData, "canmodify", Boolean.class, true);
                pcFile.canCreate = PCloudAPI.getValueOrDefault(metaData, "cancreate", Boolean.class, true);
                pcFile.canDelete = PCloudAPI.getValueOrDefault(metaData, "candelete", Boolean.class, true);
                // The read, modify, create and delete permissions fall back to true, but canmanage
                // falls back to false.
                pcFile.canManage = PCloudAPI.getValueOrDefault(metaData, "canmanage", Boolean.class, false);

                pcFile.isDeleted = PCloudAPI.getValueOrDefault(metaData, "isdeleted", Boolean.class, false);
                // category is read as a Long and narrowed to int. The -1 fallback stays -1.
                pcFile.category = (int) PCloudAPI.getValueOrDefault(metaData, "category", Long.class, -1L).longValue();
                pcFile.user_id = PCloudAPI.getValueOrDefault(metaData, "userid", Long.class, -1L);

                Object[] contents = PCloudAPI.resultOptArray(metaData, "contents");
                if (contents != null) {
                    for (int i = 0; i < contents.length; i++) {
                        // Each entry is cast to a nested metadata map and decoded by the recursive
                        // call into files. An entry of another type fails the cast with a
                        // ClassCastException.
                        pcFile.files.add(deserialize((Map<String, Object>) contents[i]));
                    }
                }
                pcFile.audioArtist = PCloudAPI.getValueOrDefault(metaData, "artist", String.class, null);
                pcFile.audioTitle = PCloudAPI.getValueOrDefault(metaData, "title", String.class, null);
                pcFile.audioAlbum = PCloudAPI.getValueOrDefault(metaData, "album", String.class, null);

                pcFile.isEncrypted = PCloudAPI.getValueOrDefault(metaData, "encrypted", Boolean.class, false);

            } catch (NoSuchFieldException e) {
                throw new BinarySerializationException(e);
            }
        }
        return pcFile;
    }

    @Override
    public Map<String, Object> serialize(PCFile value) {
        // Only decoding is implemented, so any call to serialize throws.
        throw new UnsupportedOperationException();
    }
}
