package com.jallevo.ui.menuactions;

/**
 * This is a marker type. resolve handles only the Android drawable and resource kinds.
 */
public interface IconDefinition {

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion(){}
    }
    Companion Companion_2 = Companion.INSTANCE;
}
