/*
 * Defines the two layouts for file lists. Each one is tied to a fixed integer, so a mode can be
 * turned into a number and read back through Companion.fromValue. LIST is the default.
 */
package com.jallevo.ui.files;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum NavigationViewMode {
	/**
	 * LIST maps to 1 and GRID maps to 2. fromValue depends on these numbers, so changing one here
	 * means changing it there too.
	 */
	LIST(1), GRID(2);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	private final int value;

	public static final Companion Companion = new Companion(null);
	private static final NavigationViewMode Default;

	NavigationViewMode(int value) {
		this.value = value;
	}

	public static EnumEntries<NavigationViewMode> getEntries() {
		return $ENTRIES;
	}

	public final int getValue() {
		return this.value;
	}

	public static NavigationViewMode getDefault() {
		return Default;
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * This reverses getValue. For example, fromValue(2) returns GRID, and any other number
		 * such as 0 or 3 throws IllegalArgumentException.
		 */
		public final NavigationViewMode fromValue(int value) {
			switch(value) {
				case 1:
					return NavigationViewMode.LIST;
				case 2:
					return NavigationViewMode.GRID;
			}
			throw new IllegalArgumentException();
		}

		public final NavigationViewMode getDefault() {
			return NavigationViewMode.Default;
		}

		private Companion() {
		}
	}

	static {
		// The default is set after the constants exist, so both getDefault and
		// Companion.getDefault return LIST.
		Default = NavigationViewMode.LIST;
	}
}
