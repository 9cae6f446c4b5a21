/*
 * Turns a "publinks" API response into PCDownloadLink holders. parseDownloadLinks reads the array
 * from the response kept by the parent parser and passes each entry to parseDownloadLink. An entry
 * missing a required field throws InputMismatchException and is skipped, so the list holds only
 * complete links.
 */
package com.jallevo.abstraction.networking.tasks.listdownlinks;

import com.jallevo.holders.PCDownloadLink;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.InputMismatchException;
import java.util.Map;

public class PCListDownloadLinksBinaryParser extends PCAllDiffBinaryParser {

	public PCListDownloadLinksBinaryParser(Object response) {
		super(response);
	}

	/**
	 * Requires linkid, link, code and metadata, and throws InputMismatchException on the first one
	 * absent. traffic, downloads, expire and shortlink are optional and keep the holder's defaults
	 * when missing.
	 */
	public PCDownloadLink parseDownloadLink(Object linkData) {
		PCDownloadLink downLink = new PCDownloadLink();

		Long linkid = PCloudAPI.resultOptLong(linkData, "linkid");
		if (linkid != null) {
			downLink.linkid = linkid;
		}
		else {
			throw new InputMismatchException("No linkid found");
		}

		String link = PCloudAPI.resultOptString(linkData, "link");
		if (link != null) {
			downLink.link = link;
		}
		else {
			throw new InputMismatchException("No link found");
		}

		String code = PCloudAPI.resultOptString(linkData, "code");
		if (code != null) {
			downLink.code = code;
		}
		else {
			throw new InputMismatchException("No code found");
		}

		Long traffic = PCloudAPI.resultOptLong(linkData, "traffic");
		if (traffic != null) {
			downLink.traffic = traffic;
		}

		Long downloads = PCloudAPI.resultOptLong(linkData, "downloads");
		if (downloads != null) {
			downLink.downloads = downloads;
		}

		Long expire = PCloudAPI.resultOptLong(linkData, "expire");
		if (expire != null) {
			downLink.expires = expire;
		}

		String shortlink = PCloudAPI.resultOptString(linkData, "shortlink");
		if (shortlink != null) {
			downLink.shortlink = shortlink;
		}

		Hashtable metadata = PCloudAPI.resultOptHashtable(linkData, "metadata");
		if (metadata != null) {
			try {
				// A NoSuchFieldException from the inherited file parser is rethrown as
				// InputMismatchException, so callers need only one catch to drop a bad entry.
				downLink.file = parseFile((Map) metadata);
			}
			catch (NoSuchFieldException e) {
				throw new InputMismatchException("Incomplete metadata found");
			}
		}
		else {
			throw new InputMismatchException("No metadata found");
		}

		return downLink;
	}

	public ArrayList<PCDownloadLink> parseDownloadLinks() {

		PCloudAPIDebug.print(response);
		ArrayList<PCDownloadLink> downLinks = new ArrayList<>();

		Object[] links = PCloudAPI.resultOptArray(response, "publinks");
		if (links != null) {
			for (Object linkData : links) {
				try {
					// A failing entry is dropped without logging and the loop goes on with the
					// next one.
					downLinks.add(parseDownloadLink(linkData));
				}
				catch (InputMismatchException imme) {
				}
			}
		}
		else {
			// Null marks a response with no "publinks" array, while an array with no valid entries
			// gives an empty list.
			downLinks = null;
		}

		return downLinks;
	}
}
