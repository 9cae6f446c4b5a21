/*
 * Base for API clients: sendCommand sends one command and returns its reply map, sendCommands
 * starts a batch, and the static helpers read typed values out of reply maps. The resultOpt family
 * returns null for anything absent or of another type. getValue and getMap throw
 * NoSuchFieldException instead, which getValueOrDefault turns into a default.
 */
package com.jallevo.networking.api;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.InputMismatchException;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

public abstract class PCloudAPI implements Closeable, AutoCloseable {

	public Map<String, Object> sendCommand(String command) throws IOException {
		Map<String, Object> params = new TreeMap<>();
		return sendCommand(command, params);
	}

	public abstract Map<String, Object> sendCommand(String command, Map<String, Object> params)
			throws IOException;

	public abstract MultiSender sendCommands();

	@Override
	public abstract void close();

	public static Long resultOptLong(Object result, String key) {
		return resultOpt(result, key, Long.class);
	}

	public static Float resultOptFloat(Object result, String key) {
		// Float and double values are expected to be stored as strings: "1.5" parses to 1.5, a
		// value of any other type gives null, and a non-numeric string throws
		// NumberFormatException.
		String stringValue = resultOpt(result, key, String.class);
		return stringValue != null ? Float.parseFloat(stringValue) : null;
	}

	public static Double resultOptDouble(Object result, String key) {
		String stringValue = resultOpt(result, key, String.class);
		return stringValue != null ? Double.parseDouble(stringValue) : null;
	}

	public static Long resultOptLongOrDefault(Object result, String key, long defaultValue) {
		Long value = resultOptLong(result, key);
		// Falls back to the default when the key is missing or holds something other than a Long,
		// such as an Integer.
		return value != null ? value : defaultValue;
	}

	public static String resultOptString(Object result, String key) throws InputMismatchException {
		if (result == null)
			return null;

		if (result instanceof Map<?, ?>) {
			Map<?, ?> map = (Map<?, ?>) result;
			if (!map.containsKey(key)) {
				return null;
			}
			Object value = map.get(key);
			// Unlike the typed helpers, this one turns any value into text, so a Long 42 under the
			// key gives "42" instead of null.
			return String.valueOf(value);
		} else {
			return null;
		}

	}

	public static Boolean resultOptBoolean(Object result, final String key)
			throws InputMismatchException {
		return resultOpt(result, key, Boolean.class);
	}

	public static Object[] resultOptArray(Object result, String key)
			throws InputMismatchException {
		return resultOpt(result, key, Object[].class);
	}

	public static Map<String, Object> resultOptMap(Object result, String key) {
		return resultOpt(result, key, Map.class);
	}

	/**
	 * The map under key as a Hashtable (a copy when the reply holds another kind of map), or null
	 * when there is none.
	 */
	public static Hashtable resultOptHashtable(Object result, String key) {
		Map<String, Object> map = resultOptMap(result, key);
		if (map == null || map instanceof Hashtable) {
			return (Hashtable) map;
		}
		return new Hashtable<>(map);
	}

	@SuppressWarnings("unchecked")
	private static <T> T resultOpt(Object result, String key, Class<T> expectedClass) {
		if (result == null)
			return null;
		if (result instanceof Map<?, ?>) {
			Map<?, ?> map = (Map<?, ?>) result;
			if (!map.containsKey(key)) {
				return null;
			}
			final Object object = map.get(key);
			// A match requires the value's runtime class to be the expected class or a subclass of
			// it, so Map.class accepts both a TreeMap and a Hashtable.
			if (expectedClass.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
		}
		return null;
	}

	public static <T> T getValue(Map<?, ?> map, String key, Class<T> expectedClass)
			throws NoSuchFieldException {
		final Object value = map.get(key);
		try {
			if (value == null)
				throw new NoSuchFieldException("No key named " + key);
			return expectedClass.cast(value);
		} catch (ClassCastException e) {
			throw new NoSuchFieldException();
		}
	}

	public static <T> T getValueOrDefault(Map<?, ?> map, String key, Class<T> expectedClass, T defaultValue) {
		try {
			return getValue(map, key, expectedClass);
		} catch (NoSuchFieldException e) {
			return defaultValue;
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> getMap(Map<?, ?> map, String key)
			throws NoSuchFieldException {
		try {
			return getValue(map, key, Map.class);
		} catch (NoSuchFieldException e) {
			// When the value is not a map, an array under the key yields an empty map; if it is
			// neither, this call's NoSuchFieldException escapes.
			Object[] array = getValue(map, key, Object[].class);
			return Collections.emptyMap();
		}
	}

	/**
	 * Yields the replies of a committed batch one at a time; close declares no checked exception.
	 */
	public interface ResponseIterator extends Closeable, AutoCloseable {

		@Override
		void close();

		boolean hasNext();

		Map<String, Object> next() throws IOException;
	}

	/**
	 * Commands are queued with add, which returns a MultiSender for chaining, and are all sent at
	 * commit.
	 */
	public interface MultiSender {

		MultiSender add(String encodedApiMethod) throws IOException;

		MultiSender add(String encodedApiMethod, Map<String, Object> params) throws IOException;

		ResponseIterator commit() throws IOException;
	}
}
