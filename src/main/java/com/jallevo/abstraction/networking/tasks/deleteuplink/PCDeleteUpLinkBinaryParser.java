/*
 * Binds BaseBinaryParser to the application's shared ErrorHandler, so callers only need to pass
 * the reply.
 */
package com.jallevo.abstraction.networking.tasks.deleteuplink;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCDeleteUpLinkBinaryParser extends BaseBinaryParser {
    public PCDeleteUpLinkBinaryParser(Object binary) {
        super(binary, MainApplication.getInstance().getErrorHandler());
    }

}
