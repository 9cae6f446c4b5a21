/*
 * Tutorial step built from a key and two callbacks: show reports whether the step was displayed,
 * and the optional dismiss action runs when the host dismisses the step.
 */
package com.jallevo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class DefaultTutorialStep implements TutorialStep<Object> {
    private final Object key;
    private final Function0<Boolean> show;
    private final Function0<Unit> dismiss;

    public DefaultTutorialStep(Object key, Function0<Boolean> show, Function0<Unit> dismiss) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(show, "show");
        this.key = key;
        this.show = show;
        this.dismiss = dismiss;
    }

    // Kotlin default-arguments constructor: dismiss defaults to null
    public DefaultTutorialStep(Object key, Function0 show, Function0 dismiss, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask with bit 4 set marks the third argument as omitted, so the given dismiss is
        // replaced by null; a mask with bit 4 clear keeps it as given.
        this(key, show, (defaultsMask & 4) != 0 ? null : dismiss);
    }

    @Override
    public void dismiss() {
        Function0<Unit> dismissAction = this.dismiss;
        if (dismissAction != null) {
            dismissAction.invoke();
        }

    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public boolean show() {
        return this.show.invoke();
    }
}
