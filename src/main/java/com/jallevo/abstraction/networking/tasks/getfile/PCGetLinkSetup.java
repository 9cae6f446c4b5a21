package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.abstraction.networking.tasks.GetLinkSetup;

/**
 * The "getfilelink" request of PCGetLinkSetupNoAct (errors to the application's ErrorHandler) in
 * the GetLinkSetup form.
 */
public class PCGetLinkSetup extends PCGetLinkSetupNoAct implements GetLinkSetup {
}
