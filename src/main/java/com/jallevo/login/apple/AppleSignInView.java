/*
 * View contract for Apple sign-in that adds nothing to ThirdPartyLoginView's contract.
 */
package com.jallevo.login.apple;

import com.jallevo.login.ThirdPartyLoginView;

public interface AppleSignInView extends ThirdPartyLoginView {
}
