/*
 * Adds nothing to ApiResponse beyond a constructor that forwards a result code and message.
 */
package com.jallevo.shares.api;

import com.jallevo.networking.api.ApiResponse;

public class ShareFolderResponse extends ApiResponse {
	public ShareFolderResponse(){}
	public ShareFolderResponse(long resultCode, String message){
		super(resultCode, message);
	}
}
