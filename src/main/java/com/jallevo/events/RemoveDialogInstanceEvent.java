package com.jallevo.events;

/**
 * Posted (sticky) on the application's event driver when the user closes a crypto message dialog
 * with OK, so the screen that showed it drops its reference to the dialog instance.
 */
public class RemoveDialogInstanceEvent {
}
