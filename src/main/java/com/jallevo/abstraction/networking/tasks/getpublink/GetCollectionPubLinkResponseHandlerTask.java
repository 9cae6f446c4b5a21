/*
 * Fetches the public link of one collection and reports it to the ResultCallback. The setup sends
 * getcollectionpublink, the reply is printed for debugging, and then it is parsed into a link
 * string. An exception, a null reply or a null link each ends in fail(null); only a non-null link
 * reaches success.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class GetCollectionPubLinkResponseHandlerTask extends ResponseHandlerTask {
	private PCGetCollectionPubLinkSetup setup;
	private long collectionId;

	public GetCollectionPubLinkResponseHandlerTask(ResultCallback callback, long collectionId) {
		super(callback);
		this.collectionId = collectionId;
		this.setup = new PCGetCollectionPubLinkSetup();
	}

	@Override
	public void run() {
		String result = null;

		Object response = null;
		try {
			response = setup.doGetCollectionPubLinkSetup(collectionId);
		} catch (IllegalArgumentException e) {
			SLog.e("GetCollectionPubLink Error", e.getMessage());
			fail(null);
			return;
		}

		if (response == null) {
			fail(null);
			return;
		}

		// debug only
		PCloudAPIDebug.print(response);

		result = setup.parseResponse(response);

		if (result == null) {
			fail(null);
			return;
		} else {
			success(result);
		}
	}

}
