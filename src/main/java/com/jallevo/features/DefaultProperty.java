/*
 * Implements a mutable feature property whose identity is its id string alone. The constructor
 * stores caller-supplied JSON read, write and accept functions and rejects a default value the
 * accept function refuses. Value reading, writing and validation delegate to those functions.
 * Change listeners live in an ObservableDelegate that notifyChanged forwards values to. No current
 * value is kept here; callers pass values in.
 */
package com.jallevo.features;

import com.jallevo.utils.ObservableDelegate;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import javax.json.stream.JsonParser;
import javax.json.stream.JsonGenerator;

final class DefaultProperty<T> implements MutableProperty<T> {
    private final String id;
    private final String description;
    private final Set<Flag> flags;
    private final String group;
    private final T defaultValue;
    private final Function1<JsonParser, T> reader;
    private final Function2<JsonGenerator, T, Unit> writer;
    /**
     * Validation predicate, used by accept and once in the constructor against the default value.
     */
    private final Function1<T, Boolean> accept;

    private final ObservableDelegate<T> observableDelegate;

    public DefaultProperty(String id, String group, String description, T defaultValue, Set<? extends Flag> flags, Function1<? super JsonParser, ? extends T> reader, Function2<? super JsonGenerator, ? super T, Unit> writer, Function1<? super T, Boolean> accept) {
        // Only id, flags and the three functions are null-checked; group, description and
        // defaultValue may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(accept, "accept");
        this.id = id;
        this.description = description;
        this.flags = (Set<Flag>) flags;
        this.group = group;
        this.defaultValue = defaultValue;
        this.reader = (Function1<JsonParser, T>) reader;
        this.writer = (Function2<JsonGenerator, T, Unit>) writer;
        this.accept = (Function1<T, Boolean>) accept;
        // The default must pass its own predicate: with a predicate requiring a positive number
        // and a default of 0, construction throws IllegalArgumentException.
        if(!(accept(defaultValue))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        this.observableDelegate = new ObservableDelegate<>();
    }

    @Override
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Set<Flag> getFlags() {
        return this.flags;
    }

    @Override
    public String getGroup() {
        return this.group;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void registerOnChangedListener(Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        observableDelegate.registerOnChangedListener(action);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        observableDelegate.unregisterOnChangedListener(action);
    }

    /**
     * No accept check happens here; listeners receive whatever value is passed.
     */
    @Override
    public void notifyChanged(T value) {
        observableDelegate.notifyChanged(value);
    }

    @Override
    public boolean accept(T value) {
        return this.accept.invoke(value);
    }

    @Override
    public T readValue(JsonParser reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return this.reader.invoke(reader);
    }

    @Override
    public void writeValue(JsonGenerator writer, T value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.writer.invoke(writer, value);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, consistent with equals, so sets and maps treat properties with the
        // same id as one entry.
        return this.getId().hashCode();
    }

    @Override
    public String toString() {
        return "(id=\'" + this.getId() + "\', default=\"" + this.getDefaultValue() + "\", description=" + this.getDescription() + ')';
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // Equality compares ids only, so two DefaultProperty objects with the same id but
        // different defaults or codecs are equal; other MutableProperty implementations never are.
        if(!(o instanceof DefaultProperty<?>)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.getId(), ((DefaultProperty<?>) o).getId())) {
            return false;
        }

        return true;
    }
}
