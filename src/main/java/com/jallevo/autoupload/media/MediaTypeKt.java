/*
 * Reads and writes MediaType values as JSON strings, mapping each constant to one lowercase word.
 * nextMediaType and write use the same word table, so writing a value and parsing it back returns
 * the same constant.
 */
package com.jallevo.autoupload.media;

import com.jallevo.utils.JsonUtils;

import javax.json.stream.JsonParsingException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import javax.json.stream.JsonGenerator;
import javax.json.stream.JsonParser;

public final class MediaTypeKt {
    public static final MediaType nextMediaType(JsonParser parser) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        final String nextString = JsonUtils.nextString(parser);
        // An unknown word fails with the parser's current location. For example, "Image" throws,
        // because matching is case-sensitive.
        switch (nextString) {
            default: {
                throw new JsonParsingException("Invalid value `" + nextString + "`.", parser.getLocation());
            }
            // "other" maps to MediaType.NONE, the only word that is not the constant name in lower
            // case.
            case "other": {
                return MediaType.NONE;
            }
            case "image": {
                return MediaType.IMAGE;
            }
            case "video": {
                return MediaType.VIDEO;
            }
            case "audio": {
                return MediaType.AUDIO;
            }
            case "document": {
                return MediaType.DOCUMENT;
            }
        }
    }

    public static final JsonGenerator write(final JsonGenerator generator, final MediaType type) {
        Intrinsics.checkNotNullParameter(generator, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        String s = null;
        switch (type) {
            case IMAGE: {
                s = "image";
                break;
            }
            case VIDEO: {
                s = "video";
                break;
            }
            case AUDIO: {
                s = "audio";
                break;
            }
            case DOCUMENT: {
                s = "document";
                break;
            }
            case NONE: {
                s = "other";
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returns the same generator so calls can be chained.
        generator.write(s);
        return generator;
    }
}
