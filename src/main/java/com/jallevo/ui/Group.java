package com.jallevo.ui;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

enum Group {
	Home,
	Files,
	Shares,
	Other;

	/**
	 * Filled once in the static block, so getEntries does not copy values() on every call.
	 */
	private static final EnumEntries $ENTRIES;

	static {
		EnumEntries entries = EnumEntriesFactory.of(values());
		$ENTRIES = entries;
	}

	public static EnumEntries<Group> getEntries() {
		return $ENTRIES;
	}
}
