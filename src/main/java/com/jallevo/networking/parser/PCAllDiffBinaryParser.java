/*
 * Turns the "metadata" map of a response into a PCFile, and both public methods do this in the
 * same way. BaseBinaryParser keeps the response and error handler. parseFile(Map) calls itself for
 * each "contents" entry, which builds a tree of PCFile children.
 */
package com.jallevo.networking.parser;

import com.jallevo.MainApplication;
import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;

import java.util.Map;

public class PCAllDiffBinaryParser extends BaseBinaryParser
{
	public static final String TAG = "PCAllDiffBinaryParser";

	/**
	 * Uses the error handler held by the MainApplication instance, so that instance must exist
	 * before this constructor runs.
	 */
	public PCAllDiffBinaryParser(final Object response)
	{
		this(response, MainApplication.getInstance().getErrorHandler());
	}

	public PCAllDiffBinaryParser(final Object response, ErrorHandler errorHandler)
	{
		super(response, errorHandler);
	}

	public PCFile parseFolder() throws NoSuchFieldException
	{
		return parseFile(PCloudAPI.getMap(response, "metadata"));
	}

	public PCFile parseFile() throws NoSuchFieldException {
		return parseFile(PCloudAPI.getMap(response, "metadata"));
	}

    protected PCFile parseFile(final Map fileObj) throws NoSuchFieldException
    {
        Boolean isfolder = PCloudAPI.resultOptBoolean(fileObj, "isfolder");

        // Fields from name through isshared are read with getValue, which takes no fallback, while
        // the later getValueOrDefault calls supply the given default.
        String name = PCloudAPI.getValue(fileObj, "name", String.class);
        PCFile file = new PCFile(name, isfolder);

        // A folder gets only folderId and a file only fileId; the other id keeps PCFile's initial
        // value.
        if (isfolder)
            file.folderId = PCloudAPI.getValue(fileObj, "folderid", Long.class);
        else
            file.fileId = PCloudAPI.getValue(fileObj, "fileid", Long.class);

        // icon arrives as a Long, and intValue keeps only its low 32 bits.
        file.icon = PCloudAPI.getValue(fileObj, "icon", Long.class).intValue();
        file.isMine = PCloudAPI.getValue(fileObj, "ismine", Boolean.class);
        file.created = PCloudAPI.getValue(fileObj, "created", Long.class);
        file.modified = PCloudAPI.getValue(fileObj, "modified", Long.class);
        file.id = PCloudAPI.getValue(fileObj, "id", String.class);
        file.thumb = PCloudAPI.getValue(fileObj, "thumb", Boolean.class);
        file.isShared = PCloudAPI.getValue(fileObj, "isshared", Boolean.class);

        file.contentType = PCloudAPI.getValueOrDefault(fileObj, "contenttype", String.class, null);
        file.size = PCloudAPI.getValueOrDefault(fileObj, "size", Long.class, 0L);
        file.parentfolder_id = PCloudAPI.getValueOrDefault(fileObj, "parentfolderid", Long.class, -1L);
        file.hash = PCloudAPI.getValueOrDefault(fileObj, "hash", Long.class, -1L);

        // Permission defaults grant read, modify, create and delete but not manage, and isDeleted
        // defaults to false.
        file.canRead = PCloudAPI.getValueOrDefault(fileObj, "canread", Boolean.class, true);
        file.canModify = PCloudAPI.getValueOrDefault(fileObj, "canmodify", Boolean.class, true);
        file.canCreate = PCloudAPI.getValueOrDefault(fileObj, "cancreate", Boolean.class, true);
        file.canDelete = PCloudAPI.getValueOrDefault(fileObj, "candelete", Boolean.class, true);
        file.canManage = PCloudAPI.getValueOrDefault(fileObj, "canmanage", Boolean.class, false);
        file.isDeleted = PCloudAPI.getValueOrDefault(fileObj, "isdeleted", Boolean.class, false);

        // category is read as a Long that defaults to -1, then narrowed to int.
        file.category = (int) PCloudAPI.getValueOrDefault(fileObj, "category", Long.class, -1L).longValue();
        file.user_id = PCloudAPI.getValueOrDefault(fileObj, "userid", Long.class, -1L);

        // Each element of "contents" is cast to Map, which throws ClassCastException otherwise,
        // and is parsed by this same method, so children are added depth-first in array order; a
        // null array leaves files unchanged.
        Object[] _files = PCloudAPI.resultOptArray(fileObj, "contents");
        if (_files != null)
            for (int i = 0; i < _files.length; i++)
            {
                file.files.add(parseFile(
                        (Map)_files[i]
                ));
            }

        file.audioArtist = PCloudAPI.getValueOrDefault(fileObj, "artist", String.class, null);
        file.audioTitle = PCloudAPI.getValueOrDefault(fileObj, "title", String.class, null);
        file.audioAlbum = PCloudAPI.getValueOrDefault(fileObj, "album", String.class, null);

        file.isEncrypted = PCloudAPI.getValueOrDefault(fileObj, "encrypted", Boolean.class, false);
        return file;
    }
}
