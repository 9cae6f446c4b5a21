/*
 * Parses a renamefile reply into a PCFile from its metadata map, and also reads the deletedfileid
 * field.
 */
package com.jallevo.networking.task.renamefile;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.util.Map;

public class PCRenameFileBinaryParser extends PCAllDiffBinaryParser {
    public PCRenameFileBinaryParser(Object r) {
        super(r);
    }

    public PCFile parseRenamedFile() throws NoSuchFieldException {
        Map metadata = PCloudAPI.resultOptMap(response, "metadata");
        // A reply with no metadata map gives null rather than throwing.
        return metadata == null ? null : parseFile(metadata);
    }

    @Override
    protected PCFile parseFile(Map map) throws NoSuchFieldException {
        PCFile f = super.parseFile(map);
        // deletedfileid falls back to -1 when the field is absent.
        f.deletedfileid = PCloudAPI.getValueOrDefault(map, "deletedfileid", Long.class, -1L);
        return f;
    }
}
