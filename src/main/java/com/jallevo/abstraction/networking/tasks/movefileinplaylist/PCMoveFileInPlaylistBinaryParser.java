/*
 * Wraps a move reply in the shared binary parser, wiring in the error handler that MainApplication
 * supplies.
 */
package com.jallevo.abstraction.networking.tasks.movefileinplaylist;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCMoveFileInPlaylistBinaryParser extends BaseBinaryParser {

    public PCMoveFileInPlaylistBinaryParser(Object response) {
        super(response, MainApplication.getInstance().getErrorHandler());
    }
}
