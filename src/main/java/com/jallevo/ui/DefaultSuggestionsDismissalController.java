package com.jallevo.ui;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.utils.SnapshotStateSet;

import java.util.Map;
import java.util.Set;

import unnamed.ab5;
import unnamed.gm3;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.n76;
import unnamed.tc6;
import unnamed.tx5;

final class DefaultSuggestionsDismissalController implements SuggestionsDismissalController {
    private final Set<Object> dismissedSuggestionKeys;

    @Override
    public void dismiss(String key, DismissMode mode) {
        l03.g(key, "key");
        l03.g(mode, "mode");
        // NonDismissible is rejected before anything is logged, so no event is sent and no key is
        // recorded for it.
        if (!(mode != DismissMode.NonDismissible)) {
            throw new IllegalArgumentException("Invalid dismiss mode.".toString());
        }
        // The event is logged before the key is stored. Dismissing an already dismissed key logs
        // again, but the set keeps one entry.
        Map map = gm3.c();
        map.put("mode", SuggestionsDismissalControllerKt.getLogLabel(mode));
        map.put("suggestion_key", key);
        Map properties = gm3.b(map);
        LoggingDecoratorsKt.event("home_suggestion_card_dismiss", tx5.e(), properties,
                ab5.b(DefaultSuggestionsDismissalController.class).b(), EventsLogger.Companion_2.getDefault());
        this.dismissedSuggestionKeys.add(key);
    }

    @Override
    public boolean isDismissed(String key) {
        l03.g(key, "key");
        return this.dismissedSuggestionKeys.contains(key);
    }

    @Override
    public tc6<Boolean> isDismissedState(final String key) {
        l03.g(key, "key");
        // The returned state re-reads the set each time it is computed, instead of capturing
        // membership at call time.
        final class IsDismissedState extends m93<Boolean> implements ki2<Boolean> {

            final String key;

            IsDismissedState(String key) {
                super(0);
                this.key = key;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(DefaultSuggestionsDismissalController.this.dismissedSuggestionKeys.contains(this.key));
            }
        }
        return n76.d(new IsDismissedState(key));
    }

    /**
     * Starts empty. This class only adds keys and never removes them.
     */
    DefaultSuggestionsDismissalController() {
        this.dismissedSuggestionKeys = new SnapshotStateSet();
    }
}
