/*
 * Finds local upload targets that correspond to a given remote file, delivered as a stream.
 */
package com.jallevo.autoupload.filematchers;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.file.RemoteFile;

import rx.Observable;

public interface LocalFileMatcher {

	Observable<FileTarget> match(RemoteFile remote);

}
