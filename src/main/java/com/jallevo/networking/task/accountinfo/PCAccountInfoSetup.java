/*
 * Setup for the "account_info" command. parseResponse checks the reply's status through the binary
 * parser and either extracts the account or hands the error to the parser's handler.
 */
package com.jallevo.networking.task.accountinfo;

import android.util.Log;

import com.jallevo.model.PCAccount;
import com.jallevo.networking.BaseSetup;
import com.jallevo.utils.SLog;

public class PCAccountInfoSetup extends BaseSetup<PCAccount> {

	@Override
	public PCAccount parseResponse(Object response) {

        Log.d("DEBUG","response PCAccountInfoSetUp: "+response);
		PCAccount account = null;
		PCAccountBinaryParser parser = new PCAccountBinaryParser(response);

		// On failure the result stays null, so a null return covers both a failed query and a
		// reply without an account object.
		if (parser.isQuerySuccesfull()) {
			account = parser.parseAccount();
			// the parser returns null when the response has no account object
			if (account != null) {
				SLog.d("Account info company", account.company);
			}
		} else {
            SLog.d("parseResponse","error");
			parser.handleError();
		}
		return account;
	}

	@Override
	protected String getCommand() {
		return "account_info";
	}

}
