/*
 * Builds and sends the collection_list request and wraps its reply in a
 * PCListPlaylistsBinaryParser. doListPlaylistsQuery returns the raw reply, or null after logging
 * any exception. parseResponse returns null after calling the parser's error handler when the
 * server marks the reply as failed. Otherwise it returns the parsed playlists, which can be an
 * empty list.
 */
package com.jallevo.abstraction.networking.tasks.listplaylists;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for List Playlists query
 */
public class PCListPlaylistsSetup {

	/**
	 * Lists the collections of the given type, including their files.
	 * <p/>
	 * collection_list()
	 */
	public Object doListPlaylistsQuery(int collectionType)
			throws IllegalArgumentException {
		try {
			PCloudAPI apiConnection = PCloudApiFactory.makeApiConnection();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("type", collectionType);
			// Each collection's contents array, read by parsePlaylistContent, depends on this
			// flag.
			params.put("showfiles", 1);// need songs as well

			// And finally, call collection_list in the API
			return apiConnection.sendCommand("collection_list", params);
		} catch (IOException e) {
			Logger.getLogger(PCListPlaylistsSetup.class.getName()).log(
					Level.SEVERE, null, e);
		} catch (Exception e) {
			SLog.e(getClass().getSimpleName(), e.getMessage());
		}
		return null;
	}

	public List<PCPlaylist> parseResponse(Object response, DBHelper DBlink,
			ErrorHandler errorHandler) {
		PCListPlaylistsBinaryParser parser = new PCListPlaylistsBinaryParser(
				response, DBlink, errorHandler);
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
			return null;
		}
		// Exceptions thrown while parsing are not caught here; the calling task turns them into
		// fail(null).
		return parser.parseAllPlaylists();
	}

}
