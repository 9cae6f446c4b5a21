/*
 * Abstract mapping methods that bind UserViewModel under its view-model key and expose
 * DefaultPCloudUserManager as PCloudUserManager and then as UserManager, so both types reach one
 * implementation.
 */
package com.jallevo.user;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class PCloudUserModule {

    @ViewModelKey(UserViewModel.class)
    public abstract ViewModel bindUserViewModel(UserViewModel viewModel);

    @UserScope
    public abstract PCloudUserManager bindPCloudUserManager(DefaultPCloudUserManager userManager);

    @UserScope
    public abstract UserManager bindUserManager(PCloudUserManager userManager);
}
