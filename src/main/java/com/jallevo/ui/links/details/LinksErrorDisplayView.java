/*
 * Error display contract for link details. It adds the code 321, which LinkDetailsErrorAdapter
 * sends and InvalidLinkErrorDisplayView shows as the missing-link state.
 */
package com.jallevo.ui.links.details;

import com.jallevo.base.views.ErrorDisplayView;

public interface LinksErrorDisplayView extends ErrorDisplayView {
    public static final int ERROR_INVALID_LINK = 321;
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        /**
         * Same value as the interface constant; the two must stay equal.
         */
        public static final int ERROR_INVALID_LINK = 321;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
