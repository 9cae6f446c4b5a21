/*
 * Moves several folders into one folder with a single batch of renamefolder commands, returning
 * the raw replies by request position, or null after logging on failure. parseResponse turns one
 * reply into the moved folder, or null when the query failed or a field is missing.
 */
package com.jallevo.networking.task.move;

import androidx.annotation.Nullable;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PCBulkMoveFolderSetup {
    private static final String TAG = "PCBulkMoveFolderSetup";

    /**
     * Call this method only from a background thread.
     *
     * @return Responses indexed by request order, or null on failure.
     */
    public Object[] doMoveFolder(List<Long> folder_ids, long to_folder_id, List<String> folder_names) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            PCloudAPI.MultiSender task = api.sendCommands();

            for (int i = 0; i < folder_ids.size(); i++) {
                Map<String, Object> req = new TreeMap<String, Object>();
                long folderId = folder_ids.get(i);
                // Each request id is its index, so folder_names must line up with folder_ids; a
                // null names list sends no toname field.
                req.put("id", i);
                req.put("folderid", folderId);
                req.put("tofolderid", to_folder_id);
                req.put("iconformat", "id");

                if (folder_names != null) req.put("toname", folder_names.get(i));
                task.add("renamefolder", req);
            }
            Object[] responses = new Object[folder_ids.size()];
            PCloudAPI.ResponseIterator iter = task.commit();
            try {
                while (iter.hasNext()) {
                    // Note: results are not ordered
                    Map<String, Object> r = iter.next();

                    int id = PCloudAPI.getValue(r, "id", Long.class).intValue();
                    // Storing by the returned id restores request order, since replies come back
                    // unordered.
                    responses[id] = r;
                }
            } finally {
                iter.close();
            }
            return responses;
        } catch (NoSuchFieldException | IOException e) {
            SLog.e(TAG, e.toString());
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    @Nullable
    public PCFile parseResponse(Object r) {
        // Unlike the file variant, this parser is built without an error handler.
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(r);
        if (!parser.isQuerySuccesfull()) {
            // handleError runs before returning null, so the caller sees only a null and not the
            // error code.
            parser.handleError();
            return null;
        }
        try {
            return parser.parseFolder();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }
}
