/*
 * Binds ContactLoader to DefaultContactLoader, one shared instance per user scope.
 */
package com.jallevo.contacts;

import com.jallevo.graph.UserScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactsLoaderModule {

    @UserScope
    @Binds
    public abstract ContactLoader bindsContactLoader(DefaultContactLoader contactLoader);
}
