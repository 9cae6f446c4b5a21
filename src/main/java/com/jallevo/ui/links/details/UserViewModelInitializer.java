/*
 * Builds the UserViewModel from a ViewModelProvider tied to the owner's activity, using the
 * factory that ViewModelUtilsKt supplies for the fragment. Fragments of the same activity thus get
 * one shared instance, unless a key keeps them apart.
 */
package com.jallevo.ui.links.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.account.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

// Resolves the activity-scoped UserViewModel, optionally under a custom key.
public final class UserViewModelInitializer implements Function0 {
    /**
     * Null means the default, unkeyed entry, which is what PremiumFeatureFragment passes.
     */
    final String $key;
    final Fragment $this_viewModels;
    final PremiumFeatureFragment owner;

    public UserViewModelInitializer(String key, Fragment fragment, PremiumFeatureFragment owner) {
        this.$key = key;
        this.$this_viewModels = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModel invoke() {
        // requireActivity throws IllegalStateException if the owner is not attached, so invoke
        // must not run before attachment.
        FragmentActivity requireActivity = this.owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.$this_viewModels);
        ViewModelProvider vmProvider = new ViewModelProvider(requireActivity, viewModelFactory);
        String viewModelKey = this.$key;
        // With a key, the view model stored under that key is returned. Without one, the default
        // instance for the class is returned below.
        if (viewModelKey != null) {
            UserViewModel userViewModel = vmProvider.get(viewModelKey, UserViewModel.class);
            if (userViewModel != null) {
                return userViewModel;
            }
        }
        return vmProvider.get(UserViewModel.class);
    }
}
