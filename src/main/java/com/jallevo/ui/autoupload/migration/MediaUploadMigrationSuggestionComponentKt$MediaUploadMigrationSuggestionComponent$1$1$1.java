/*
 * Wraps a StateProvider as a no-argument callback that calls its pause() and returns Unit. The
 * suggestion card in MediaUploadMigrationSuggestionComponentKt gets one of these, built around the
 * view model's visibility provider.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.utils.StateProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Bound reference to StateProvider.pause(), with its result dropped.
final class MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$1$1$1 extends FunctionReferenceImpl implements Function0 {

    /**
     * Calls pause() on the bound provider and drops its boolean result.
     */
    public final void invoke_2() {
        ((StateProvider) this.receiver).pause();
    }

    @Override
    public Object invoke() {
        // Function0 must return an object, so after the void call this returns Unit.
        invoke_2();
        return Unit.INSTANCE;
    }

    public MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$1$1$1(Object stateProvider) {
        // Binds the reference with arity 0 to the given provider; the descriptor "pause()Z"
        // records that pause returns a boolean, which invoke_2 throws away.
        super(0, stateProvider, StateProvider.class, "pause", "pause()Z", 8);
    }
}
