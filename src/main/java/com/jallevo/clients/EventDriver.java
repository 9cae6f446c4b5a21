/*
 * Declares a publish/subscribe contract with sticky events, which stay stored per class so they
 * can be read later, and with a Disposable lifecycle.
 */
package com.jallevo.clients;

import com.jallevo.utils.Disposable;

public interface EventDriver extends Disposable {
	
	void registerSticky(Listener listener, int priority);
	
	void registerSticky(Listener listener);
	
	void register(Listener listener);
	
	void unregister(Listener listener);
	
	boolean consumeEvent(Object event);
	
	<T> T consumeEvent(Class<T> eventClass);
	
	<T> void removeStickyEvent(Class<T> eventClass);
	
	void postSticky(Object event);
	
	<T> T getStickyEvent(Class<T> eventClass);
	
	void post(Object event);
	
	void clearAllStickyEvents();
	
	/**
	 * A marker type; its two subinterfaces fix the handler method name that a listener exposes.
	 */
	interface Listener<T> {
	}
	
	interface EventListener<T> extends Listener<T> {
		void onEvent(T event);
	}
	
	interface EventMainThreadListener<T> extends Listener<T> {
		void onEventMainThread(T event);
	}
}
