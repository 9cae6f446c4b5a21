/*
 * Immutable snapshot of one backup's state, implementing BackupState and carrying its own
 * kotlinx.serialization serializer; it holds the account link, name, status, four optional
 * timestamps, folder id, file and folder progress counters, run permission and flow type. Encoding
 * runs serialize → write$Self$core, which writes the 15 elements in index order. Decoding runs
 * deserialize, which collects the elements plus a presence bitmask and passes both to the
 * mask-checking constructor. The descriptor's element order, the indices used by write$Self$core
 * and deserialize, and the child serializer table must stay aligned, because each element is
 * identified only by its index.
 */
package com.jallevo.backups;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer used for this class is the nested $serializer, which Companion.serializer()
 * returns.
 */
@Serializable
public final class OtherBackupState implements BackupState {
    /**
     * Static holder for serializer(); the null DefaultConstructorMarker only selects the public
     * companion constructor, which delegates to the private one.
     */
    public static final OtherBackupState.Companion Companion = new OtherBackupState.Companion(null);
    /**
     * One lazy slot per element index, matching the descriptor, but only slot 14 (flowType) is
     * filled; the other elements get their serializers directly wherever they are used.
     * PUBLICATION mode lets concurrent first accesses each build a serializer, and one result is
     * kept from then on.
     */
    @SuppressWarnings("unchecked")
    private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};
    /**
     * No check ties this flag to linkedAccountName; both are stored exactly as passed.
     */
    private final boolean hasLinkedAccount;
    /**
     * Nullable; encoded at index 1 through a nullable string serializer.
     */
    private final String linkedAccountName;
    /**
     * Must be non-null when built through the public constructor or copy.
     */
    private final String name;
    /**
     * Must be non-null when built through the public constructor or copy; encoded at index 3 with
     * BackupStatus's own serializer.
     */
    private final BackupStatus status;
    /**
     * This and the next three timestamps are nullable and share InstantEpochSecondsSerializer, at
     * indices 4 to 7.
     */
    private final Instant created;
    private final Instant started;
    private final Instant nextExecution;
    private final Instant lastFinished;
    /**
     * Boxed so that null can be stored and encoded; hashCode counts null as 0.
     */
    private final Long backupFolderId;
    /**
     * Progress counters: this class enforces no range and no ordering between transferred and
     * total values.
     */
    private final long transferredFiles;
    private final long totalFiles;
    private final long transferredFolders;
    private final long totalFolders;
    private final boolean runAllowed;
    /**
     * Nullable; its serializer comes from lazy slot 14 of $childSerializers.
     */
    private final FlowType flowType;

    // Used by the generated serializer; each bit of seen marks one of the 15 elements as present.
    public OtherBackupState(int seen, boolean hasLinkedAccount, String linkedAccountName, String name,
            BackupStatus status, Instant created, Instant started, Instant nextExecution, Instant lastFinished,
            Long backupFolderId, long transferredFiles, long totalFiles, long transferredFolders, long totalFolders,
            boolean runAllowed, FlowType flowType, SerializationConstructorMarker serializationConstructorMarker) {
        // 32767 is 0x7fff, so all 15 low bits must be set. For example, input lacking only name
        // (index 2, bit value 4) gives seen = 32763, the masked value differs from 32767, and the
        // missing-field exception reports the absent element using the descriptor.
        if (32767 != (seen & 0x7fff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 32767, $serializer.INSTANCE.getDescriptor());
        }
        // Name and status are not null-checked here: presence comes from the mask, and those two
        // elements are read with non-nullable decode calls.
        this.hasLinkedAccount = hasLinkedAccount;
        this.linkedAccountName = linkedAccountName;
        this.name = name;
        this.status = status;
        this.created = created;
        this.started = started;
        this.nextExecution = nextExecution;
        this.lastFinished = lastFinished;
        this.backupFolderId = backupFolderId;
        this.transferredFiles = transferredFiles;
        this.totalFiles = totalFiles;
        this.transferredFolders = transferredFolders;
        this.totalFolders = totalFolders;
        this.runAllowed = runAllowed;
        this.flowType = flowType;
    }

    /**
     * Ordinary construction path: only name and status are null-checked, and every other reference
     * parameter may be null.
     */
    public OtherBackupState(boolean hasLinkedAccount, String linkedAccountName, String name, BackupStatus status,
            Instant created, Instant started, Instant nextExecution, Instant lastFinished, Long backupFolderId,
            long transferredFiles, long totalFiles, long transferredFolders, long totalFolders, boolean runAllowed,
            FlowType flowType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        this.hasLinkedAccount = hasLinkedAccount;
        this.linkedAccountName = linkedAccountName;
        this.name = name;
        this.status = status;
        this.created = created;
        this.started = started;
        this.nextExecution = nextExecution;
        this.lastFinished = lastFinished;
        this.backupFolderId = backupFolderId;
        this.transferredFiles = transferredFiles;
        this.totalFiles = totalFiles;
        this.transferredFolders = transferredFolders;
        this.totalFolders = totalFolders;
        this.runAllowed = runAllowed;
        this.flowType = flowType;
    }

    /**
     * Every field is final, so this builds a fresh instance from the passed values and leaves this
     * one unchanged; callers must pass all 15 values, not just the ones that change.
     */
    @Override
    public OtherBackupState copy(boolean hasLinkedAccount, String linkedAccountName, String name,
            BackupStatus status, Instant created, Instant started, Instant nextExecution, Instant lastFinished,
            Long backupFolderId, long transferredFiles, long totalFiles, long transferredFolders, long totalFolders,
            boolean runAllowed, FlowType flowType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        return new OtherBackupState(
                hasLinkedAccount,
                linkedAccountName,
                name,
                status,
                created,
                started,
                nextExecution,
                lastFinished,
                backupFolderId,
                transferredFiles,
                totalFiles,
                transferredFolders,
                totalFolders,
                runAllowed,
                flowType);
    }

    /**
     * Supplies the FlowType serializer for lazy slot 14; it runs on first access to that slot.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return FlowType.Companion.serializer();
    }

    public static void getCreated$annotations() {}

    public static void getLastFinished$annotations() {}

    public static void getNextExecution$annotations() {}

    public static void getStarted$annotations() {}

    /**
     * Writes every element, nulls included, in index order 0 to 14, with no skipping of defaults.
     * Each encoded object therefore holds all 15 elements, which matches the all-required mask
     * used on decoding. The indices here must match the order of the descriptor built in
     * $serializer.
     */
    public static final void write$Self$core(OtherBackupState self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        Lazy<KSerializer<Object>>[] serializers = $childSerializers;
        output.encodeBooleanElement(serialDesc, 0, self.getHasLinkedAccount());
        // Nullable elements go through encodeNullableSerializableElement, which lets the format
        // write an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.getLinkedAccountName());
        output.encodeStringElement(serialDesc, 2, self.getName());
        output.encodeSerializableElement(serialDesc, 3, BackupStatus.Companion.serializer(), self.getStatus());
        // One serializer instance is shared by the four timestamp elements.
        InstantEpochSecondsSerializer instantSerializer = InstantEpochSecondsSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 4, instantSerializer, self.getCreated());
        output.encodeNullableSerializableElement(serialDesc, 5, instantSerializer, self.getStarted());
        output.encodeNullableSerializableElement(serialDesc, 6, instantSerializer, self.getNextExecution());
        output.encodeNullableSerializableElement(serialDesc, 7, instantSerializer, self.getLastFinished());
        output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.getBackupFolderId());
        output.encodeLongElement(serialDesc, 9, self.getTransferredFiles());
        output.encodeLongElement(serialDesc, 10, self.getTotalFiles());
        output.encodeLongElement(serialDesc, 11, self.getTransferredFolders());
        output.encodeLongElement(serialDesc, 12, self.getTotalFolders());
        output.encodeBooleanElement(serialDesc, 13, self.getRunAllowed());
        // flowType's serializer comes from the lazy table, the same source that childSerializers
        // and deserialize use.
        output.encodeNullableSerializableElement(serialDesc, 14, serializers[14].getValue(), self.getFlowType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only OtherBackupState instances can be equal; another BackupState implementation holding
        // identical values compares unequal.
        if (!(o instanceof OtherBackupState)) return false;

        // Compares through BackupState getters; Intrinsics.areEqual treats two nulls as equal and
        // treats null against non-null as unequal.
        BackupState other = (BackupState) o;
        if (getHasLinkedAccount() != other.getHasLinkedAccount()) return false;
        if (!Intrinsics.areEqual(getLinkedAccountName(), other.getLinkedAccountName())) return false;
        if (!Intrinsics.areEqual(getName(), other.getName())) return false;
        if (!Intrinsics.areEqual(getStatus(), other.getStatus())) return false;
        if (!Intrinsics.areEqual(getCreated(), other.getCreated())) return false;
        if (!Intrinsics.areEqual(getStarted(), other.getStarted())) return false;
        if (!Intrinsics.areEqual(getNextExecution(), other.getNextExecution())) return false;
        if (!Intrinsics.areEqual(getLastFinished(), other.getLastFinished())) return false;
        if (!Intrinsics.areEqual(getBackupFolderId(), other.getBackupFolderId())) return false;
        // Primitive counters and flags compare by value.
        if (getTransferredFiles() != other.getTransferredFiles()) return false;
        if (getTotalFiles() != other.getTotalFiles()) return false;
        if (getTransferredFolders() != other.getTransferredFolders()) return false;
        if (getTotalFolders() != other.getTotalFolders()) return false;
        if (getRunAllowed() != other.getRunAllowed()) return false;
        if (!Intrinsics.areEqual(getFlowType(), other.getFlowType())) return false;

        return true;
    }

    @Override
    public Long getBackupFolderId() {
        return backupFolderId;
    }

    @Override
    public Instant getCreated() {
        return created;
    }

    @Override
    public FlowType getFlowType() {
        return flowType;
    }

    @Override
    public boolean getHasLinkedAccount() {
        return hasLinkedAccount;
    }

    @Override
    public Instant getLastFinished() {
        return lastFinished;
    }

    @Override
    public String getLinkedAccountName() {
        return linkedAccountName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Instant getNextExecution() {
        return nextExecution;
    }

    @Override
    public boolean getRunAllowed() {
        return runAllowed;
    }

    @Override
    public Instant getStarted() {
        return started;
    }

    @Override
    public BackupStatus getStatus() {
        return status;
    }

    @Override
    public long getTotalFiles() {
        return totalFiles;
    }

    @Override
    public long getTotalFolders() {
        return totalFolders;
    }

    @Override
    public long getTransferredFiles() {
        return transferredFiles;
    }

    @Override
    public long getTransferredFolders() {
        return transferredFolders;
    }

    /**
     * Folds the same 15 properties that equals compares, in the same order, with multiplier 31, so
     * equal objects hash alike; a null reference contributes 0, and int overflow simply wraps. For
     * example, Boolean.hashCode(true) = 1231 followed by a null linkedAccountName gives 31 * 1231
     * + 0 = 38161 after the second step.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(getHasLinkedAccount());
        String linkedAccountName = getLinkedAccountName();
        result = 31 * result + (linkedAccountName != null ? linkedAccountName.hashCode() : 0);
        result = 31 * result + getName().hashCode();
        result = 31 * result + getStatus().hashCode();
        Instant created = getCreated();
        result = 31 * result + (created != null ? created.hashCode() : 0);
        Instant started = getStarted();
        result = 31 * result + (started != null ? started.hashCode() : 0);
        Instant nextExecution = getNextExecution();
        result = 31 * result + (nextExecution != null ? nextExecution.hashCode() : 0);
        Instant lastFinished = getLastFinished();
        result = 31 * result + (lastFinished != null ? lastFinished.hashCode() : 0);
        Long backupFolderId = getBackupFolderId();
        result = 31 * result + (backupFolderId != null ? Long.hashCode(backupFolderId.longValue()) : 0);
        result = 31 * result + Long.hashCode(getTransferredFiles());
        result = 31 * result + Long.hashCode(getTotalFiles());
        result = 31 * result + Long.hashCode(getTransferredFolders());
        result = 31 * result + Long.hashCode(getTotalFolders());
        result = 31 * result + Boolean.hashCode(getRunAllowed());
        FlowType flowType = getFlowType();
        result = 31 * result + (flowType != null ? flowType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all 15 properties; only name is wrapped in single quotes, and null values print as
        // "null".
        return "OtherBackupState(hasLinkedAccount=" + getHasLinkedAccount()
                + ", linkedAccountName=" + getLinkedAccountName()
                + ", name='" + getName() + "'"
                + ", status=" + getStatus()
                + ", created=" + getCreated()
                + ", started=" + getStarted()
                + ", nextExecution=" + getNextExecution()
                + ", lastFinished=" + getLastFinished()
                + ", backupFolderId=" + getBackupFolderId()
                + ", transferredFiles=" + getTransferredFiles()
                + ", totalFiles=" + getTotalFiles()
                + ", transferredFolders=" + getTransferredFolders()
                + ", totalFolders=" + getTotalFolders()
                + ", runAllowed=" + getRunAllowed()
                + ", flowType=" + getFlowType()
                + ")";
    }

    /**
     * Serializer for this class: a single instance holds the descriptor, and serialize and
     * deserialize convert between the object and its 15 indexed elements.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<OtherBackupState> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and shared by every call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "other" with 15 elements. Each addElement(name, false) marks its element
            // as not optional, which is why decoding demands every bit of the mask. The insertion
            // order fixes each element's index.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("other", INSTANCE, 15);
            generatedDescriptor.addElement("hasLinkedAccount", false);
            generatedDescriptor.addElement("linkedAccountName", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("created", false);
            generatedDescriptor.addElement("started", false);
            generatedDescriptor.addElement("nextExecution", false);
            generatedDescriptor.addElement("lastFinished", false);
            generatedDescriptor.addElement("backupFolderId", false);
            generatedDescriptor.addElement("transferredFiles", false);
            generatedDescriptor.addElement("totalFiles", false);
            generatedDescriptor.addElement("transferredFolders", false);
            generatedDescriptor.addElement("totalFolders", false);
            generatedDescriptor.addElement("runAllowed", false);
            generatedDescriptor.addElement("flowType", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        // No type parameters: the interface's default, which Java implementors must call themselves.
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element index. Nullable elements are wrapped with getNullable
         * so that formats inspecting these serializers see the nullability. Indices 9 to 12 share
         * the long serializer, and indices 0 and 13 share the boolean serializer.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = OtherBackupState.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<BackupStatus> statusSerializer = BackupStatus.Companion.serializer();
            InstantEpochSecondsSerializer instantSerializer = InstantEpochSecondsSerializer.INSTANCE;
            KSerializer<?> nullableCreated = BuiltinSerializersKt.getNullable(instantSerializer);
            KSerializer<?> nullableStarted = BuiltinSerializersKt.getNullable(instantSerializer);
            KSerializer<?> nullableNextExecution = BuiltinSerializersKt.getNullable(instantSerializer);
            KSerializer<?> nullableLastFinished = BuiltinSerializersKt.getNullable(instantSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer<?> nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
            // Reading slot 14 here triggers the lazy FlowType serializer on its first use.
            KSerializer<?> nullableFlowType = BuiltinSerializersKt.getNullable(serializers[14].getValue());
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer<?>[] result = new KSerializer[15];
            result[0] = booleanSerializer;
            result[1] = nullableString;
            result[2] = stringSerializer;
            result[3] = statusSerializer;
            result[4] = nullableCreated;
            result[5] = nullableStarted;
            result[6] = nullableNextExecution;
            result[7] = nullableLastFinished;
            result[8] = nullableLong;
            result[9] = longSerializer;
            result[10] = longSerializer;
            result[11] = longSerializer;
            result[12] = longSerializer;
            result[13] = booleanSerializer;
            result[14] = nullableFlowType;
            return result;
        }

        /**
         * Opens a structure with this class's descriptor, writes all elements, then closes it;
         * endStructure must follow the writes so that the format can finish the object.
         */
        @Override
        public final void serialize(Encoder encoder, OtherBackupState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
            OtherBackupState.write$Self$core(value, compositeOutput, descriptor);
            compositeOutput.endStructure(descriptor);
        }

        /**
         * Decodes the 15 elements into locals and records which ones were seen in a bitmask. It
         * then closes the structure and builds the object through the mask-checking constructor,
         * which throws if any element was absent.
         */
        @Override
        public final OtherBackupState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] serializers = OtherBackupState.$childSerializers;
            boolean hasLinkedAccount;
            String linkedAccountName;
            String name;
            BackupStatus status;
            Instant created;
            Instant started;
            Instant nextExecution;
            Instant lastFinished;
            Long backupFolderId;
            long transferredFiles;
            long totalFiles;
            long transferredFolders;
            long totalFolders;
            boolean runAllowed;
            FlowType flowType;
            int local_bit_mask;
            // Sequential mode: the format promises all elements in index order with none missing,
            // so each is read once by its index and no per-element tracking is needed.
            if (compositeDecoder.decodeSequentially()) {
                hasLinkedAccount = compositeDecoder.decodeBooleanElement(descriptor, 0);
                linkedAccountName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                name = compositeDecoder.decodeStringElement(descriptor, 2);
                status = compositeDecoder.decodeSerializableElement(descriptor, 3, BackupStatus.Companion.serializer(), null);
                InstantEpochSecondsSerializer instantSerializer = InstantEpochSecondsSerializer.INSTANCE;
                created = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, instantSerializer, null);
                started = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, instantSerializer, null);
                nextExecution = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, instantSerializer, null);
                lastFinished = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, instantSerializer, null);
                backupFolderId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
                transferredFiles = compositeDecoder.decodeLongElement(descriptor, 9);
                totalFiles = compositeDecoder.decodeLongElement(descriptor, 10);
                transferredFolders = compositeDecoder.decodeLongElement(descriptor, 11);
                totalFolders = compositeDecoder.decodeLongElement(descriptor, 12);
                runAllowed = compositeDecoder.decodeBooleanElement(descriptor, 13);
                flowType = (FlowType) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, serializers[14].getValue(), null);
                // All 15 low bits, the same value the constructor demands.
                local_bit_mask = 32767;
            } else {
                // Keyed mode: elements may arrive in any order. The locals start at null, 0 or
                // false as placeholders, and the mask check rejects the result if an element never
                // arrives.
                boolean decoding = true;
                local_bit_mask = 0;
                hasLinkedAccount = false;
                linkedAccountName = null;
                name = null;
                status = null;
                created = null;
                started = null;
                nextExecution = null;
                lastFinished = null;
                backupFolderId = null;
                transferredFiles = 0L;
                totalFiles = 0L;
                transferredFolders = 0L;
                totalFolders = 0L;
                runAllowed = false;
                flowType = null;
                while (decoding) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Every other index
                    // reads one element and sets bit 1 << index; for example, index 5 sets 0x20
                    // and index 14 sets 0x4000.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            hasLinkedAccount = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            local_bit_mask |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous value, so a repeated
                            // element gives the decoder what was read before; its mask bit is
                            // simply set again.
                            linkedAccountName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, linkedAccountName);
                            local_bit_mask |= 2;
                            break;
                        case 2:
                            name = compositeDecoder.decodeStringElement(descriptor, 2);
                            local_bit_mask |= 4;
                            break;
                        case 3:
                            status = compositeDecoder.decodeSerializableElement(descriptor, 3, BackupStatus.Companion.serializer(), status);
                            local_bit_mask |= 8;
                            break;
                        case 4:
                            created = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, InstantEpochSecondsSerializer.INSTANCE, created);
                            local_bit_mask |= 0x10;
                            break;
                        case 5:
                            started = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, InstantEpochSecondsSerializer.INSTANCE, started);
                            local_bit_mask |= 0x20;
                            break;
                        case 6:
                            nextExecution = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, InstantEpochSecondsSerializer.INSTANCE, nextExecution);
                            local_bit_mask |= 0x40;
                            break;
                        case 7:
                            lastFinished = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, InstantEpochSecondsSerializer.INSTANCE, lastFinished);
                            local_bit_mask |= 0x80;
                            break;
                        case 8:
                            backupFolderId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, backupFolderId);
                            local_bit_mask |= 0x100;
                            break;
                        case 9:
                            transferredFiles = compositeDecoder.decodeLongElement(descriptor, 9);
                            local_bit_mask |= 0x200;
                            break;
                        case 10:
                            totalFiles = compositeDecoder.decodeLongElement(descriptor, 10);
                            local_bit_mask |= 0x400;
                            break;
                        case 11:
                            transferredFolders = compositeDecoder.decodeLongElement(descriptor, 11);
                            local_bit_mask |= 0x800;
                            break;
                        case 12:
                            totalFolders = compositeDecoder.decodeLongElement(descriptor, 12);
                            local_bit_mask |= 0x1000;
                            break;
                        case 13:
                            runAllowed = compositeDecoder.decodeBooleanElement(descriptor, 13);
                            local_bit_mask |= 0x2000;
                            break;
                        case 14:
                            // The cast is needed because the lazy table is typed as
                            // KSerializer<Object>.
                            flowType = (FlowType) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, serializers[14].getValue(), flowType);
                            local_bit_mask |= 0x4000;
                            break;
                        // Any index other than -1 or 0 to 14 stops decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closed before construction, so a missing-field exception from the constructor is
            // thrown only after the decoder has finished the structure.
            compositeDecoder.endStructure(descriptor);
            // The trailing null fills the SerializationConstructorMarker, which serves only to
            // select the mask-checking constructor.
            return new OtherBackupState(
                    local_bit_mask,
                    hasLinkedAccount,
                    linkedAccountName,
                    name,
                    status,
                    created,
                    started,
                    nextExecution,
                    lastFinished,
                    backupFolderId,
                    transferredFiles,
                    totalFiles,
                    transferredFolders,
                    totalFolders,
                    runAllowed,
                    flowType,
                    null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer<OtherBackupState> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
