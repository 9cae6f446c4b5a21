/*
 * Exposes the signed-in user and the user provider, and injects the passcode lock classes. It also
 * hands out the file-action and file-picker child components and a composite Android injector.
 */
package com.jallevo.library.graph;

import android.support.annotation.Nullable;

import com.jallevo.account.User;
import com.jallevo.user.UserProvider;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.graph.CompositeAndroidInjector;
import com.jallevo.library.filepicker.FilePickerComponent;

/**
 * Encapsulates services that should exist after the user authorizes and ends after the user logs out
 *
 */

public interface UserSessionComponent {

    /**
     * This may return null even inside a session, so callers must check before use.
     */
    @Nullable
    User user();

    UserProvider userProvider();

    void inject(PasscodeLockFragment passcodeLockFragment);

    void inject(PasscodeLockGuard passcodeLockFragment);

    FileActionsComponent fileActionsComponent();

    FilePickerComponent filePickerComponent();

    CompositeAndroidInjector androidInjector();

    /**
     * The builder takes no inputs; everything comes from the parent application component.
     */
    interface Builder {

        UserSessionComponent build();

    }
}
