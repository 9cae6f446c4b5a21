/*
 * Event type with no fields; its Listener narrows the EventDriver main-thread listener contract to
 * this one event class.
 */
package com.jallevo.clients.user.events;

import com.jallevo.clients.EventDriver;

public class ChangeUserInfoEvent {


    public interface Listener extends EventDriver.EventMainThreadListener<ChangeUserInfoEvent> {

        void onEventMainThread(ChangeUserInfoEvent event);
    }

}
