/*
 * Descriptor for HashSet values that reuses the list-like descriptor for the element type and only
 * changes the serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ListLikeDescriptor;

public final class HashSetSerializer extends ListLikeDescriptor {
    public HashSetSerializer(SerialDescriptor elementDesc) {
        super(elementDesc, null);
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
