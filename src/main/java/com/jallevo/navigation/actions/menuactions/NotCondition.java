package com.jallevo.navigation.actions.menuactions;

import unnamed.ki2;
import unnamed.m93;

final class NotCondition extends m93<Boolean> implements ki2<Boolean> {
    final VisibilityCondition condition;

    @Override
    public final Boolean invoke() {
        // Reads the wrapped condition on every call, so the negation tracks changes in it.
        return !(Boolean)this.condition.condition.invoke();
    }

    NotCondition(VisibilityCondition condition) {
        super(0);
        this.condition = condition;
    }
}
