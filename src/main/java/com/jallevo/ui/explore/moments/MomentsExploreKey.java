/*
 * Singleton component key for the moments explore component; it holds a key built by
 * ComponentKeyKt.ComponentKey from a fixed id string and true, and forwards getId and
 * getCustomizable to it.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class MomentsExploreKey implements ComponentKey {
    public static final int $stable = 0;
    public static final MomentsExploreKey INSTANCE = new MomentsExploreKey();
    private final ComponentKey $$delegate_0 = ComponentKeyKt.ComponentKey("moments_explore_component_key", true);

    private MomentsExploreKey() {
    }

    @Override // com.jallevo.component.ComponentKey
    public boolean getCustomizable() {
        return this.$$delegate_0.getCustomizable();
    }

    @Override // com.jallevo.component.ComponentKey
    public String getId() {
        return this.$$delegate_0.getId();
    }
}
