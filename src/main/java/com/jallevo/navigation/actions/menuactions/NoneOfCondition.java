package com.jallevo.navigation.actions.menuactions;

import unnamed.ki2;
import unnamed.m93;

final class NoneOfCondition extends m93<Boolean> implements ki2<Boolean> {
    final VisibilityCondition[] conditions;

    @Override
    public final Boolean invoke() {
        VisibilityCondition[] all = this.conditions;
        int count = all.length;

        // Returns false at the first true condition without evaluating the rest. An empty array
        // yields true.
        for(int index = 0; index < count; ++index) {
            VisibilityCondition element = all[index];
            if ((Boolean)element.condition.invoke()) {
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
