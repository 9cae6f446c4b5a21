/*
 * Collects the outcome of a bulk copy or move: conflicts, modified files and a success flag.
 */
package com.jallevo.networking.task.copy;

import androidx.annotation.NonNull;

import com.jallevo.model.PCFile;
import com.jallevo.networking.task.move.ConflictData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BulkCopyOrMoveResponse {

	private boolean hasSuccess;
	private List<ConflictData> conflicts;
	private List<PCFile> modifiedFiles;

	public BulkCopyOrMoveResponse() {
		hasSuccess = false;
		conflicts = new LinkedList<ConflictData>();
		modifiedFiles = new ArrayList<PCFile>();
	}

	public void addConflict(@NonNull ConflictData conflictData) {
		conflicts.add(conflictData);
	}

	/**
	 * The list itself is returned, so changes made by callers alter this object.
	 */
	public List<ConflictData> getConflicts() {
		return conflicts;
	}

	public void addModifiedFile(@NonNull PCFile file) {
		modifiedFiles.add(file);
	}

	public List<PCFile> getModifiedFiles() {
		return modifiedFiles;
	}

	/**
	 * Reports success if the flag was set or at least one modified file was added, so
	 * addModifiedFile alone is enough.
	 */
	public boolean hasSuccess() {
		return hasSuccess || !modifiedFiles.isEmpty();
	}

	public void setHasSuccess(boolean value) {
		hasSuccess = value;
	}

	/**
	 * Modified files are left out of the text.
	 */
	@Override
	public String toString() {
		return "BulkCopyOrMoveResponse{" +
				"errors=" + conflicts +
				", hasSuccess=" + hasSuccess +
				'}';
	}
}
