/*
 * A single ComponentKey for the favourites section. It passes "favourites_section" and true to
 * ComponentKeyKt.ComponentKey and forwards getId and getCustomizable to the result.
 */
package com.jallevo.ui.files;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class FavouritesSectionKey implements ComponentKey {
    public static final int $stable = 0;
    public static final FavouritesSectionKey INSTANCE = new FavouritesSectionKey();
    private final ComponentKey delegate = ComponentKeyKt.ComponentKey("favourites_section", true);

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private FavouritesSectionKey() {
    }

    @Override // com.jallevo.component.ComponentKey
    public String getId() {
        return delegate.getId();
    }

    @Override // com.jallevo.component.ComponentKey
    public boolean getCustomizable() {
        return delegate.getCustomizable();
    }
}
