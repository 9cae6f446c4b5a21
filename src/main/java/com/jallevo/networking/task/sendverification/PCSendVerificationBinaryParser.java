/*
 * Base response parser for the verification-email request, wired to the application's shared error
 * handler instead of a null one.
 */
package com.jallevo.networking.task.sendverification;

import com.jallevo.MainApplication;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCSendVerificationBinaryParser extends BaseBinaryParser {

    public PCSendVerificationBinaryParser(Object sourceResponse) {
        super(sourceResponse, MainApplication.getInstance().getErrorHandler());
    }
}
