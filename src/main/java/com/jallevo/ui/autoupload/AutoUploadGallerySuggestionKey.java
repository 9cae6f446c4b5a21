/*
 * Singleton component key for the gallery auto-upload suggestion; id and customizable both come
 * from a delegate key created once with a fixed id and customizable set to true.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class AutoUploadGallerySuggestionKey implements ComponentKey {
    public static final int $stable = 0;

    private final ComponentKey delegate = ComponentKeyKt.ComponentKey("gallery_auto_upload_suggestion", true);
    public static final AutoUploadGallerySuggestionKey INSTANCE = new AutoUploadGallerySuggestionKey();

    private AutoUploadGallerySuggestionKey() {
    }

    @Override
    public boolean getCustomizable() {
        return delegate.getCustomizable();
    }

    @Override
    public String getId() {
        return delegate.getId();

    }
}
