/*
 * Adapts a greenrobot EventBus to the EventDriver contract. Repeated register or unregister calls
 * do nothing, and a null class is ignored when removing a sticky event. Posting, sticky lookup and
 * sticky removal pass straight to the bus. Disposal first drops every sticky event, then runs the
 * actions and handles added through plusAssign.
 */
package com.jallevo.clients;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusBuilder;

public class DefaultEventDriver implements EventDriver {
	
	private EventBus eventBus;
	
	/**
	 * Builds a new bus from the builder below, so only listeners registered on this driver receive
	 * events posted here.
	 */
	public static DefaultEventDriver create() {
		return new DefaultEventDriver(createBuilder().build());
	}
	
	/**
	 * The given bus is used as it is, so the builder settings below do not apply to it.
	 */
	public static DefaultEventDriver withBus(EventBus bus) {
		return new DefaultEventDriver(bus);
	}
	
	private DefaultEventDriver(EventBus eventBus) {
		this.eventBus = eventBus;
	}
	
	private static EventBusBuilder createBuilder() {
		// Unmatched posts and failing subscribers produce no events or log lines; a subscriber
		// exception is thrown back out of the post call instead.
		return EventBus.builder()
				.sendNoSubscriberEvent(false)
				.sendSubscriberExceptionEvent(false)
				.logNoSubscriberMessages(false)
				.logSubscriberExceptions(false)
				.throwSubscriberException(true);
	}
	
	@Override
	public void registerSticky(Listener listener, int priority) {
		// Checking first turns a second registration of the same listener into a no-op.
		if(!isRegistered(listener)) {
			eventBus.registerSticky(listener, priority);
		}
	}
	
	@Override
	public void registerSticky(Listener listener) {
		if(!isRegistered(listener)) {
			eventBus.registerSticky(listener);
		}
	}
	
	@Override
	public void register(Listener listener) {
		if(!isRegistered(listener)) {
			eventBus.register(listener);
		}
	}
	
	@Override
	public void unregister(Listener listener) {
		// In the same way, unregistering a listener the bus does not know does nothing.
		if(isRegistered(listener)) {
			eventBus.unregister(listener);
		}
	}
	
	@Override
	public boolean consumeEvent(Object event) {
		// Returns true only when the bus held an equal sticky event for that event's class and
		// removed it.
		return eventBus.removeStickyEvent(event);
	}
	
	@Override
	public <T> T consumeEvent(Class<T> eventClass) {
		return eventBus.removeStickyEvent(eventClass);
	}
	
	@Override
	public <T> void removeStickyEvent(Class<T> eventClass) {
		if (eventClass != null) {
			eventBus.removeStickyEvent(eventClass);
		}
	}
	
	@Override
	public void postSticky(Object event) {
		eventBus.postSticky(event);
	}
	
	@Override
	public <T> T getStickyEvent(Class<T> eventClass) {
		return eventBus.getStickyEvent(eventClass);
	}
	
	@Override
	public void post(Object event) {
		eventBus.post(event);
	}
	
	@Override
	public void clearAllStickyEvents() {
		eventBus.removeAllStickyEvents();
	}
	
	private boolean isRegistered(Listener listener) {
		return eventBus.isRegistered(listener);
	}
	
	@Override
	public void dispose() {
		// Only sticky events are removed from the bus, so listeners stay registered after dispose.
		clearAllStickyEvents();
		disposables.dispose();
	}

	/**
	 * The registry side of Disposable: actions and handles added here run once this driver is
	 * disposed, after its sticky events are cleared.
	 */
	private final com.jallevo.utils.Disposable disposables = com.jallevo.utils.Disposable.Companion.create();

	@Override
	public boolean isDisposed() {
		return disposables.isDisposed();
	}

	/**
	 * These Kotlin operator methods let callers add or remove cleanup work that dispose will run.
	 */
	@Override
	public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
		disposables.plusAssign(action);
	}

	@Override
	public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
		disposables.plusAssign(disposable);
	}

	@Override
	public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
		disposables.minusAssign(action);
	}

	@Override
	public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
		disposables.minusAssign(disposable);
	}
}
