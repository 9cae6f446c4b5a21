/*
 * Fetches the user's upload links on a background task through PCListUploadLinksSetup and reports
 * through the ResultHandler base class. A thrown IllegalArgumentException, no reply, or a reply
 * that parses to null each call fail(null); otherwise the parsed list of PCUploadLink goes to
 * success.
 */
package com.jallevo.abstraction.networking.tasks.listuplinks;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCUploadLink;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

public class ListUploadLinksResponseHandlerTask extends ResponseHandlerTask {

	private String token;
	private PCListUploadLinksSetup setup;

	public ListUploadLinksResponseHandlerTask(Activity act,
			ResultHandler handler, String token) {
		super(handler);

		this.token = token;
		// Each task creates its own setup object.
		setup = new PCListUploadLinksSetup();
	}

	@Override
	public void run() {
		//fetch data from server
		Object response;

		// send the request
		try {
			response = setup.doListUploadLinksQuery(token);
		} catch (IllegalArgumentException e) {
			SLog.e("List Folder Error",e.getMessage());
			fail(null);
			return;
		}

		// response can be null, if internet is not available
		if (response == null) {
			fail(null);
		}
		else{
			ArrayList<PCUploadLink> uploadLinks = setup.parseResponse(response);
			
			// An empty list still counts as success; only null fails.
			if (uploadLinks == null){
				fail(null);
			}
			else{
				success(uploadLinks);
			}
		}
	}
	
}
