/*
 * Diff event for type 3 from DiffEvent.forType, delivered on the main thread.
 */
package com.jallevo.messaging.diff;

import com.jallevo.messaging.EventDriver;

public class DiffUserEvent extends DiffEvent {

	public interface Listener extends EventDriver.EventMainThreadListener<DiffUserEvent> {
		public void onEventMainThread(DiffUserEvent event);
	}

}
