/*
 * Holds the private key "InviteFriend", the same string getKey returns.
 */
package com.jallevo.settings;

public final class InviteFriendDialogPreferenceKt {
  private final static String PREFERENCE_KEY = "InviteFriend";
}
