/*
 * Supplies the AccountStateViewModel for an activity when it is first asked for. invoke builds a
 * ViewModelProvider scoped to the owner, using the factory from
 * ViewModelUtilsKt.getViewModelFactory for the injecting activity. It then fetches the model under
 * the qualifier key if one is set.
 */
package com.jallevo.ui.account;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

public final class WelcomeActivity$special$$inlined$inject$default$1 implements Function0 {
    final /* synthetic */ ComponentActivity $this_inject;
    final /* synthetic */ String $qualifier;
    final /* synthetic */ ComponentActivity owner;

    @Override
    public final ViewModel invoke() {
        ViewModelProvider vmProvider = new ViewModelProvider(this.owner, ViewModelUtilsKt.getViewModelFactory(this.$this_inject));
        if (this.$qualifier != null) {
            ViewModel viewModel = vmProvider.get(this.$qualifier, AccountStateViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        // With a null qualifier, or a keyed lookup that yields null, the model is stored under the
        // provider's default key for the class. Later lookups through the same owner therefore get
        // back the instance already held in its ViewModelStore.
        return vmProvider.get(AccountStateViewModel.class);
    }

    public WelcomeActivity$special$$inlined$inject$default$1(String $qualifier, ComponentActivity $this_inject, ComponentActivity owner) {
        this.$qualifier = $qualifier;
        this.$this_inject = $this_inject;
        this.owner = owner;
    }
}
