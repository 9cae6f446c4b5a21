/*
 * Turns an "uploadlinks" API response into PCUploadLink holders. parseUploadLinks reads the array
 * from the response kept by the parent parser and hands each entry to parseUploadLink. Entries
 * missing a required field throw InputMismatchException and are left out, so callers get only
 * complete links. A response with no such array gives null rather than an empty list.
 */
package com.jallevo.abstraction.networking.tasks.listuplinks;

import com.jallevo.holders.PCUploadLink;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.InputMismatchException;
import java.util.Map;

public class PCListUploadLinksBinaryParser extends PCAllDiffBinaryParser {

	public PCListUploadLinksBinaryParser(Object response) {
		super(response);
	}

	/**
	 * Requires uploadlinkid, link, comment, code and metadata, and throws InputMismatchException
	 * on the first one absent. files, space, expires, maxspace and maxfiles are optional and keep
	 * the holder's defaults when missing.
	 */
	public PCUploadLink parseUploadLink(Object linkData) {

		PCUploadLink upLink = new PCUploadLink();

		Long linkid = PCloudAPI.resultOptLong(linkData, "uploadlinkid");
		if (linkid != null) {
			upLink.linkid = linkid;
		}
		else {
			throw new InputMismatchException("No uploadlinkid found");
		}

		String link = PCloudAPI.resultOptString(linkData, "link");
		if (link != null) {
			upLink.link = link;
		}
		else {
			throw new InputMismatchException("No link found");
		}

		String comment = PCloudAPI.resultOptString(linkData, "comment");
		if (comment != null) {
			upLink.comment = comment;
		}
		else {
			throw new InputMismatchException("No comment found");
		}

		String code = PCloudAPI.resultOptString(linkData, "code");
		if (code != null) {
			upLink.code = code;
		}
		else {
			throw new InputMismatchException("No code found");
		}

		Long files = PCloudAPI.resultOptLong(linkData, "files");
		if (files != null) {
			upLink.files = files;
		}

		Long space = PCloudAPI.resultOptLong(linkData, "space");
		if (space != null) {
			upLink.space = space;
		}

		Long expires = PCloudAPI.resultOptLong(linkData, "expires");
		if (expires != null) {
			upLink.expires = expires;
		}

		Long maxspace = PCloudAPI.resultOptLong(linkData, "maxspace");
		if (maxspace != null) {
			upLink.maxspace = maxspace;
		}

		Long maxfiles = PCloudAPI.resultOptLong(linkData, "maxfiles");
		if (maxfiles != null) {
			upLink.maxfiles = maxfiles;
		}

		Hashtable metadata = PCloudAPI.resultOptHashtable(linkData, "metadata");
		if (metadata != null) {
			try {
				upLink.file = parseFile((Map) metadata);
			}
			catch (NoSuchFieldException e) {
				// The stack trace keeps the detail of the field parseFile could not find, which
				// the rethrown exception's message does not carry.
				e.printStackTrace();
				throw new InputMismatchException("Invalid metadata found");
			}
		}
		else {
			throw new InputMismatchException("No metadata found");
		}

		return upLink;
	}

	public ArrayList<PCUploadLink> parseUploadLinks() {

		PCloudAPIDebug.print(response);
		ArrayList<PCUploadLink> downLinks = new ArrayList<>();

		Object[] links = PCloudAPI.resultOptArray(response, "uploadlinks");
		if (links != null) {
			for (Object linkData : links) {
				try {
					// A failing entry is skipped without logging, so one bad link does not lose
					// the rest.
					downLinks.add(parseUploadLink(linkData));
				}
				catch (InputMismatchException imme) {
				}
			}
		}
		else {
			// Null signals that the array itself was absent.
			downLinks = null;
		}

		return downLinks;
	}
}
