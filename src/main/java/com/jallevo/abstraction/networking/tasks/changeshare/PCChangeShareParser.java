/*
 * Parser for changeshare and account_modifyshare replies, adding nothing beyond
 * PCAllDiffBinaryParser's constructor.
 */
package com.jallevo.abstraction.networking.tasks.changeshare;

import com.jallevo.networking.parser.PCAllDiffBinaryParser;

public class PCChangeShareParser extends PCAllDiffBinaryParser {

    public PCChangeShareParser(Object response) {
        super(response);
    }

}
