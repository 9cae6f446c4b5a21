/*
 * Wraps a getcollectionpublink reply with the application's error handler, so callers can check
 * the query's success and read its optional link field.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.MainApplication;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;

public class PCGetCollectionPubLinkBinaryParser extends BaseBinaryParser {

	public PCGetCollectionPubLinkBinaryParser(Object result) {
		super(result, MainApplication.getInstance().getErrorHandler());
	}
	
	public String getLink() {
		return PCloudAPI.resultOptString(response, "link");
	} 
}
