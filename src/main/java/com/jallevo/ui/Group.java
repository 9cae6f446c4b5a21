/*
 * Four fixed groups; their entries list is built once from values() in declaration order and
 * returned by getEntries.
 */
package com.jallevo.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Group {
	Home,
	Files,
	Shares,
	Other;

	private static final EnumEntries $ENTRIES;

	static {
		EnumEntries entries = EnumEntriesKt.enumEntries(values());
		$ENTRIES = entries;
	}

	public static EnumEntries<Group> getEntries() {
		return $ENTRIES;
	}
}
