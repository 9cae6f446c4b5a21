/*
 * Stores a session and exposes a Flow of sessions for a given uid.
 */
package com.jallevo.backups;

import kotlinx.coroutines.flow.Flow;

public interface GooglePickerSessionStore {
  void store(GooglePickerSession session);
  
  Flow<GooglePickerSession> get(String uid);
}
