/*
 * Singleton component key for the offline files section. Its id and customizable flag both come
 * from a delegate built from offline_files_section and true.
 */
package com.jallevo.ui.files;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class OfflineFilesSectionKey implements ComponentKey {
	public static final OfflineFilesSectionKey INSTANCE;
	public static final int $stable;
	private final ComponentKey delegate = ComponentKeyKt.ComponentKey("offline_files_section", true);

	static {
		OfflineFilesSectionKey instance = new OfflineFilesSectionKey();
		INSTANCE = instance;
		$stable = 0;
	}

	private OfflineFilesSectionKey() {
	}

	/**
	 * Both getters forward to the delegate, so changing the delegate's arguments changes what this
	 * key reports everywhere it is used.
	 */
	@Override
	public boolean getCustomizable() {
		return delegate.getCustomizable();
	}

	@Override
	public String getId() {
		return delegate.getId();
	}

}
