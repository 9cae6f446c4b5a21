/*
 * Turns a raw account_info reply into a PCAccount and reads only the company field from the nested
 * account table.
 */
package com.jallevo.abstraction.networking.tasks.accountinfo;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCAccount;
import com.jallevo.parsers.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.Hashtable;

public class PCAccountBinaryParser extends BaseBinaryParser {

	public PCAccountBinaryParser(Object response) {
		super(response);
	}

	public PCAccount parseAccount() {
		PCAccount account = new PCAccount();
		SLog.d("DEBUG", "response PCAccountBinaryParser: " + response);
		Hashtable accountObject = PCloudAPI.resultOptHashtable(response, "account");
		SLog.d("DEBUG", "response accountObject: " + accountObject);
		// A missing account table gives null, not an empty account, so callers must check for
		// null.
		if (accountObject == null) {
			account = null;
		} else {
			account.company = PCloudAPI.resultOptString(accountObject, "company");
			SLog.d("DEBUG", "response account.company: " + account.company);
		}

		return account;
	}
}
