/*
 * Finds remote files inside a given folder that may match a local upload target, delivered as a
 * stream.
 */
package com.jallevo.autoupload.filematchers;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.file.RemoteFile;

import rx.Observable;

public interface RemoteFileMatcher {

	Observable<RemoteFile> match(FileTarget localTarget, long parentFolderId);

}
