package com.jallevo.features;

import com.jallevo.utils.Observable;

import java.util.Set;

import javax.json.stream.JsonParser;
import javax.json.stream.JsonGenerator;

/**
 * A property is a read-only value.
 */
public interface Property<T> extends Observable<T> {

    /**
     * Acts as the property's identity; DefaultProperty compares and hashes by this alone.
     */
    String getId();

    /**
     * The group the property belongs to.
     */
    String getGroup();

    /**
     * Description of the property
     */
    String getDescription();

    /**
     *  The default value of a property
     */
    T getDefaultValue();

    /**
     * A property may have flags which may help with certain scenarios where it's value is used.
     */
    Set<Flag> getFlags();

    /**
     * Tells whether a value is allowed for this property. DefaultProperty rejects construction
     * when its own default fails this test.
     */
    boolean accept(T value);

    /**
     * Reads the property value with the specified property reader.
     */
    T readValue(JsonParser reader);

    /**
     * Writes the property value with the specified property writer.
     */
    void writeValue(JsonGenerator writer, T value);
}
