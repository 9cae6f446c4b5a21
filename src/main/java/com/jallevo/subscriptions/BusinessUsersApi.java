package com.jallevo.subscriptions;

import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

import java.io.IOException;

/**
 * The business account's members ("account_users") and teams ("account_teams"), which the users
 * and teams event batches are filled with. The requests are sent when the methods are called.
 */
public interface BusinessUsersApi {

    @Method("account_users")
    BusinessUsersResponse getUsers(@RequestBody BusinessUsersRequest request) throws IOException;

    @Method("account_teams")
    BusinessTeamsResponse getTeams(@RequestBody BusinessTeamsRequest request) throws IOException;
}
