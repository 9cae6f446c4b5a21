/*
 * Gives the crypto overlay behavior to use for a given user.
 */
package com.jallevo.crypto;

import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.model.PCUser;

public interface CryptoExpiredOverlayFactrory {

    CryptoOverlayBehavior getCryptoOverlayBehavior(PCUser user);
}
