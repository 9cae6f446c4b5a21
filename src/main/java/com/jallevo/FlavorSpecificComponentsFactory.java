package com.jallevo;

import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.changepassword.ChangePasswordController;
import com.jallevo.holders.PCUser;
import com.jallevo.ui.encryption.CryptoOverlayBehavior;

/**
 * Hands out the controllers and behaviours whose form depends on the build flavor (older
 * PCloudApplication graph: getFlavorSpecificComponentsFactory() of the application and its
 * component).
 */
public interface FlavorSpecificComponentsFactory {

    CopyController getCopyController();

    UploadController getUploadController();

    ChangePasswordController getChangePasswordController();

    CryptoOverlayBehavior getCryptoOverlayBehavior(PCUser user);
}
