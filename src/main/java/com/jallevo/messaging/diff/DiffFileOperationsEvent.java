/*
 * Diff event made by DiffEvent.forType for type 1, delivered to its listeners on the main thread.
 */
package com.jallevo.messaging.diff;

import com.jallevo.messaging.EventDriver;

public class DiffFileOperationsEvent extends DiffEvent {

	public interface Listener extends EventDriver.EventMainThreadListener<DiffFileOperationsEvent> {
		public void onEventMainThread(DiffFileOperationsEvent event);
	}
	
}
