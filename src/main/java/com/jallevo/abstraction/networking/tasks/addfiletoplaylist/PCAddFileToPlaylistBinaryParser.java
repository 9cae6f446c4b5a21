/*
 * Reads the binary response of the file-linking command into a playlist model. parsePlaylistInfo
 * fills the playlist's fields from the collection map, then calls parseAddedSongs, which turns
 * each linkresult entry into a song holding only its file id via parseAddedSong. A missing id,
 * name, ismine or system field throws InputMismatchException, while a missing created, modified or
 * items value makes it return null instead.
 */
package com.jallevo.abstraction.networking.tasks.addfiletoplaylist;

import com.jallevo.MainApplication;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Map;

public class PCAddFileToPlaylistBinaryParser extends BaseBinaryParser {
    public PCAddFileToPlaylistBinaryParser(Object response) {
        super(response,MainApplication.getInstance().getErrorHandler());
    }
    
    /**
     * Each entry must carry a metadata map with a fileid; the returned song has only fileId set,
     * and a missing fileid throws rather than returning null.
     */
    public PCFile parseAddedSong(Object sub) {
        // Fails when the entry has no result code.
        PCloudAPI.resultOptLong(sub, "result").longValue();
        PCFile song = new PCFile(null, false);
        Long fileId = PCloudAPI.resultOptLong(PCloudAPI.resultOptMap(sub, "metadata"), "fileid");
        if (fileId == null) {
            throw new InputMismatchException("No file id found");
        }
        song.fileId = fileId;
        SLog.d("Add Songs", "parsed id " + fileId);
        return song;
    }
    
    public PCPlaylist parsePlaylistInfo() {
        PCPlaylist playlist = new PCPlaylist();
        // The collection map comes from the response held by the base parser, not from the
        // linkresult entries.
        Map<String, Object> collection = PCloudAPI.resultOptMap(response, "collection");
        Long collectionId = PCloudAPI.resultOptLong(collection, "id");
        if (collectionId == null) {
            throw new InputMismatchException("No playlist id found");
        }
        playlist.playlistId = collectionId;
        String name = PCloudAPI.resultOptString(collection, "name");
        if (name == null) {
            throw new InputMismatchException("No playlist name found");
        }
        playlist.name = name;
        Boolean ismine = PCloudAPI.resultOptBoolean(collection, "ismine");
        if (ismine == null) {
            throw new InputMismatchException("No playlist ismine found");
        }
        playlist.isMine = ismine;
        Boolean issystem = PCloudAPI.resultOptBoolean(collection, "system");
        if (issystem == null) {
            throw new InputMismatchException("No playlist issystem found");
        }
        playlist.isSystem = issystem;
        Long created = PCloudAPI.resultOptLong(collection, "created");
        if (created == null) {
            return null;
        }
        playlist.created = created;
        Long modified = PCloudAPI.resultOptLong(collection, "modified");
        if (modified == null) {
            return null;
        }
        playlist.modified = modified;
        Long itemscount = PCloudAPI.resultOptLong(collection, "items");
        if (itemscount == null) {
            return null;
        }
        // The items count is kept as the server reports it, not recomputed from the linked songs
        // parsed below.
        playlist.songsCount = itemscount;
        playlist.songs = parseAddedSongs();
        
        return playlist;
    }
    
    public ArrayList<PCFile> parseAddedSongs() {
        Object[] songs = PCloudAPI.resultOptArray(response, "linkresult");
        // With no linkresult array the method returns null, not an empty list; one bad entry
        // throws and discards the whole list.
        ArrayList<PCFile> songList = new ArrayList<>();
        if (songs == null) {
            return null;
        }
        for (Object sub : songs) {
            PCFile song = parseAddedSong(sub);
            if (song != null) {
                songList.add(song);
            }
        }
        return songList;
    }
}
