/*
 * Singleton pick filter that rejects an entry when its folder view reports the backup devices
 * root, and accepts every other entry.
 */
package com.jallevo.ui.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDevicesRoot implements ItemPickFilter<ShareableCloudEntry> {
	public static final NoBackupDevicesRoot INSTANCE;
	public static final int $stable;

	@Override
	public Boolean invoke(ShareableCloudEntry p1) {
		Intrinsics.checkNotNullParameter(p1, "p1");
		return !p1.asFolder().isBackupDevicesRoot();
	}

	private NoBackupDevicesRoot() {
	}

	/**
	 * readResolve returns INSTANCE, so deserialization, where it is used, keeps the single shared
	 * filter.
	 */
	private final Object readResolve() {
		return NoBackupDevicesRoot.INSTANCE;
	}

	static {
		NoBackupDevicesRoot instance = new NoBackupDevicesRoot();
		INSTANCE = instance;
		$stable = 0;
	}
}
