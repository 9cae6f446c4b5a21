/*
 * Callback that receives the FileRequest to be opened.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.links.model.FileRequest;

public interface OnOpenFileRequestListener {
	void onOpenFileRequest(FileRequest fileRequest);
}
