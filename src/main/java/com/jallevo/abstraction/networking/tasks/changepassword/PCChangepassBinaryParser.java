/*
 * Parses change-password replies with the login reply parser unchanged, so fetchToken is
 * inherited.
 */
package com.jallevo.abstraction.networking.tasks.changepassword;

import com.jallevo.abstraction.networking.tasks.login.PCLoginBinaryParser;

public class PCChangepassBinaryParser extends PCLoginBinaryParser{

	public PCChangepassBinaryParser(Object response) {
		super(response);
	}

}
