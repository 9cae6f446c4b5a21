/*
 * A response listing business teams from the "teams" parameter, along with whether the user may
 * create teams (can_create) and change team settings (can_modify_settings). The private kept
 * constructor leaves teams null and both flags false until the fields are filled. The public
 * constructor sets all three fields from its arguments, and the getters return them unchanged.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.DefaultBusinessTeamContact;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class BusinessTeamsResponse extends ApiResponse {

    @ParameterValue("teams")
    private List<DefaultBusinessTeamContact> teams;
    @ParameterValue("can_create")
    private boolean canCreateTeams;
    @ParameterValue("can_modify_settings")
    private boolean canModifyTeamSettings;

    @Keep
    private BusinessTeamsResponse() {
    }

    public BusinessTeamsResponse(long resultCode, String error, boolean canCreateTeams, boolean canModifyTeamSettings, List<DefaultBusinessTeamContact> teams) {
        super(resultCode, error);
        this.canCreateTeams = canCreateTeams;
        this.canModifyTeamSettings = canModifyTeamSettings;
        this.teams = teams;
    }

    public boolean getCanCreateTeams() {
        return canCreateTeams;
    }

    public boolean getCanModifyTeamSettings() {
        return canModifyTeamSettings;
    }

    public List<DefaultBusinessTeamContact> getTeams() {
        return teams;
    }
}
