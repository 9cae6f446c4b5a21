/*
 * Immutable event that describes an automatic-upload state change with one int: -1 means
 * deactivated, 0 means activated, and any other value counts as an error. The three checks are
 * derived from that code alone. Equality and hashing also use only the code. Listener ties the
 * event to EventDriver's main-thread listener type.
 */
package com.jallevo.autoupload;

import com.jallevo.clients.EventDriver;

/**
 * Event sent when the automatic upload service changes state.
 */
public class AutoUploadActivationEvent {

	private static final int DEACTIVATED = -1;
	private static final int ACTIVATED = 0;

	public static AutoUploadActivationEvent activated() {
		return new AutoUploadActivationEvent(ACTIVATED);
	}

	public static AutoUploadActivationEvent deactivated() {
		return new AutoUploadActivationEvent(DEACTIVATED);
	}

	/**
	 * Only the code is stored, so an error built from -1 or 0 cannot be told apart from the fixed
	 * events. For example, error(0).isActivated() returns true.
	 */
	public static AutoUploadActivationEvent error(int statusCode) {
		return new AutoUploadActivationEvent(statusCode);
	}

	private final int statusCode;

	private AutoUploadActivationEvent(int status) {
		this.statusCode = status;
	}

	/**
	 * @return true, if the service has been activated successfully
	 */
	public boolean isActivated() {
		return statusCode == ACTIVATED;
	}

	public boolean isDeactivated() {
		return statusCode == DEACTIVATED;
	}

	/**
	 * Error is the complement of the two fixed codes, so every instance answers true to exactly
	 * one of the three checks.
	 */
	public boolean isError() {
		return statusCode != ACTIVATED && statusCode != DEACTIVATED;
	}

	/**
	 * @return the status code of this event
	 */
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AutoUploadActivationEvent that = (AutoUploadActivationEvent) o;

		return statusCode == that.statusCode;

	}

	@Override
	public int hashCode() {
		return statusCode;
	}

	@Override
	public String toString() {
		return "AutoUploadActivationEvent{" +
				"statusCode=" + statusCode +
				'}';
	}

	public interface Listener extends EventDriver.EventMainThreadListener<AutoUploadActivationEvent> {
	}
}
