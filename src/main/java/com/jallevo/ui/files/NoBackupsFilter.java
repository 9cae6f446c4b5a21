/*
 * Singleton pick filter that rejects an entry when its folder view reports a backup folder, and
 * accepts every other entry.
 */
package com.jallevo.ui.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupsFilter implements ItemPickFilter<ShareableCloudEntry> {
	public static final NoBackupsFilter INSTANCE;
	public static final int $stable;

	@Override
	public Boolean invoke(ShareableCloudEntry p1) {
		Intrinsics.checkNotNullParameter(p1, "p1");
		return !p1.asFolder().isBackupFolder();
	}

	private NoBackupsFilter() {
	}

	/**
	 * readResolve returns INSTANCE, so deserialization, where it is used, keeps the single shared
	 * filter.
	 */
	private final Object readResolve() {
		return NoBackupsFilter.INSTANCE;
	}

	static {
		NoBackupsFilter instance = new NoBackupsFilter();
		INSTANCE = instance;
		$stable = 0;
	}
}
