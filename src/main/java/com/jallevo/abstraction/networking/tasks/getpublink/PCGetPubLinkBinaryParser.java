package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.PCUserInfoBinaryParser;

import java.util.InputMismatchException;

/**
 * Parses link responses. The response field, isQuerySuccesfull and handleError come from
 * PCUserInfoBinaryParser.
 */
public class PCGetPubLinkBinaryParser extends PCUserInfoBinaryParser {

    /**
     * Creates a new PCGetPubLinkBinaryParser
     *
     * @param raw - The hashtable response / result from API
     */
    public PCGetPubLinkBinaryParser(Object raw) {
        super(raw);



    }

    /**
     * Fetches the link from the response.
     * @return String - the public link.
     * @throws InputMismatchException if the response has no link field
     */
    public String fetchLink() {
        String link =  PCloudAPI.resultOptString(response, "link") ;
        // A missing link becomes InputMismatchException, so neither fetch method ever returns
        // null.
        if (link == null){
            throw new InputMismatchException("no link field") ;
        }
        return link ;
    }

    /**
     * Fetches the link from the response. This method does the exact same thing as "fetchLink".
     * @return String - the public link.
     * @throws InputMismatchException if the response has no link field
     */

    public String fetchtLinkFromResponse() {
        String link =  PCloudAPI.resultOptString(response, "link") ;
        if (link == null){
            throw new InputMismatchException("no link field") ;
        }
        return link ;
    }

}
