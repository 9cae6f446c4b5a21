/*
 * Parser for acceptshare replies that adds nothing to PCAllDiffBinaryParser beyond passing the raw
 * response to its constructor.
 */
package com.jallevo.abstraction.networking.tasks.acceptrequest;

import com.jallevo.networking.parser.PCAllDiffBinaryParser;

public class PCAcceptShareBinaryParser extends PCAllDiffBinaryParser {

    public PCAcceptShareBinaryParser(Object response) {
        super(response);
    }

}
