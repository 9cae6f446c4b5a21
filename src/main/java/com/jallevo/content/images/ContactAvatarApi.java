/*
 * Declares the remote call that sends an AvatarRequest to the account_users method and yields an
 * AvatarLinksResponse.
 */
package com.jallevo.content.images;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

public interface ContactAvatarApi {
    @Method("account_users")
    Call<AvatarLinksResponse> getAvatarLinks(@RequestBody AvatarRequest request);
}
