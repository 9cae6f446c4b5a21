/*
 * Singleton key for the latest-files section. It forwards its id and customizable flag to a key
 * made from "latest_files_section" with customizable set to true, so every caller sees the same
 * id.
 */
package com.jallevo.ui.files;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class LatestFilesSectionKey implements ComponentKey {
    public static final int $stable;
    public static final LatestFilesSectionKey INSTANCE;
    private final ComponentKey delegate = ComponentKeyKt.ComponentKey("latest_files_section", true);

    static {
        INSTANCE = new LatestFilesSectionKey();
        $stable = 0;
    }

    private LatestFilesSectionKey() {
    }

    @Override  // com.jallevo.component.ComponentKey
    public boolean getCustomizable() {
        return this.delegate.getCustomizable();
    }

    @Override  // com.jallevo.component.ComponentKey
    public String getId() {
        return this.delegate.getId();
    }
}
