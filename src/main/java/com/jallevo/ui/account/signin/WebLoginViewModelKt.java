/*
 * Moves a SignInRequest into a Bundle and back under the keys requestId, state, expiration and
 * target, so the two functions must keep the same keys.
 */
package com.jallevo.ui.account.signin;

import android.os.Build;
import android.os.Bundle;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.SignInRequest;

public final class WebLoginViewModelKt {
  static final SignInRequest SignInRequest(Bundle $this$SignInRequest) {
    String requestId = $this$SignInRequest.getString("requestId");
    // A missing requestId or state throws IllegalStateException instead of building a partial
    // request.
    if (requestId == null) {
      String message = "Required value was null.".toString();
      throw new IllegalStateException(message);
    } else {
      String state = $this$SignInRequest.getString("state");
      if (state == null) {
        String message = "Required value was null.".toString();
        throw new IllegalStateException(message);
      } else {
        // getLong yields 0 for an absent key, so a missing expiration gives no error.
        long expiration = $this$SignInRequest.getLong("expiration");
        AccountEntry target;
        // API 33 and up use the typed getSerializable, and older versions cast the untyped result;
        // target is null when the key is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          target = $this$SignInRequest.getSerializable("target", AccountEntry.class);
        } else {
          target = (AccountEntry) $this$SignInRequest.getSerializable("target");
        }

        return new SignInRequest(requestId, state, expiration, target);
      }
    }
  }
  
  /**
   * Writes every field, so the SignInRequest(Bundle) reader above can rebuild the request.
   */
  static final Bundle toBundle(SignInRequest $this$toBundle) {
    Bundle req = new Bundle();
    req.putString("requestId", $this$toBundle.getRequestId());
    req.putString("state", $this$toBundle.getState());
    req.putLong("expiration", $this$toBundle.getExpiration());
    req.putSerializable("target", $this$toBundle.getTarget());
    return req;
  }
}
