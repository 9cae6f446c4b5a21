/*
 * Base of the four diff events: forType picks the subclass from the numeric type (1 file
 * operations, 2 share, 3 user, 4 business share) and stores the given entry list as is, without
 * copying it.
 */
package com.jallevo.messaging.diff;

import com.jallevo.holders.PCDiffEntry;

import java.util.ArrayList;

public abstract class DiffEvent {
	private ArrayList<PCDiffEntry> entries;
	
	/* package */ DiffEvent(){}; // never instantiate this directly!

	public static DiffEvent forType(long eventType, ArrayList<PCDiffEntry> entries) {

		DiffEvent event = null;

		if (eventType == 3L)
			event = new DiffUserEvent();

		else if (eventType == 1L)
			event = new DiffFileOperationsEvent();

		else if (eventType == 2L)
			event = new DiffShareEvent();

		else if (eventType == 4L)
			event = new DiffBusinessShareEvent();
		
		event.setEntries(entries);

		return event;
	}
	
	private void setEntries(ArrayList<PCDiffEntry> entries){
		this.entries=entries;
	}

    // /@return The actual Diff entries in this event .
	public ArrayList<PCDiffEntry> getEntries() {
		return entries;
	}

}
