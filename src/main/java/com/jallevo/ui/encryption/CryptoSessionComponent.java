/*
 * Subtype of CryptoComponent that adds no members.
 */
package com.jallevo.ui.encryption;

public interface CryptoSessionComponent extends CryptoComponent {

}
