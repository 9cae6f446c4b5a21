/*
 * Combines several visibility conditions with logical AND: each wrapped condition's supplier runs
 * in array order, and the first false result ends the loop, so later suppliers are not called; an
 * empty array yields true.
 */
package com.jallevo.navigation.actions.menuactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AllOfCondition extends Lambda<Boolean> implements Function0<Boolean> {
    final VisibilityCondition[] conditions;

    @Override
    public final Boolean invoke() {
        VisibilityCondition[] all = this.conditions;
        int count = all.length;

        for(int index = 0; index < count; ++index) {
            VisibilityCondition element = all[index];
            if (!element.condition.invoke()) {
                return false;
            }
        }

        return true;
    }

    AllOfCondition(VisibilityCondition[] conditions) {
        super(0);
        this.conditions = conditions;
    }
}
