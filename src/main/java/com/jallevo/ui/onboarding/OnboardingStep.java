package com.jallevo.ui.onboarding;

import com.jallevo.account.User;
import com.jallevo.utils.StateKey;

import unnamed.po7;

public interface OnboardingStep extends StateKey<Boolean> {

    /**
     * Returns true for every user; only an override can exclude users.
     */
    default boolean appliesTo(User user){
        po7.h(user, "user");
        return true;
    }
}
