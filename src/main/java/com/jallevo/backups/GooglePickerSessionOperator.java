/*
 * Session operations in two styles. clearSession and isSessionValid each take either a callback or
 * a Continuation. getPollingData and getSession take only a Continuation, following the Kotlin
 * suspend convention of returning the result or a suspension marker.
 */
package com.jallevo.backups;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import okhttp3.Callback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface GooglePickerSessionOperator {
  
  void clearSession(String id, String uid, Callback callback);
  
  void isSessionValid(String id, String uid, Function1<? super Boolean, Unit> callback);
  
  Object clearSession(String id, String uid, Continuation<? super Boolean> cont);
  
  /**
   * The argument order here is uid, then session id, which is the reverse of clearSession and
   * isSessionValid.
   */
  Object getPollingData(String uid, String sessionId, Continuation<? super GooglePickerPollingData> cont) throws IOException;
  
  Object isSessionValid(String id, String uid, Continuation<? super Boolean> cont);
  
  Object getSession(Continuation<? super GooglePickerSession> cont);
}
