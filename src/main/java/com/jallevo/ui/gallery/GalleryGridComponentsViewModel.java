/*
 * ViewModel that passes the ComponentsManager qualified with @GalleryComponents to
 * UIComponentsViewModel and adds nothing else.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.ComponentsManager;
import com.jallevo.ui.GalleryComponents;
import com.jallevo.ui.UIComponentsViewModel;

public final class GalleryGridComponentsViewModel extends UIComponentsViewModel {
    public static final int $stable = UIComponentsViewModel.$stable;

    public GalleryGridComponentsViewModel(@GalleryComponents ComponentsManager componentsManager) {
        // Mask 2 with a null placeholder leaves the second superclass parameter at its default.
        super(componentsManager, null, 2, null);
    }
}
