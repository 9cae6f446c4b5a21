/*
 * Event type with no fields, delivered to Listener implementations through the event driver's
 * typed listener interface.
 */
package com.jallevo.abstraction.networking.clients.events;

import com.jallevo.messaging.EventDriver;

public class AutoUploadEvent{

	/**
	 * Listener for {@link AutoUploadEvent}s
	 *
	 */
	public static interface Listener extends EventDriver.EventListener<AutoUploadEvent>{
		public void onEvent(AutoUploadEvent event);
	}
}
