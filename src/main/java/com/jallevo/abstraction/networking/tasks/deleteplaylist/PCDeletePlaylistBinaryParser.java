/*
 * Adds no parsing; the delete flow uses only the inherited success check and error handling, wired
 * to the application's error handler.
 */
package com.jallevo.abstraction.networking.tasks.deleteplaylist;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCDeletePlaylistBinaryParser extends BaseBinaryParser {
    
    public PCDeletePlaylistBinaryParser(Object response) {
        super(response, MainApplication.getInstance().getErrorHandler());
    }
}
