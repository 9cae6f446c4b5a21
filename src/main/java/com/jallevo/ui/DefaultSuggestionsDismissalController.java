/*
 * Keeps dismissed suggestion keys in a set created as a SnapshotStateSet and answers whether a key
 * is dismissed, either once or as observable State. dismiss checks the mode, logs a dismissal
 * event carrying the mode label and the key, then adds the key; isDismissed and isDismissedState
 * read the same set, so a dismissal is seen by both.
 */
package com.jallevo.ui;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.utils.SnapshotStateSet;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.collections.SetsKt;

final class DefaultSuggestionsDismissalController implements SuggestionsDismissalController {
    private final Set<Object> dismissedSuggestionKeys;

    @Override
    public void dismiss(String key, DismissMode mode) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // NonDismissible is rejected before anything is logged or stored, so that mode never adds
        // a key; every other mode passes.
        if (!(mode != DismissMode.NonDismissible.INSTANCE)) {
            throw new IllegalArgumentException("Invalid dismiss mode.".toString());
        }
        Map map = MapsKt.createMapBuilder();
        map.put("mode", SuggestionsDismissalControllerKt.getLogLabel(mode));
        map.put("suggestion_key", key);
        Map properties = MapsKt.build(map);
        LoggingDecoratorsKt.event("home_suggestion_card_dismiss", SetsKt.emptySet(), properties,
                Reflection.getOrCreateKotlinClass(DefaultSuggestionsDismissalController.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // The key is added only after logging; dismissing an already dismissed key leaves the set
        // unchanged but still logs another event.
        this.dismissedSuggestionKeys.add(key);
    }

    @Override
    public boolean isDismissed(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.dismissedSuggestionKeys.contains(key);
    }

    @Override
    public State<Boolean> isDismissedState(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final class IsDismissedState extends Lambda<Boolean> implements Function0<Boolean> {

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
        // The lambda reads the shared set each time it is evaluated, so the derived State reflects
        // a later dismiss call for this key.
        return SnapshotStateKt.derivedStateOf(new IsDismissedState(key));
    }

    DefaultSuggestionsDismissalController() {
        this.dismissedSuggestionKeys = new SnapshotStateSet();
    }
}
