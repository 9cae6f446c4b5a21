/*
 * Holds the key string reset_crypto_preference as a private constant.
 */
package com.jallevo.ui.settings;

public final class ResetCryptoFolderDialogPreferenceKt {
   private static final String PREFERENCE_KEY = "reset_crypto_preference";
}
