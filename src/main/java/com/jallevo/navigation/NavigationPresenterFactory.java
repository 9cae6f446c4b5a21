/*
 * Declares how a NavigationPresenter is made from an int type, limited by the source-only
 * NavigationPresenterType annotation to PRESENTER_PLAIN (100) or PRESENTER_CRYPTO (101).
 * Implementations must return a non-null presenter.
 */
package com.jallevo.navigation;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface NavigationPresenterFactory {

    int PRESENTER_PLAIN = 100;
    int PRESENTER_CRYPTO = 101;

    @IntDef({PRESENTER_PLAIN, PRESENTER_CRYPTO})
    @Retention(RetentionPolicy.SOURCE)
    @interface NavigationPresenterType {
    }

    @NonNull
    NavigationPresenter createNavigationPresenter(@NavigationPresenterFactory.NavigationPresenterType int type);
}
