/*
 * Turns a response map into an HTTPS link by joining the first host from its hosts array with its
 * path field.
 */
package com.jallevo.networking.task.getthumb;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ErrorHandler;

import java.util.InputMismatchException;
import java.util.Map;

public class PCGetLinkBinaryParser extends BaseBinaryParser {

    public PCGetLinkBinaryParser(Map<String, Object> response, ErrorHandler errorHandler) {
        super(response, errorHandler);
    }

    public String fetchLink() {
        String path = PCloudAPI.resultOptString(response, "path");
        if (path == null) throw new InputMismatchException("no path field");
        Object[] hosts = PCloudAPI.resultOptArray(response, "hosts");

        if (hosts == null) throw new InputMismatchException("no hosts field");
        // Missing path or hosts fields throw, but an empty hosts array returns null instead of a
        // link.
        if (hosts.length <= 0) return null;
        String loc = (String) hosts[0];
        if ("".equals("viva")) loc = loc + ":8192";
        return "https" + "://" + loc + path;
    }
}
