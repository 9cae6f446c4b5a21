/*
 * Negates one visibility condition by evaluating its supplier afresh on each invocation and
 * inverting the result, with nothing cached between calls.
 */
package com.jallevo.navigation.actions.menuactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotCondition extends Lambda<Boolean> implements Function0<Boolean> {
    final VisibilityCondition condition;

    @Override
    public final Boolean invoke() {
        return !this.condition.condition.invoke();
    }

    NotCondition(VisibilityCondition condition) {
        super(0);
        this.condition = condition;
    }
}
