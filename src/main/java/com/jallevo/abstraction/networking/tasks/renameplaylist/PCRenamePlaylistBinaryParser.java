/*
 * Wraps a rename reply in the shared binary parser, together with the global error handler from
 * MainApplication.
 */
package com.jallevo.abstraction.networking.tasks.renameplaylist;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCRenamePlaylistBinaryParser extends BaseBinaryParser {

    public PCRenamePlaylistBinaryParser(Object reply) {
        super(reply, MainApplication.getInstance().getErrorHandler());
    }
}
