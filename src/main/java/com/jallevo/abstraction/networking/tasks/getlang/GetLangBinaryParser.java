/*
 * Copies the languages table from a supportedlanguages response into a new HashMap and returns it.
 */
package com.jallevo.abstraction.networking.tasks.getlang;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.parsers.BaseBinaryParser;

import java.util.HashMap;

public class GetLangBinaryParser extends BaseBinaryParser
{

    public GetLangBinaryParser(Object response)
    {
        super(response);
    }

    public HashMap<String, String> fetchLangs()
    {
        // A fresh map is built on each call, so callers can change it without touching the parsed
        // response.
        HashMap<String, String> languages = new HashMap<String, String>();
        languages.putAll(PCloudAPI.resultOptHashtable(response, "languages"));
        return languages;
    }
    
    
}
