/*
 * Resolves and caches a TypeAdapter for each Java type, and holds the built-in adapters for
 * primitives and strings, enums, collections, maps and annotated classes. getTypeAdapter first
 * unwraps wildcards and applies type aliases, then checks the cache; on a miss, findTypeAdapter
 * tries the registered adapters, then the factories, then the built-ins. The collection, map and
 * class adapters keep a reference to the Transformer and ask it for element, key, value and field
 * adapters only when they first read or write, never in their constructors, so a class with a
 * field of its own type can still be resolved. A Transformer copies its registrations from its
 * Builder when built.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.protocol.TypeToken;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okio.Timeout;

/**
 * Finds the adapter for a type: first the adapters added for exactly that type, then the added
 * factories in the order they were added, then the built-in adapters for primitives, strings,
 * enums and collections, and last an adapter that reads and writes the fields marked with
 * {@link ParameterValue}. A type alias makes one type be read through the adapter of another.
 */
public class Transformer {

    /**
     * Exact-type registrations are matched by Type equality, so List<String> and List<Integer> are
     * separate keys.
     */
    private final Map<Type, TypeAdapter<?>> typeAdapters;
    private final List<TypeAdapterFactory> factories;
    /**
     * Maps a class to the subclass whose adapter stands in for it; consulted only when the
     * requested type is a plain Class.
     */
    private final Map<Class<?>, Class<?>> typeAliases;
    /**
     * Shared across threads and keyed by the type after wildcard unwrapping; an aliased type is
     * cached only under its alias target.
     */
    private final Map<Type, TypeAdapter<?>> adapterCache = new ConcurrentHashMap<>();

    private Transformer(Builder builder) {
        // The Builder's collections are copied, so changing a Builder after build() does not alter
        // this Transformer.
        this.typeAdapters = new LinkedHashMap<>(builder.typeAdapters);
        this.factories = new ArrayList<>(builder.factories);
        this.typeAliases = new LinkedHashMap<>(builder.typeAliases);
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * Starts a Builder preloaded with this Transformer's registrations, so more can be added to a
     * copy; the adapter cache is not carried over.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.typeAdapters.putAll(typeAdapters);
        builder.factories.addAll(factories);
        builder.typeAliases.putAll(typeAliases);
        return builder;
    }

    public <T> TypeAdapter<T> getTypeAdapter(Class<T> type) {
        return getTypeAdapter((Type) type);
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getTypeAdapter(Type type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null.");
        }
        // A wildcard such as Kotlin's List<out Foo> element is read with the adapter of its bound.
        while (type instanceof WildcardType) {
            // Only the first upper bound is used; an unbounded ? or a ? super Foo has Object as
            // its upper bound and resolves as Object.
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        // Aliases are looked up by exact class, so an alias for List does not apply to
        // List<String>, which is a ParameterizedType.
        Class<?> alias = type instanceof Class ? typeAliases.get(type) : null;
        if (alias != null) {
            // Recursing lets the alias target be unwrapped, aliased again and cached under its own
            // key.
            return getTypeAdapter((Type) alias);
        }
        TypeAdapter<?> adapter = adapterCache.get(type);
        if (adapter == null) {
            adapter = findTypeAdapter(type);
            if (adapter == null) {
                throw new IllegalArgumentException("No type adapter for type '" + type + "'.");
            }
            // Two threads may both build an adapter for one type; putIfAbsent makes every caller
            // use whichever was stored first.
            TypeAdapter<?> existing = adapterCache.putIfAbsent(type, adapter);
            if (existing != null) {
                adapter = existing;
            }
        }
        return (TypeAdapter<T>) adapter;
    }

    private TypeAdapter<?> findTypeAdapter(Type type) {
        // An exact registration wins over everything, including the factories.
        TypeAdapter<?> adapter = typeAdapters.get(type);
        if (adapter != null) {
            return adapter;
        }
        for (TypeAdapterFactory factory : factories) {
            // A factory returns null for types it does not handle; the first non-null result is
            // used, so earlier factories take precedence.
            adapter = factory.create(type, this);
            if (adapter != null) {
                return adapter;
            }
        }
        Class<?> rawType = rawType(type);
        // Checked before the enum test, so String, booleans and numbers, boxed or primitive, never
        // reach the class adapter.
        adapter = PrimitiveAdapter.of(rawType);
        if (adapter != null) {
            return adapter;
        }
        if (rawType.isEnum()) {
            return new EnumTypeAdapter(rawType);
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            Type elementType = type instanceof ParameterizedType ?
                    ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
            return new CollectionTypeAdapter(this, rawType, elementType);
        }
        // Both key and value types are needed, so only a parameterized Map is handled here.
        if (Map.class.isAssignableFrom(rawType) && type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            return new MapTypeAdapter(this, arguments[0], arguments[1]);
        }
        // Returning null here makes getTypeAdapter throw IllegalArgumentException for interfaces,
        // abstract classes and arrays that nothing above handled.
        if (rawType.isInterface() || Modifier.isAbstract(rawType.getModifiers()) || rawType.isArray()) {
            return null;
        }
        return new ClassTypeAdapter(this, rawType);
    }

    /**
     * Reduces a generic type to the class used by the built-in checks: List<String> gives List, a
     * type variable T extends Number gives Number, and any generic array becomes Object[].
     */
    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return rawType(((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        throw new IllegalArgumentException("Unsupported type '" + type + "'.");
    }

    public static class Builder {
        private final Map<Type, TypeAdapter<?>> typeAdapters = new LinkedHashMap<>();
        private final List<TypeAdapterFactory> factories = new ArrayList<>();
        private final Map<Class<?>, Class<?>> typeAliases = new LinkedHashMap<>();

        Builder() {
        }

        public Builder addTypeAdapter(Type type, TypeAdapter<?> adapter) {
            if (type == null || adapter == null) {
                throw new IllegalArgumentException("type and adapter cannot be null.");
            }
            typeAdapters.put(type, adapter);
            return this;
        }

        public Builder addTypeAdapterFactory(TypeAdapterFactory factory) {
            if (factory == null) {
                throw new IllegalArgumentException("factory cannot be null.");
            }
            factories.add(factory);
            return this;
        }

        /**
         * Values of {@code type} are read and written through the adapter of {@code aliasType}.
         */
        public Builder addTypeAlias(Class<?> type, Class<?> aliasType) {
            // aliasType must be type itself or a subtype of it, so a value read through the
            // alias's adapter can be assigned wherever type is expected.
            if (!type.isAssignableFrom(aliasType)) {
                throw new IllegalArgumentException(aliasType + " is not a subtype of " + type + ".");
            }
            typeAliases.put(type, aliasType);
            return this;
        }

        public Transformer build() {
            return new Transformer(this);
        }
    }

    /**
     * Handles String, boolean, long, int, short, byte, double and float, boxed or not; on read it
     * also accepts a token of another kind and converts it.
     */
    private static final class PrimitiveAdapter extends TypeAdapter<Object> {
        private final Class<?> type;

        private PrimitiveAdapter(Class<?> type) {
            this.type = type;
        }

        static TypeAdapter<?> of(Class<?> type) {
            if (type == String.class || type == Boolean.class || type == boolean.class
                    || type == Long.class || type == long.class || type == Integer.class || type == int.class
                    || type == Short.class || type == short.class || type == Byte.class || type == byte.class
                    || type == Double.class || type == double.class || type == Float.class || type == float.class) {
                return new PrimitiveAdapter(type);
            }
            return null;
        }

        @Override
        public Object deserialize(ProtocolReader reader) throws IOException {
            TypeToken token = reader.peek();
            if (type == String.class) {
                switch (token) {
                    case NUMBER:
                        // A string target takes numbers and booleans as their text, so the number
                        // 42 becomes "42".
                        return String.valueOf(reader.readNumber());
                    case BOOLEAN:
                        return String.valueOf(reader.readBoolean());
                    default:
                        return reader.readString();
                }
            } else if (type == Boolean.class || type == boolean.class) {
                switch (token) {
                    case NUMBER:
                        // Any non-zero number is true; a string is true only when it equals
                        // "true", ignoring case, and false otherwise.
                        return reader.readNumber() != 0;
                    case STRING:
                        return Boolean.parseBoolean(reader.readString());
                    default:
                        return reader.readBoolean();
                }
            } else if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
                // Number tokens hold whole longs, so a fractional value can arrive only as text:
                // "3.5" parses to 3.5, while the number token 3 gives 3.0.
                double value = token == TypeToken.NUMBER ? reader.readNumber() : parseDouble(reader.readString());
                // The casts to Object stop the conditional from widening the float back to double,
                // so a Float target gets a Float box.
                return type == Double.class || type == double.class ? (Object) value : (Object) (float) value;
            }
            long value;
            // For integral targets, text is parsed as a long and a boolean counts as 1 or 0.
            if (token == TypeToken.STRING) {
                String text = reader.readString();
                try {
                    value = Long.parseLong(text);
                } catch (NumberFormatException e) {
                    throw new SerializationException("Invalid number value `" + text + "`.", e);
                }
            } else if (token == TypeToken.BOOLEAN) {
                value = reader.readBoolean() ? 1 : 0;
            } else {
                value = reader.readNumber();
            }
            // Narrowing keeps only the low bits: 300 read into a byte gives 44.
            if (type == Integer.class || type == int.class) {
                return (int) value;
            } else if (type == Short.class || type == short.class) {
                return (short) value;
            } else if (type == Byte.class || type == byte.class) {
                return (byte) value;
            }
            return value;
        }

        private static double parseDouble(String text) throws SerializationException {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                throw new SerializationException("Invalid number value `" + text + "`.", e);
            }
        }

        @Override
        public void serialize(ProtocolWriter writer, Object value) throws IOException {
            // Dispatches on the runtime class of the value: Double and Float keep their fractional
            // form, and every other Number is written as a long.
            if (value instanceof String) {
                writer.writeValue((String) value);
            } else if (value instanceof Boolean) {
                writer.writeValue(((Boolean) value).booleanValue());
            } else if (value instanceof Double) {
                writer.writeValue(((Double) value).doubleValue());
            } else if (value instanceof Float) {
                writer.writeValue(((Float) value).floatValue());
            } else if (value instanceof Number) {
                writer.writeValue(((Number) value).longValue());
            } else {
                writer.writeValue(value);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class EnumTypeAdapter extends TypeAdapter<Object> {
        // Each constant's wire name is its ParameterValue text when that is set, otherwise its
        // name().
        private final Map<String, Object> constantsByName = new HashMap<>();
        private final Map<Object, String> namesByConstant = new HashMap<>();

        EnumTypeAdapter(Class<?> enumType) {
            for (Object constant : enumType.getEnumConstants()) {
                String name = ((Enum) constant).name();
                try {
                    // Each enum constant is backed by a public field of the same name, and that
                    // field carries the annotation.
                    ParameterValue annotation = enumType.getField(name).getAnnotation(ParameterValue.class);
                    if (annotation != null && !annotation.value().isEmpty()) {
                        name = annotation.value();
                    }
                } catch (NoSuchFieldException ignored) {
                }
                // When two constants share a wire name, reading that name yields the later
                // constant.
                constantsByName.put(name, constant);
                namesByConstant.put(constant, name);
            }
        }

        @Override
        public Object deserialize(ProtocolReader reader) throws IOException {
            // A number token is matched by its decimal text, so a constant annotated "2" matches
            // the number 2.
            String name = reader.peek() == TypeToken.NUMBER ?
                    String.valueOf(reader.readNumber()) : reader.readString();
            Object constant = constantsByName.get(name);
            if (constant == null) {
                throw new SerializationException("Unknown enum value `" + name + "`.");
            }
            return constant;
        }

        @Override
        public void serialize(ProtocolWriter writer, Object value) throws IOException {
            writer.writeValue(namesByConstant.get(value));
        }
    }

    /**
     * Reads an array into a list or set, and writes the elements as one comma-joined value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class CollectionTypeAdapter extends TypeAdapter<Collection<Object>> {
        private final Transformer transformer;
        private final Class<?> collectionType;
        private final Type elementType;
        // Resolved on first use, so constructing this adapter never recurses into the element
        // type.
        private TypeAdapter<Object> elementAdapter;

        CollectionTypeAdapter(Transformer transformer, Class<?> collectionType, Type elementType) {
            this.transformer = transformer;
            this.collectionType = collectionType;
            this.elementType = elementType;
        }

        private TypeAdapter<Object> elementAdapter() {
            if (elementAdapter == null) {
                elementAdapter = transformer.getTypeAdapter(elementType);
            }
            return elementAdapter;
        }

        @Override
        public Collection<Object> deserialize(ProtocolReader reader) throws IOException {
            Collection<Object> result;
            // An interface or abstract type gets a LinkedHashSet when it is a Set and an ArrayList
            // otherwise; a concrete type must have a no-argument constructor.
            if (collectionType.isInterface() || Modifier.isAbstract(collectionType.getModifiers())) {
                result = Set.class.isAssignableFrom(collectionType) ? new LinkedHashSet<>() : new ArrayList<>();
            } else {
                try {
                    result = (Collection<Object>) collectionType.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new SerializationException("Cannot create a " + collectionType + ".", e);
                }
            }
            reader.beginArray();
            while (reader.hasNext()) {
                result.add(elementAdapter().deserialize(reader));
            }
            reader.endArray();
            return result;
        }

        @Override
        public void serialize(ProtocolWriter writer, Collection<Object> value) throws IOException {
            StringBuilder joined = new StringBuilder();
            // One capturing writer serves every element; each element's adapter overwrites its
            // value, and only the last value written per element is kept.
            ValueCapturingWriter capturingWriter = new ValueCapturingWriter();
            for (Object element : value) {
                elementAdapter().serialize(capturingWriter, element);
                // The comma goes in only once some text is present: [1, 2, 3] gives "1,2,3", and
                // an empty collection gives "".
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(capturingWriter.value);
            }
            writer.writeValue(joined.toString());
        }
    }

    /**
     * Reads an object into a map: each name is read with the key type's adapter and each value
     * with the value type's. Maps are not written.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class MapTypeAdapter extends TypeAdapter<Map<Object, Object>> {
        private final Transformer transformer;
        private final Type keyType;
        private final Type valueType;

        MapTypeAdapter(Transformer transformer, Type keyType, Type valueType) {
            this.transformer = transformer;
            this.keyType = keyType;
            this.valueType = valueType;
        }

        @Override
        public Map<Object, Object> deserialize(ProtocolReader reader) throws IOException {
            // Adapters are fetched on each read; after the first lookup, the Transformer's cache
            // answers them.
            TypeAdapter<Object> keyAdapter = transformer.getTypeAdapter(keyType);
            TypeAdapter<Object> valueAdapter = transformer.getTypeAdapter(valueType);
            Map<Object, Object> result = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                // The name token is read by the key type's adapter, so it can become a Long or an
                // enum constant; a repeated key keeps its last value.
                Object key = keyAdapter.deserialize(reader);
                result.put(key, valueAdapter.deserialize(reader));
            }
            reader.endObject();
            return result;
        }

        @Override
        public void serialize(ProtocolWriter writer, Map<Object, Object> value) throws IOException {
            // Writing any map fails, so maps can only be read from responses.
            throw new UnserializableTypeException(Map.class);
        }
    }

    /**
     * Keeps the text of the last value written to it.
     */
    private static final class ValueCapturingWriter implements ProtocolWriter {
        /**
         * Text of the most recent value; writeName is ignored, so an element adapter that writes
         * names does not fail here.
         */
        private String value;

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }

        @Override
        public ProtocolWriter writeName(String name) {
            return this;
        }

        @Override
        public ProtocolWriter writeValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ProtocolWriter writeValue(boolean value) {
            return writeValue(String.valueOf(value));
        }

        @Override
        public ProtocolWriter writeValue(long value) {
            return writeValue(String.valueOf(value));
        }

        @Override
        public ProtocolWriter writeValue(double value) {
            return writeValue(String.valueOf(value));
        }

        @Override
        public ProtocolWriter writeValue(float value) {
            return writeValue(String.valueOf(value));
        }

        @Override
        public ProtocolWriter writeValue(Object value) {
            return writeValue(String.valueOf(value));
        }

        @Override
        public void close() {
        }
    }

    /**
     * Reads an object's named values into the fields marked with {@link ParameterValue} and skips
     * the others; writes each non-null marked field as a name and a value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class ClassTypeAdapter extends TypeAdapter<Object> {
        private final Transformer transformer;
        private final Class<?> type;
        // Wire name to field, in declaration order, starting from the class and moving up through
        // its superclasses.
        private final Map<String, Field> fields = new LinkedHashMap<>();
        // Concurrent, because one cached adapter may be used by several threads.
        private final Map<String, TypeAdapter<Object>> fieldAdapters = new ConcurrentHashMap<>();

        ClassTypeAdapter(Transformer transformer, Class<?> type) {
            this.transformer = transformer;
            this.type = type;
            // Walking the subclass first means its field wins when a superclass field maps to the
            // same wire name.
            for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
                for (Field field : current.getDeclaredFields()) {
                    ParameterValue annotation = field.getAnnotation(ParameterValue.class);
                    if (annotation == null || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    String name = annotation.value().isEmpty() ? field.getName() : annotation.value();
                    if (!fields.containsKey(name)) {
                        // Makes private fields readable and writable through reflection.
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
            }
        }

        private TypeAdapter<Object> fieldAdapter(String name, Field field) {
            TypeAdapter<Object> adapter = fieldAdapters.get(name);
            if (adapter == null) {
                // The generic type keeps its type arguments, so a List<Long> field gets a
                // collection adapter whose elements are Long.
                adapter = transformer.getTypeAdapter(field.getGenericType());
                fieldAdapters.put(name, adapter);
            }
            return adapter;
        }

        @Override
        public Object deserialize(ProtocolReader reader) throws IOException {
            Object instance = newInstance();
            reader.beginObject();
            while (reader.hasNext()) {
                // Names are matched exactly against the wire names collected in the constructor.
                String name = reader.readString();
                Field field = fields.get(name);
                if (field == null) {
                    // The value of an unknown name is skipped, so the reader is positioned at the
                    // next name.
                    reader.skipValue();
                    continue;
                }
                Object value = fieldAdapter(name, field).deserialize(reader);
                try {
                    // Fields missing from the response keep what the constructor set, or their
                    // default values when no constructor ran.
                    field.set(instance, value);
                } catch (IllegalAccessException e) {
                    throw new SerializationException("Cannot set field '" + field + "'.", e);
                }
            }
            reader.endObject();
            return instance;
        }

        @Override
        public void serialize(ProtocolWriter writer, Object value) throws IOException {
            for (Map.Entry<String, Field> entry : fields.entrySet()) {
                Object fieldValue;
                try {
                    fieldValue = entry.getValue().get(value);
                } catch (IllegalAccessException e) {
                    throw new SerializationException("Cannot read field '" + entry.getValue() + "'.", e);
                }
                // A null field is left out entirely, so no name is ever written without a value.
                if (fieldValue != null) {
                    writer.writeName(entry.getKey());
                    fieldAdapter(entry.getKey(), entry.getValue()).serialize(writer, fieldValue);
                }
            }
        }

        // The no-argument constructor is tried first, so field initializers and constructor code
        // run whenever one exists.
        private Object newInstance() throws SerializationException {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (NoSuchMethodException e) {
                // Classes without a no-argument constructor (such as Kotlin data classes) are
                // allocated without running a constructor; their fields are then set from the
                // response.
                try {
                    // allocateInstance leaves every field at zero, false or null until the
                    // response sets it.
                    Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                    Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
                    unsafeField.setAccessible(true);
                    Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
                    return allocateInstance.invoke(unsafeField.get(null), type);
                } catch (ReflectiveOperationException ex) {
                    throw new SerializationException("Cannot create an instance of " + type + ".", ex);
                }
            } catch (ReflectiveOperationException e) {
                throw new SerializationException("Cannot create an instance of " + type + ".", e);
            }
        }
    }
}
