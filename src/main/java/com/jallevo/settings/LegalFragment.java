/*
 * Web view fragment for the legal screen, tagged "Legal" for screen tracking;
 * Companion.newInstance builds it with the page URL and title taken from string resources.
 */
package com.jallevo.settings;

import com.jallevo.R;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.web.WebViewFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Screen("Legal")
public final class LegalFragment extends WebViewFragment {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker ia1Var) {
            this();
        }

        public final LegalFragment newInstance() {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            // The URL resource is applied first, and the fragment that call returns is then given
            // the title resource.
            return companion.setTitleRes(companion.setUrlRes(new LegalFragment(), R.string.legal_uri), R.string.label_legal);
        }
    }

    public LegalFragment() {
        super(0, 1, null);
    }
}
