/*
 * A Dagger subcomponent whose provision methods hand out the controllers and behaviors listed
 * below, all built from bindings its parent graph supplies.
 */
package com.jallevo.flavors;

import com.jallevo.ui.encryption.CryptoOverlayBehavior;

import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.actioncontrollers.UploadController;

import dagger.Subcomponent;

/**
 * Needs no module of its own; every return type must be injectable from the parent component's
 * graph.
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
