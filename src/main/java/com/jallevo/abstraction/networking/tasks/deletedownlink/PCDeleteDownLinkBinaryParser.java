package com.jallevo.abstraction.networking.tasks.deletedownlink;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

/**
 * Checks a deletepublink reply, reporting errors to the application's shared ErrorHandler (as
 * PCDeleteUpLinkBinaryParser does for upload links).
 */
public class PCDeleteDownLinkBinaryParser extends BaseBinaryParser {
    public PCDeleteDownLinkBinaryParser(Object binary) {
        super(binary, MainApplication.getInstance().getErrorHandler());
    }

}
