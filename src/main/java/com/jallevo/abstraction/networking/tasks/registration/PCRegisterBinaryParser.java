/*
 * Parses registration replies exactly as user-info replies, adding only a constructor.
 */
package com.jallevo.abstraction.networking.tasks.registration;

import com.jallevo.abstraction.networking.tasks.userinfo.PCUserInfoBinaryParser;

public class PCRegisterBinaryParser extends PCUserInfoBinaryParser{

	public PCRegisterBinaryParser(Object json) {
		super(json);
	}
}
