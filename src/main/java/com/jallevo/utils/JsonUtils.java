/*
 * Wraps the javax.json streaming API around two factories built once in the static initializer.
 * readFromJson and writeAsJson open a parser or generator on a Reader, Writer or String, run a
 * caller-supplied function on it, and close it on every path. The next/begin/require helpers each
 * pull one event and throw JsonParsingException with the parser location if it is not the expected
 * kind. Callers chain them in document order, for example beginObject, then requireName or
 * nextKey, then a value reader. Generators from generatorFactory pretty-print, while
 * createJsonGenerator uses the default settings.
 */
package com.jallevo.utils;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.json.stream.JsonParsingException;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.json.Json;
import javax.json.stream.JsonGenerator;
import javax.json.stream.JsonGeneratorFactory;
import javax.json.stream.JsonParser;
import javax.json.stream.JsonParserFactory;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class JsonUtils {
    /**
     * Built with a null configuration, so parsers use the provider's default settings.
     */
    private static final JsonParserFactory parserFactory;
    /**
     * Configured for pretty printing, so text from writeAsJson and jsonWriter is indented.
     */
    private static final JsonGeneratorFactory generatorFactory;

    public static final JsonParserFactory getParserFactory() {
        return parserFactory;
    }

    public static void getParserFactory$annotations() {
    }

    public static final JsonGeneratorFactory getGeneratorFactory() {
        return generatorFactory;
    }

    public static void getGeneratorFactory$annotations() {
    }

    /**
     * On failure closeFinally closes the parser and then the error is rethrown. On success the
     * parser is closed before the result is returned. Closing the parser also closes the given
     * reader.
     */
    public static final <T> T readFromJson(Reader reader,
                                           Function1<? super JsonParser, ? extends T> deserializer) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        JsonParser parser = jsonReader(reader);
        T result;
        try {
            result = deserializer.invoke(parser);
        } catch (Throwable e) {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(parser, e);
            InlineMarker.finallyEnd(1);
            throw e;
        }
        InlineMarker.finallyStart(1);
        CloseableKt.closeFinally(parser, null);
        InlineMarker.finallyEnd(1);
        return result;
    }

    /**
     * The generator is closed on every path, which also ends the given writer's use; a serializer
     * error is rethrown after closing.
     */
    public static final <T> void writeAsJson(T value,
                                             Writer writer,
                                             Function2<? super JsonGenerator, ? super T, Unit> serializer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        JsonGenerator generator = jsonWriter(writer);
        try {
            serializer.invoke(generator, value);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(generator, e);
            InlineMarker.finallyEnd(1);
            throw e;
        }
        InlineMarker.finallyStart(1);
        CloseableKt.closeFinally(generator, null);
        InlineMarker.finallyEnd(1);
    }

    /**
     * Nested closes: an error inside the deserializer closes the parser and is rethrown, then the
     * outer catch closes the StringReader and rethrows it again.
     */
    public static final <T> T readFromJson(String input,
                                           Function1<? super JsonParser, ? extends T> deserializer) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        StringReader stringReader = new StringReader(input);
        T t;
        try {
            JsonParser jsonParser = jsonReader(stringReader);
            try {
                t = deserializer.invoke(jsonParser);
            } catch (Throwable e) {
                InlineMarker.finallyStart(1);
                CloseableKt.closeFinally(jsonParser, e);
                InlineMarker.finallyEnd(1);
                throw e;
            }
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(jsonParser, null);
            InlineMarker.finallyEnd(1);
        } catch (Throwable e) {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(stringReader, e);
            InlineMarker.finallyEnd(1);
            throw e;
        }
        InlineMarker.finallyStart(1);
        CloseableKt.closeFinally(stringReader, null);
        InlineMarker.finallyEnd(1);
        return t;
    }

    /**
     * The text is read from the StringWriter only after the generator is closed, since the
     * generator may hold output until it is flushed or closed.
     */
    public static final <T> String writeAsJson(T value, Function2<? super JsonGenerator, ? super T, Unit> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        StringWriter stringWriter = new StringWriter();
        String jsonText;
        try {
            JsonGenerator jsonGenerator = jsonWriter(stringWriter);
            try {
                serializer.invoke(jsonGenerator, value);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                InlineMarker.finallyStart(1);
                CloseableKt.closeFinally(jsonGenerator, e);
                InlineMarker.finallyEnd(1);
                throw e;
            }
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(jsonGenerator, null);
            InlineMarker.finallyEnd(1);
            jsonText = stringWriter.toString();
        } catch (Throwable e) {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(stringWriter, e);
            InlineMarker.finallyEnd(1);
            throw e;
        }
        InlineMarker.finallyStart(1);
        CloseableKt.closeFinally(stringWriter, null);
        InlineMarker.finallyEnd(1);
        Intrinsics.checkNotNullExpressionValue(jsonText, "use(...)");
        return jsonText;
    }

    /**
     * Each call makes a new parser from the shared factory; the caller owns it and must close it.
     */
    public static final JsonParser jsonReader(Reader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        JsonParser createParser = parserFactory.createParser(reader);
        Intrinsics.checkNotNullExpressionValue(createParser, "createParser(...)");
        return createParser;
    }

    /**
     * The generator pretty-prints; the caller owns it and must close it to flush output.
     */
    public static final JsonGenerator jsonWriter(Writer writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        JsonGenerator createGenerator = generatorFactory.createGenerator(writer);
        Intrinsics.checkNotNullExpressionValue(createGenerator, "createGenerator(...)");
        return createGenerator;
    }

    /**
     * Consumes exactly one event and returns the same parser so calls can be chained.
     */
    public static final JsonParser beginArray(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event next = parser.next();
        if (next != JsonParser.Event.START_ARRAY) {
            throw new JsonParsingException("Invalid type, expected begin object", parser.getLocation());
        }
        return parser;
    }

    public static final JsonParser beginObject(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event next = parser.next();
        if (next != JsonParser.Event.START_OBJECT) {
            throw new JsonParsingException("Invalid type, expected begin object", parser.getLocation());
        }
        return parser;
    }

    /**
     * Returns false at end of input or on END_ARRAY. On true the element's first event is already
     * consumed, so the element must be read from the parser's current state. For example, in [1,2]
     * the first call consumes the 1, and a following nextInt would read 2.
     */
    public static final boolean hasMoreElements(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        return parser.hasNext() && parser.next() != JsonParser.Event.END_ARRAY;
    }

    /**
     * On true the KEY_NAME is already consumed, so getString gives the key and the next call
     * should read its value. Any other event, including END_OBJECT, is consumed and gives false.
     */
    public static final boolean hasMoreKeys(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        return parser.hasNext() && parser.next() == JsonParser.Event.KEY_NAME;
    }

    public static final boolean nextBoolean(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event event = parser.next();
        if (event == JsonParser.Event.VALUE_TRUE) {
            return true;
        }
        if (event == JsonParser.Event.VALUE_FALSE) {
            return false;
        }
        throw new JsonParsingException("Invalid type, expected boolean", parser.getLocation());
    }

    public static final double nextDouble(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event event = parser.next();
        if (event != JsonParser.Event.VALUE_NUMBER) {
            throw new JsonParsingException("Invalid type, expected number", parser.getLocation());
        }
        // Read through BigDecimal and narrowed to double, so very large or very precise numbers
        // are rounded.
        return parser.getBigDecimal().doubleValue();
    }

    public static final int nextInt(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event event = parser.next();
        if (event != JsonParser.Event.VALUE_NUMBER) {
            throw new JsonParsingException("Invalid type, expected number", parser.getLocation());
        }
        // getInt narrows the number, so a fractional or out-of-range value is converted rather
        // than rejected.
        return parser.getInt();
    }

    public static final String nextKey(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event next = parser.next();
        if (next != JsonParser.Event.KEY_NAME) {
            throw new JsonParsingException("Invalid type, expected key name", parser.getLocation());
        }
        String string = parser.getString();
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final long nextLong(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event event = parser.next();
        if (event != JsonParser.Event.VALUE_NUMBER) {
            throw new JsonParsingException("Invalid type, expected number", parser.getLocation());
        }
        // getLong narrows the number, like nextInt but to long range.
        return parser.getLong();
    }

    /**
     * Unlike nextStringOrNull, a JSON null is an error here.
     */
    public static final String nextString(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        String nextStringOrNull = nextStringOrNull(parser);
        if (nextStringOrNull == null) {
            throw new JsonParsingException("Invalid value, expected non-null", parser.getLocation());
        }
        return nextStringOrNull;
    }

    /**
     * Accepts a string or a JSON null; any other event, such as a number, throws.
     */
    public static final String nextStringOrNull(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        JsonParser.Event event = parser.next();
        if (event == JsonParser.Event.VALUE_STRING) {
            return parser.getString();
        }
        if (event == JsonParser.Event.VALUE_NULL) {
            return null;
        }
        throw new JsonParsingException("Invalid type, expected string", parser.getLocation());
    }

    /**
     * Exact, case-sensitive match; for example, expecting "id" while the key is "ID" throws:
     * Expected name "id", but was "ID".
     */
    public static final String requireName(JsonParser parser, String name) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        String nextName = nextKey(parser);
        if (Intrinsics.areEqual(nextName, name)) {
            return nextName;
        }
        throw new JsonParsingException("Expected name \"" + name + "\", but was \"" + nextName + "\".", parser.getLocation());
    }

    /**
     * The message function runs only when the condition fails, so the text is never built on
     * success.
     */
    public static final void checkValue(JsonParser parser, boolean condition, Function0<String> message) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        if (!condition) {
            throw new JsonParsingException(message.invoke(), parser.getLocation());
        }
    }

    /**
     * Uses Json's default provider settings instead of generatorFactory, so this output is not
     * pretty-printed.
     */
    public static final JsonGenerator createJsonGenerator(Writer writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        return Json.createGenerator(writer);
    }

    static {
        JsonParserFactory createParserFactory = Json.createParserFactory(null);
        Intrinsics.checkNotNullExpressionValue(createParserFactory, "createParserFactory(...)");
        parserFactory = createParserFactory;
        // The key string is the JsonGenerator pretty-printing property name set to true.
        JsonGeneratorFactory createGeneratorFactory = Json.createGeneratorFactory(MapsKt.mapOf(TuplesKt.to("javax.json.stream.JsonGenerator.prettyPrinting", true)));
        Intrinsics.checkNotNullExpressionValue(createGeneratorFactory, "createGeneratorFactory(...)");
        generatorFactory = createGeneratorFactory;
    }
}
