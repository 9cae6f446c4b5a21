package com.jallevo.navigation.actions.menuactions;

import unnamed.ki2;
import unnamed.m93;

final class AllOfCondition extends m93<Boolean> implements ki2<Boolean> {
    final VisibilityCondition[] conditions;

    @Override
    public final Boolean invoke() {
        VisibilityCondition[] all = this.conditions;
        int count = all.length;

        // Stops at the first false, and later conditions are not evaluated. An empty array yields
        // true.
        for(int index = 0; index < count; ++index) {
            VisibilityCondition element = all[index];
            if (!(Boolean)element.condition.invoke()) {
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
