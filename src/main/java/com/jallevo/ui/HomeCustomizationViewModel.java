/*
 * Customization view model built from a single ComponentsManager, which it passes to
 * ComponentsCustomizationViewModel along with fixed remaining arguments.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentsManager;

public final class HomeCustomizationViewModel extends ComponentsCustomizationViewModel {
	public static final int $stable = ComponentsCustomizationViewModel.$stable;

	public HomeCustomizationViewModel(ComponentsManager manager) {
		super(manager, null, 2, null);
	}
}
