/*
 * Parser for the send-verification reply. It adds nothing to BaseBinaryParser and is used to check
 * success and pass errors on.
 */
package com.jallevo.abstraction.networking.tasks.sendverification;

import com.jallevo.parsers.BaseBinaryParser;

public class PCSendVerificationBinaryParser extends BaseBinaryParser {

    public PCSendVerificationBinaryParser(Object result) {
        super(result);
    }
}
