/*
 * Marker type for icon sources, with a singleton Companion used as the receiver for factories and
 * a static Resource factory that boxes a resource id.
 */
package com.jallevo.ui.menuactions;

public interface IconDefinition {

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion(){}
    }
    Companion Companion_2 = Companion.INSTANCE;

    /**
     * Kotlin callers write IconDefinition.Resource(id); the boxed form of IconDefinitionsKt.Resource.
     */
    static AndroidIconDefinition.Resource Resource(int iconResId) {
        return AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(Companion_2, iconResId));
    }
}
