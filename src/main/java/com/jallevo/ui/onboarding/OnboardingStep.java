/*
 * Declares a Boolean-valued state key for an onboarding step; by default it applies to every
 * non-null user.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.account.User;
import com.jallevo.utils.StateKey;

import kotlin.jvm.internal.Intrinsics;

public interface OnboardingStep extends StateKey<Boolean> {

    default boolean appliesTo(User user){
        Intrinsics.checkNotNullParameter(user, "user");
        return true;
    }
}
