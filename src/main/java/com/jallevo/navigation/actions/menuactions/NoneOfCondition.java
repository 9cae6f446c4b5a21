/*
 * Yields true only when no wrapped visibility condition holds: suppliers run in array order, and
 * the first true result ends the loop with false, so later suppliers are skipped; an empty array
 * yields true.
 */
package com.jallevo.navigation.actions.menuactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoneOfCondition extends Lambda<Boolean> implements Function0<Boolean> {
    final VisibilityCondition[] conditions;

    @Override
    public final Boolean invoke() {
        VisibilityCondition[] all = this.conditions;
        int count = all.length;

        for(int index = 0; index < count; ++index) {
            VisibilityCondition element = all[index];
            if (element.condition.invoke()) {
                return false;
            }
        }

        return true;
    }

    NoneOfCondition(VisibilityCondition[] conditions) {
        super(0);
        this.conditions = conditions;
    }
}
