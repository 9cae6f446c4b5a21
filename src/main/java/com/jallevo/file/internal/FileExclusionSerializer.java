/*
 * Converts a FileExclusion to and from a kotlinx.serialization structure that holds exactly one
 * long element, the file id. A single shared instance owns a static descriptor whose element name
 * comes from the database contract's file-exclusion definition. Both serialize and deserialize
 * address that element at index 0 and wrap it in beginStructure and endStructure.
 */
package com.jallevo.file.internal;

import com.jallevo.database.DatabaseContract;
import com.jallevo.files.memories.FileExclusion;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.SerializersKt;
import kotlin.Unit;

final class FileExclusionSerializer implements KSerializer<FileExclusion> {
    public final static FileExclusionSerializer INSTANCE = new FileExclusionSerializer();

    /**
     * The descriptor is named file_exclusion and has one non-optional element with no annotations,
     * typed by the Long serializer's descriptor. deserialize depends on this element being index
     * 0.
     */
    private final static SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("file_exclusion", new SerialDescriptor[]{}, builder -> {
        builder.element(DatabaseContract.CloudEntryExclusions.DataDefinitions.File.INSTANCE.getFileId(), SerializersKt.serializer(Reflection.getOrCreateKotlinClass(Long.TYPE)).getDescriptor(), CollectionsKt.emptyList(), false);
        return Unit.INSTANCE;
    });

    /**
     * Reads exactly one element, and the first index the decoder reports must be 0. Any other
     * index, such as the done marker that an empty structure yields, throws IllegalStateException
     * instead of building an exclusion. For example, input whose only entry is the file-id element
     * with value 42 gives new FileExclusion(42).
     */
    @Override
    public FileExclusion deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decode = decoder.beginStructure(descriptor);
        if (!(decode.decodeElementIndex(descriptor) == 0)) {
            throw new IllegalStateException("Unexpected index");
        }
        final FileExclusion fileExclusion = new FileExclusion(decode.decodeLongElement(descriptor, 0));
        decode.endStructure(descriptor);
        return fileExclusion;
    }

    @Override
    public void serialize(Encoder encoder, FileExclusion value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder encode = encoder.beginStructure(descriptor);
        encode.encodeLongElement(descriptor, 0, value.getFileId());
        encode.endStructure(descriptor);
    }

    private FileExclusionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
