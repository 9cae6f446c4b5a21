/*
 * Builds the whole response as one indented text block and logs it at debug level in a single
 * call; print starts append at depth zero.
 */
package com.jallevo.abstraction.networking;

import android.util.Log;

import java.util.Map;

/**
 * Logs an API response in readable form: maps as name and value pairs, arrays element by
 * element, nested values indented.
 */
public class PCloudAPIDebug {

	private static final String TAG = "PCloudAPIDebug";

	public static void print(Object response) {
		StringBuilder builder = new StringBuilder();
		append(builder, response, 0);
		Log.d(TAG, builder.toString());
	}

	/**
	 * For example, a map holding a with the array [1] gives {, then two spaces and a: [, four
	 * spaces and 1, two spaces and ], and a closing }. Anything that is neither map nor array,
	 * null included, is appended as its text form.
	 */
	private static void append(StringBuilder builder, Object value, int depth) {
		if (value instanceof Map<?, ?>) {
			builder.append("{\n");
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				indent(builder, depth + 1);
				builder.append(entry.getKey()).append(": ");
				append(builder, entry.getValue(), depth + 1);
				builder.append('\n');
			}
			indent(builder, depth);
			builder.append('}');
		} else if (value instanceof Object[]) {
			builder.append("[\n");
			for (Object element : (Object[]) value) {
				indent(builder, depth + 1);
				append(builder, element, depth + 1);
				builder.append('\n');
			}
			indent(builder, depth);
			builder.append(']');
		} else {
			builder.append(value);
		}
	}

	private static void indent(StringBuilder builder, int depth) {
		for (int i = 0; i < depth; i++) {
			builder.append("  ");
		}
	}
}
