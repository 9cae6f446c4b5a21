/*
 * Parser for the set-language reply, adding nothing to BaseBinaryParser; callers use it to check
 * success and pass errors on.
 */
package com.jallevo.abstraction.networking.tasks.setlanguage;

import com.jallevo.parsers.BaseBinaryParser;

public class PCSetLangBinaryParser extends BaseBinaryParser {

    public PCSetLangBinaryParser(Object result) {
        super(result);
    }
}
