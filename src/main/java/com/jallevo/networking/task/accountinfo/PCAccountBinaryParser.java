/*
 * Turns a raw API response into a PCAccount, copying only the "company" value out of the
 * response's "account" map. The error handler given to the base parser is taken from the
 * application instance at construction.
 */
package com.jallevo.networking.task.accountinfo;

import com.jallevo.MainApplication;
import com.jallevo.model.PCAccount;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.Map;

public class PCAccountBinaryParser extends BaseBinaryParser {

	public PCAccountBinaryParser(Object response) {
		super(response,MainApplication.getInstance().getErrorHandler());

	}
	

	/**
	 * Returns null when the "account" lookup yields null, so callers must check for null;
	 * otherwise the account has only its company field filled.
	 */
	public PCAccount parseAccount() {
		PCAccount account = new PCAccount();

        SLog.d("DEBUG","response PCAccountBinaryParser: "+response);
		Map<String, Object> accountObject = PCloudAPI.resultOptMap(response,
				"account");
		SLog.d("DEBUG","response accountObject: "+accountObject);
        if(accountObject==null){
            return null;
        }

		account.company = PCloudAPI.resultOptString(accountObject, "company");
        SLog.d("DEBUG","response account.company: "+account.company);
		

		return account;
	}
	
	

}
