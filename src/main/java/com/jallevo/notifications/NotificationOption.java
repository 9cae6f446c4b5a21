/*
 * Holds one notification setting, with fields mapped to the flag, name, canedit and subscribed
 * parameters.
 */
package com.jallevo.notifications;

import com.jallevo.networking.serialization.ParameterValue;

public class NotificationOption {
    @ParameterValue("flag")
    private long id;
    @ParameterValue("name")
    private String name;
    @ParameterValue("canedit")
    private boolean editable;
    @ParameterValue("subscribed")
    private boolean unsubscribed;

    private NotificationOption() {
    }

    public NotificationOption(long id, String name, boolean unsubscribed, boolean editable) {
        this.id = id;
        this.name = name;
        this.unsubscribed = unsubscribed;
        this.editable = editable;
    }

    public long id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    /**
     * Returns the field named unsubscribed, which is the one mapped to the subscribed parameter
     * and set from the constructor's third argument.
     */
    public boolean subscribed() {
        return this.unsubscribed;
    }

    public boolean editable() {
        return this.editable;
    }
}
