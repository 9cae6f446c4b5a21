/*
 * Turns a "supportedlanguages" API response into an ordered map from language code to value, with
 * the ten codes in langOrder always listed first.
 */
package com.jallevo.library.networking.task.getlang;

import com.jallevo.MainApplication;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class GetLangBinaryParser extends BaseBinaryParser {

    /**
     * Sets the leading key order of fetchLangs(). Codes listed here appear even when the response
     * leaves them out.
     */
    private String[] langOrder = new String[]{
            "en"
            , "fr"
            , "de"
            , "it"
            , "es"
            , "pt"
            , "tr"
            , "ru"
            , "bg"
            , "zh",
    };

    public GetLangBinaryParser(Object response) {
        super(response, MainApplication.getInstance().getErrorHandler());
    }

    public HashMap<String, String> fetchLangs() {

        Hashtable<String, String> langTable = PCloudAPI.resultOptHashtable(response, "languages");
        LinkedHashMap<String, String> langMap = new LinkedHashMap<>();

        //Generate placeholders for all the languages in order
        //LinkedHashMap keeps the insertion order
        for (String language : langOrder) {
            // Each code gets an empty-string value first, so a language the server omits stays in
            // the map with "" rather than being absent.
            langMap.put(language, "");
        }

        //Replace the placeholders with the correct values
        for (Map.Entry<String, String> langEntry : langTable.entrySet()) {
            // Replacing a value for an existing key keeps that key's place in the order. For
            // example, a response {"de": "X", "ja": "Y"} gives en, fr, de = "X", …, zh, then "ja"
            // appended last. Extra codes follow the Hashtable's own iteration order.
            langMap.put(langEntry.getKey(), langEntry.getValue());
        }
        return langMap;
    }

}
