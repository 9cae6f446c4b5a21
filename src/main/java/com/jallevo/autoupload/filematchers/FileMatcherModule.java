/*
 * Dagger module binding the local matcher, remote matcher and checksum calculator interfaces to
 * their implementations, each scoped so one instance lives per user scope.
 */
package com.jallevo.autoupload.filematchers;

import com.jallevo.graph.UserScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FileMatcherModule {

	@Binds
	@UserScope
	public abstract LocalFileMatcher provideLocalFileMatcher$pcloud_ui_release(MediaStoreLocalFileMatcher matcher);

	@Binds
	@UserScope
	public abstract RemoteFileMatcher provideRemoteFileMatcher$pcloud_ui_release(DatabaseRemoteFileMatcher matcher);

	@Binds
	@UserScope
	public abstract ChecksumCalculator bindChecksumCalculator$pcloud_ui_release(NativeChecksumCalculator calculator);

}
