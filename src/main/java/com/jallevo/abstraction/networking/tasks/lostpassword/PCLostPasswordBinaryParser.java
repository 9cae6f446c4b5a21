/*
 * Adds nothing to PCUserInfoBinaryParser; it only hands the raw response to that parser's
 * constructor.
 */
package com.jallevo.abstraction.networking.tasks.lostpassword;

import com.jallevo.abstraction.networking.tasks.userinfo.PCUserInfoBinaryParser;

public class PCLostPasswordBinaryParser extends PCUserInfoBinaryParser{

	public PCLostPasswordBinaryParser(Object response) {
		super(response);
	}
}
