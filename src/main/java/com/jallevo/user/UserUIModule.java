/*
 * Dagger module that binds UserViewModel as a ViewModel, tagged with its class through
 * @ViewModelKey, so that it can be requested by that key.
 */
package com.jallevo.user;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.ViewModelKey;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserUIModule {
    public static final int $stable = 0;

    @ViewModelKey(UserViewModel.class)
    @Binds
    public abstract ViewModel bindUserViewModel(UserViewModel userViewModel);
}
