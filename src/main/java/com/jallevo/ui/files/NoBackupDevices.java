/*
 * Singleton pick filter that rejects an entry when its folder view reports a backup device, and
 * accepts every other entry.
 */
package com.jallevo.ui.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDevices implements ItemPickFilter<ShareableCloudEntry> {
	public static final NoBackupDevices INSTANCE;
	public static final int $stable;

	@Override
	public Boolean invoke(ShareableCloudEntry p1) {
		Intrinsics.checkNotNullParameter(p1, "p1");
		return !p1.asFolder().isBackupDevice();
	}

	private NoBackupDevices() {
	}

	/**
	 * readResolve returns INSTANCE, so deserialization, where it is used, keeps the single shared
	 * filter.
	 */
	private final Object readResolve() {
		return NoBackupDevices.INSTANCE;
	}

	static {
		NoBackupDevices instance = new NoBackupDevices();
		INSTANCE = instance;
		$stable = 0;
	}
}
