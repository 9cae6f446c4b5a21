/*
 * Bridges Android's streaming JsonReader and JsonWriter to caller-supplied Kotlin lambdas, so one
 * serializer or deserializer can target an in-memory string or a caller's Reader or Writer. The
 * string overloads create and close their own StringWriter or StringReader. The Reader and Writer
 * overloads leave the stream open for the caller.
 */
package com.jallevo.analytics;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventTrackerKt {
  /**
   * Runs the serializer on a JsonWriter over a new StringWriter and returns the text written by
   * the time the serializer returns.
   */
  public static final <T> String writeAsJson(T value,
      Function2<? super JsonWriter, ? super T, Unit> serializer) {
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    StringWriter writer = new StringWriter();
    Closeable closeable = (Closeable)writer;
    // Keeps whatever the body throws, so closeFinally can attach an exception from close() to it
    // as suppressed instead of replacing it.
    Throwable failure = (Throwable)null;

    String json;
    try {
      StringWriter it = (StringWriter)closeable;
      JsonWriter jsonWriter = new JsonWriter((Writer)it);
      serializer.invoke(jsonWriter, value);
      json = writer.toString();
      Intrinsics.checkNotNullExpressionValue(json, "StringWriter().use { wri…iter.toString()\n        }");
    } catch (Throwable throwable) {
      failure = throwable;
      throw throwable;
    } finally {
      CloseableKt.closeFinally(closeable, failure);
    }

    return json;
  }

  /**
   * Hands the deserializer a JsonReader over the whole input string and returns its result; the
   * StringReader is closed whether or not the lambda throws.
   */
  public static final <T> T readFromJson(String input,
      Function1<? super JsonReader, ? extends T> deserializer) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
    StringReader reader = new StringReader(input);
    Closeable closeable = (Closeable)reader;
    Throwable failure = (Throwable)null;

    Object result;
    try {
      StringReader it = (StringReader)closeable;
      JsonReader jsonReader = new JsonReader((Reader)it);
      result = deserializer.invoke(jsonReader);
    } catch (Throwable throwable) {
      failure = throwable;
      throw throwable;
    } finally {
      CloseableKt.closeFinally(closeable, failure);
    }

    return (T)result;
  }

  /**
   * Nothing is closed or flushed here, so the caller keeps ownership of the writer and decides
   * when to flush and close it.
   */
  public static final <T> void writeAsJson(T value, Writer writer,
      Function2<? super JsonWriter, ? super T, Unit> serializer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    JsonWriter jsonWriter = new JsonWriter(writer);
    serializer.invoke(jsonWriter, value);
  }

  public static final <T> T readFromJson(Reader reader,
      Function1<? super JsonReader, ? extends T> deserializer) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
    JsonReader jsonReader = new JsonReader(reader);
    return (T)deserializer.invoke(jsonReader);
  }

  /**
   * Consumes the next property name and returns it if it matches; with name "id" and next name
   * "type", it throws IOException("Expected name \"id\", but was \"type\".").
   */
  private static final String requireName(JsonReader reader, String name) throws IOException {
    String actualName = reader.nextName();
    if (!Intrinsics.areEqual(actualName, name)) {
      throw new IOException("Expected name \"" + name + "\", but was \"" + actualName + "\".");
    } else {
      Intrinsics.checkNotNullExpressionValue(actualName, "nextName().also { nextNa\u2026Name\\\".\")\n        }\n    }");
      return actualName;
    }
  }
}
