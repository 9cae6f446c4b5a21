/*
 * A trash response parser that reuses the inherited file and folder parsing and adds extraction of
 * the failed items listed in an error response.
 */
package com.jallevo.networking.task.trash;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class TrashFolderBinaryParser extends PCAllDiffBinaryParser {

    TrashFolderBinaryParser(Object sourceResponse) {
        // Passes null as the second argument, where the verification parser passes the
        // application's error handler.
        super(sourceResponse, null);
    }

    List<PCFile> parseFailedItems() throws NoSuchFieldException {
        // When faileditems is absent, the result is an empty list; otherwise each element must be
        // a map, and each one is parsed as a file, in order, into an unmodifiable list.
        Object[] rawItems = PCloudAPI.resultOptArray(response, "faileditems");
        if(rawItems!= null){
            List<PCFile> failedItems = new ArrayList<>();
            for(int i =0 ; i<rawItems.length; i++){
                failedItems.add(parseFile((Map<String, Object>) rawItems[i]));
            }
            return Collections.unmodifiableList(failedItems);
        }
        return Collections.emptyList();
    }
}
