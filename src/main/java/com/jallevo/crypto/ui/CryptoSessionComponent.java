/*
 * Marker interface that declares nothing beyond what CryptoComponent already has.
 */
package com.jallevo.crypto.ui;

public interface CryptoSessionComponent extends CryptoComponent {
}
