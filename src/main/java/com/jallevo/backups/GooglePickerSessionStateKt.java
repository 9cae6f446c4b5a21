/*
 * Returns the session held by a WithSession state, and null for any other state, including a null
 * argument, since instanceof is false for null.
 */
package com.jallevo.backups;

public final class GooglePickerSessionStateKt {
  public static final GooglePickerSession getSession(GooglePickerSessionState sessionState) {
    if (sessionState instanceof GooglePickerSessionState.WithSession) {
      return ((GooglePickerSessionState.WithSession) sessionState).getSession();
    } else {
      return null;
    }
  }
}
