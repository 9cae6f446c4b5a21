/*
 * Diff event made by DiffEvent.forType for type 2, delivered on the main thread.
 */
package com.jallevo.messaging.diff;

import com.jallevo.messaging.EventDriver;

public class DiffShareEvent extends DiffEvent {

	public interface Listener extends EventDriver.EventMainThreadListener<DiffShareEvent> {
		public void onEventMainThread(DiffShareEvent event);
	}

}
