/*
 * Holds one viewer of a link: email, whether the link was opened, and when. The ParameterValue
 * annotations map each field to a serialized parameter name. The private no-argument constructor
 * is marked Keep so that it survives code shrinking, even though no code here calls it.
 */
package com.jallevo.links.model;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;

public final class DefaultLinkViewer implements LinkViewer {

    @ParameterValue("email")
    private String email;

    @ParameterValue("open")
    private boolean isLinkOpened;

    @ParameterValue("opentime")
    private Date openTime;

    @Keep
    private DefaultLinkViewer() {
    }

    public DefaultLinkViewer(String email, boolean isLinkOpened, Date openTime) {
        this.email = email;
        this.isLinkOpened = isLinkOpened;
        this.openTime = openTime;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Date getOpenTime() {
        return openTime;
    }

    @Override
    public boolean isLinkOpened() {
        return isLinkOpened;
    }
}
