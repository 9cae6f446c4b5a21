/*
 * Diff event made by DiffEvent.forType for type 4, delivered to its listeners on the main thread.
 */
package com.jallevo.messaging.diff;

import com.jallevo.messaging.EventDriver;

public class DiffBusinessShareEvent extends DiffEvent {

	public interface Listener extends EventDriver.EventMainThreadListener<DiffBusinessShareEvent> {
		public void onEventMainThread(DiffBusinessShareEvent event);
	}
	

}
