/*
 * Hands a response and the application-wide error handler to BaseBinaryParser, adding nothing
 * else.
 */
package com.jallevo.networking.parser;

import com.jallevo.MainApplication;

public class PCUserInfoBinaryParser extends BaseBinaryParser
{
	public static final String TAG = "PCUserInfoBinaryParser";

	public PCUserInfoBinaryParser(final Object response)
	{
        super(response, MainApplication.getInstance().getErrorHandler());
	}
}
