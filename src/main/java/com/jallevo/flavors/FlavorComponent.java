package com.jallevo.flavors;

import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.library.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.UploadController;

import dagger.Subcomponent;

/**
 * Dagger subcomponent; each getter is a provision method that Dagger resolves from the bindings
 * installed for this flavor.
 */
@Subcomponent
public interface FlavorComponent {

    LinksController getLinksController();
    UploadController getUploadController();
    CopyController getCopyController();

    UserNameViewModel getUserNameViewModel();

    SettingsCryptoClickBehavior getSettingsCryptoClickBehavior();

    CryptoOverlayBehavior getCryptoOverlayBehavior();

}
