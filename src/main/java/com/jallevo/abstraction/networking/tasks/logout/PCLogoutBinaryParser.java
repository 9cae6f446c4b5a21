/*
 * Adds nothing to BaseBinaryParser; it gives the logout reply its own parser type for the success
 * check and error handling.
 */
package com.jallevo.abstraction.networking.tasks.logout;

import com.jallevo.parsers.BaseBinaryParser;

public class PCLogoutBinaryParser extends BaseBinaryParser {

	public PCLogoutBinaryParser(Object response) {
		super(response);
	}
}
