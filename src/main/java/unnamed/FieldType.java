/*
 * Enumerates field kinds, each constructed with a default value; ENUM and MESSAGE pass null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),

    ENUM((Object) null),
    MESSAGE((Object) null);

    FieldType(Object defaultValue) {
    }
}
