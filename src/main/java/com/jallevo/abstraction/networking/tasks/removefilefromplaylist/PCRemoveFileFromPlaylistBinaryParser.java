/*
 * Wraps a remove-from-playlist reply in the shared binary parser, using the error handler that
 * MainApplication supplies.
 */
package com.jallevo.abstraction.networking.tasks.removefilefromplaylist;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCRemoveFileFromPlaylistBinaryParser extends BaseBinaryParser {

    public PCRemoveFileFromPlaylistBinaryParser(Object reply) {
        super(reply, MainApplication.getInstance().getErrorHandler());
    }

}
