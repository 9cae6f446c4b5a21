/*
 * Turns a successful playlist-creation response into a PCPlaylist. parsePlaylist reads the
 * playlist fields from the response's collection map and the song file ids from its linkresult
 * array. PCCreatePlaylistSetup calls it only after the base parser reports that the query
 * succeeded.
 */
package com.jallevo.abstraction.networking.tasks.createplaylist;

import com.jallevo.MainApplication;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Map;

public class PCCreatePlaylistBinaryParser extends BaseBinaryParser {

    public PCCreatePlaylistBinaryParser(Object response) {
        super(response, MainApplication.getInstance().getErrorHandler());
    }

    /**
     * All-or-nothing: a missing name, id, items, ismine, system, created or modified field makes
     * the whole result null rather than a partly filled playlist.
     */
    public PCPlaylist parsePlaylist() {
        PCPlaylist result = new PCPlaylist();
        Map<String,Object> md = PCloudAPI.resultOptMap(response, "collection");

        result.name = PCloudAPI.resultOptString(md, "name");
        if (result.name == null) return null;

        Long collectionid = PCloudAPI.resultOptLong(md, "id");
        if (collectionid == null) return null;
        result.playlistId = collectionid;

        Long items = PCloudAPI.resultOptLong(md, "items");
        if (items == null) return null;
        // songsCount is the server's item count cast to int, so it need not match the size of
        // songs, and values beyond the int range wrap.
        result.songsCount = (int) items.longValue();

        Boolean mine = PCloudAPI.resultOptBoolean(md, "ismine");
        if(mine == null) return null;
        result.isMine = mine;

        Boolean system = PCloudAPI.resultOptBoolean(md, "system");
        if(system == null) return null;
        result.isSystem = system;

        Long created = PCloudAPI.resultOptLong(md, "created");
        if(created == null) return null;
        result.created = created;
        SLog.d("playlisttiem", "created " + created) ;

        Long modified = PCloudAPI.resultOptLong(md, "modified");
        if(modified == null) return null;
        result.modified = modified;
        SLog.d("playlisttiem", "modified " + modified) ;

        Object[] linkResults = PCloudAPI.resultOptArray(response, "linkresult");


        result.songs = new ArrayList<PCFile>();

        // A missing linkresult leaves songs as an empty list, never null, so callers can iterate
        // it without a check.
        if (linkResults != null)
        for (Object o: linkResults) {
            PCFile adding = new PCFile(null, false);
            Map<String, Object> smd = PCloudAPI.resultOptMap(o, "metadata");
            Long fileId = PCloudAPI.resultOptLong(smd, "fileid");
            adding.fileId = fileId;
            SLog.d("songid", "" + adding.fileId);
            result.songs.add(adding);
        }

        return result;
    }
}
