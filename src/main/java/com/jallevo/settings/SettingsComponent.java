/*
 * Dagger subcomponent whose factory method supplies the password change presenter.
 */
package com.jallevo.settings;

import dagger.Subcomponent;

@Subcomponent
public interface SettingsComponent {

    PasswordChangePresenter createPasswordChangePresenter();

}
