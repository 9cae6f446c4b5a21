/*
 * Flips a view mode, turning LIST into GRID and GRID into LIST, so two calls give back the
 * starting mode. A null argument is rejected before the switch.
 */
package com.jallevo.ui.files;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModeKt {

	public static final NavigationViewMode toggle(NavigationViewMode mode) {
		Intrinsics.checkNotNullParameter(mode, "<this>");
		switch(mode) {
			case LIST:
				return NavigationViewMode.GRID;
			case GRID:
				return NavigationViewMode.LIST;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

}
