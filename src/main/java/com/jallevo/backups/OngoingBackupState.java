/*
 * Holds an immutable snapshot of one backup in the ongoing state: link status and account name,
 * backup name and status, four optional instants, an optional folder id, file and folder transfer
 * counters, a run flag and an optional flow type. The getters satisfy BackupState, and equals,
 * hashCode, toString and copy all read every value through those getters. Serialization goes
 * through the nested $serializer object, reached via Companion.serializer(). serialize opens a
 * structure and hands off to write$Self$core, while deserialize reads elements into locals,
 * records each arrival in a bit mask, and passes that mask to a constructor that rejects
 * incomplete input. Element indices 0 to 14 are shared by the descriptor, childSerializers, the
 * writer and the reader, so all four must stay in step.
 */
package com.jallevo.backups;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every value is final and set once in a constructor; a changed state is made with copy, which
 * builds a new instance.
 */
@Serializable
public final class OngoingBackupState implements BackupState {

    /**
     * Equals the serial name passed to the descriptor in the $serializer static block, so change
     * both together.
     */
    public static final String Type = "ongoing";

    /**
     * Holder of serializer(); the null argument just selects the public constructor, which ignores
     * it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element number, with only slot 14 filled: the flow type serializer is looked up
     * lazily, while the other fourteen elements use serializers fetched directly where needed.
     * PUBLICATION mode lets concurrent first reads each run flowTypeSerializer, but every reader
     * then sees the first stored result.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> flowTypeSerializer())
    };
    private final boolean hasLinkedAccount;
    /**
     * Nullable; written and read at index 1 through a nullable string serializer.
     */
    private final String linkedAccountName;
    /**
     * Non-null when built by the public constructor or copy, which check it; on the read path
     * decodeStringElement supplies it.
     */
    private final String name;
    private final BackupStatus status;
    /**
     * The four Instant fields, created through lastFinished, are each nullable and use
     * InstantEpochSecondsSerializer on both write and read.
     */
    private final Instant created;
    private final Instant started;
    private final Instant nextExecution;
    private final Instant lastFinished;
    /**
     * Boxed so it can be null; equals compares it with areEqual and hashCode counts null as 0.
     */
    private final Long backupFolderId;
    /**
     * The four counters are plain longs with no range or ordering check anywhere in this class, so
     * a transferred count above its total is stored as given.
     */
    private final long transferredFiles;
    private final long totalFiles;
    private final long transferredFolders;
    private final long totalFolders;
    private final boolean runAllowed;
    /**
     * Nullable; the one element whose serializer comes from the childSerializers lazy slot.
     */
    private final FlowType flowType;

    /**
     * Called from deserialize. seenFields carries one bit per element, bit i for index i, and the
     * trailing marker, passed as null, only keeps this overload apart from the public one. It does
     * not null-check name or status; it relies on the mask test instead.
     */
    public OngoingBackupState(int seenFields,
                              boolean hasLinkedAccount,
                              String linkedAccountName,
                              String name,
                              BackupStatus status,
                              Instant created,
                              Instant started,
                              Instant nextExecution,
                              Instant lastFinished,
                              Long backupFolderId,
                              long transferredFiles,
                              long totalFiles,
                              long transferredFolders,
                              long totalFolders,
                              boolean runAllowed,
                              FlowType flowType,
                              SerializationConstructorMarker serializationConstructorMarker) {
        // all 15 fields are required
        if (32767 != (seenFields & 0x7fff)) {
            // Masking with 0x7fff keeps the low 15 bits. For example, input without flowType
            // leaves bit 14 (0x4000) clear, giving 0x3fff = 16383, not 32767, so this throws and
            // passes the descriptor so the exception can report which elements are absent.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 32767, $serializer.INSTANCE.getDescriptor());
        }
        // Reached with all 15 bits set, so deserialize has assigned every argument from the input.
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
     * Constructor for building a state directly: name and status must be non-null and are checked
     * before any field is set, while every other reference may be null.
     */
    public OngoingBackupState(boolean hasLinkedAccount,
                              String linkedAccountName,
                              String name,
                              BackupStatus status,
                              Instant created,
                              Instant started,
                              Instant nextExecution,
                              Instant lastFinished,
                              Long backupFolderId,
                              long transferredFiles,
                              long totalFiles,
                              long transferredFolders,
                              long totalFolders,
                              boolean runAllowed,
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
     * Does nothing when called; the four getX$annotations methods match exactly the four Instant
     * values, which are the ones written through InstantEpochSecondsSerializer.
     */
    public static void getCreated$annotations() {
    }

    public static void getLastFinished$annotations() {
    }

    public static void getNextExecution$annotations() {
    }

    public static void getStarted$annotations() {
    }

    /**
     * Writes all 15 elements in index order without skipping any, as no element has a default.
     * Each index and serializer must match the descriptor and childSerializers, or a reader would
     * put values in the wrong place. Values are taken from the getters, not the fields.
     */
    public static final void write$Self$core(OngoingBackupState self, CompositeEncoder output, SerialDescriptor channel) {
        Lazy[] lazySerializers = childSerializers;
        output.encodeBooleanElement(channel, 0, self.getHasLinkedAccount());
        // Nullable elements go through encodeNullableSerializableElement, so a null is written as
        // the format's null instead of failing.
        output.encodeNullableSerializableElement(channel, 1, StringSerializer.INSTANCE, self.getLinkedAccountName());
        output.encodeStringElement(channel, 2, self.getName());
        output.encodeSerializableElement(channel, 3, (SerializationStrategy) BackupStatus.Companion.serializer(), self.getStatus());
        // One shared instance covers indices 4 through 7.
        InstantEpochSecondsSerializer instantEpochSecondsSerializer = InstantEpochSecondsSerializer.INSTANCE;
        output.encodeNullableSerializableElement(channel, 4, instantEpochSecondsSerializer, self.getCreated());
        output.encodeNullableSerializableElement(channel, 5, instantEpochSecondsSerializer, self.getStarted());
        output.encodeNullableSerializableElement(channel, 6, instantEpochSecondsSerializer, self.getNextExecution());
        output.encodeNullableSerializableElement(channel, 7, instantEpochSecondsSerializer, self.getLastFinished());
        output.encodeNullableSerializableElement(channel, 8, LongSerializer.INSTANCE, self.getBackupFolderId());
        output.encodeLongElement(channel, 9, self.getTransferredFiles());
        output.encodeLongElement(channel, 10, self.getTotalFiles());
        output.encodeLongElement(channel, 11, self.getTransferredFolders());
        output.encodeLongElement(channel, 12, self.getTotalFolders());
        output.encodeBooleanElement(channel, 13, self.getRunAllowed());
        // Index 14 takes its serializer from the lazy slot, which is built on first use here, in
        // childSerializers or in deserialize.
        output.encodeNullableSerializableElement(channel, 14, (SerializationStrategy) lazySerializers[14].getValue(), self.getFlowType());
    }

    /**
     * Initializer for lazy slot 14; it is called through that Lazy.
     */
    private static final KSerializer flowTypeSerializer() {
        return FlowType.Companion.serializer();
    }

    /**
     * Builds a fresh instance through the public constructor, so the same non-null rules on name
     * and status apply; the receiver is left unchanged and callers must pass all 15 values.
     */
    @Override
    public OngoingBackupState copy(boolean hasLinkedAccount,
                                   String linkedAccountName,
                                   String name,
                                   BackupStatus status,
                                   Instant created,
                                   Instant started,
                                   Instant nextExecution,
                                   Instant lastFinished,
                                   Long backupFolderId,
                                   long transferredFiles,
                                   long totalFiles,
                                   long transferredFolders,
                                   long totalFolders,
                                   boolean runAllowed,
                                   FlowType flowType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        return new OngoingBackupState(hasLinkedAccount, linkedAccountName, name, status, created, started, nextExecution, lastFinished, backupFolderId, transferredFiles, totalFiles, transferredFolders, totalFolders, runAllowed, flowType);
    }

    /**
     * Accepts only instances of this class, and compares all 15 values through the shared
     * getters. Nullable values go through areEqual, so two nulls match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OngoingBackupState)) {
            return false;
        }
        // The instanceof test above guarantees this cast succeeds; the interface getters return
        // the same values as the fields of an instance of this class.
        BackupState backupState = (BackupState) other;
        return getHasLinkedAccount() == backupState.getHasLinkedAccount() &&
                Intrinsics.areEqual(getLinkedAccountName(), backupState.getLinkedAccountName()) &&
                Intrinsics.areEqual(getName(), backupState.getName()) &&
                Intrinsics.areEqual(getStatus(), backupState.getStatus()) &&
                Intrinsics.areEqual(getCreated(), backupState.getCreated()) &&
                Intrinsics.areEqual(getStarted(), backupState.getStarted()) &&
                Intrinsics.areEqual(getNextExecution(), backupState.getNextExecution()) &&
                Intrinsics.areEqual(getLastFinished(), backupState.getLastFinished()) &&
                Intrinsics.areEqual(getBackupFolderId(), backupState.getBackupFolderId()) &&
                getTransferredFiles() == backupState.getTransferredFiles() &&
                getTotalFiles() == backupState.getTotalFiles() &&
                getTransferredFolders() == backupState.getTransferredFolders() &&
                getTotalFolders() == backupState.getTotalFolders() &&
                getRunAllowed() == backupState.getRunAllowed() &&
                Intrinsics.areEqual(getFlowType(), backupState.getFlowType());
    }

    /**
     * Each getter returns its field as stored, with no default applied; the nullable ones may
     * return null.
     */
    @Override
    public Long getBackupFolderId() {
        return this.backupFolderId;
    }

    @Override
    public Instant getCreated() {
        return this.created;
    }

    @Override
    public FlowType getFlowType() {
        return this.flowType;
    }

    @Override
    public boolean getHasLinkedAccount() {
        return this.hasLinkedAccount;
    }

    @Override
    public Instant getLastFinished() {
        return this.lastFinished;
    }

    @Override
    public String getLinkedAccountName() {
        return this.linkedAccountName;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Instant getNextExecution() {
        return this.nextExecution;
    }

    @Override
    public boolean getRunAllowed() {
        return this.runAllowed;
    }

    @Override
    public Instant getStarted() {
        return this.started;
    }

    @Override
    public BackupStatus getStatus() {
        return this.status;
    }

    @Override
    public long getTotalFiles() {
        return this.totalFiles;
    }

    @Override
    public long getTotalFolders() {
        return this.totalFolders;
    }

    @Override
    public long getTransferredFiles() {
        return this.transferredFiles;
    }

    @Override
    public long getTransferredFolders() {
        return this.transferredFolders;
    }

    /**
     * Folds the values in field order as h = h * 31 + part, starting from
     * Boolean.hashCode(hasLinkedAccount), with a null part counting 0. Every value used by equals
     * takes part, so equal instances get equal hashes. Int overflow wraps around without error.
     */
    @Override
    public int hashCode() {
        // With hasLinkedAccount true (Boolean.hashCode gives 1231) and a null account name, this
        // is (1231 * 31 + 0) * 31 = 1182991.
        int linkedAccountHash = ((Boolean.hashCode(getHasLinkedAccount()) * 31) +
                (getLinkedAccountName() != null ? getLinkedAccountName().hashCode() : 0)) * 31;
        // name and status are dereferenced without a null guard, matching the non-null checks in
        // the public constructor and copy.
        int hashCode = (((linkedAccountHash + getName().hashCode()) * 31) + getStatus().hashCode()) * 31;
        int hashCode2 = ((hashCode + (getCreated() != null ? getCreated().hashCode() : 0)) * 31) + (getStarted() != null
                ? getStarted().hashCode() : 0);
        // Long.hashCode xors the high and low 32 bits, so the boxed folder id is unboxed and
        // hashed the same way as the primitive counters.
        int hashCode3 = ((((((((((((((((hashCode2 * 31) +
                (getNextExecution() != null ? getNextExecution().hashCode() : 0)) * 31) +
                (getLastFinished() != null ? getLastFinished().hashCode() : 0)) * 31) +
                (getBackupFolderId() != null ? Long.hashCode(getBackupFolderId().longValue()) : 0)) * 31) +
                Long.hashCode(getTransferredFiles())) * 31) +
                Long.hashCode(getTotalFiles())) * 31) +
                Long.hashCode(getTransferredFolders())) * 31) +
                Long.hashCode(getTotalFolders())) * 31) +
                Boolean.hashCode(getRunAllowed())) * 31;
        // The last part is added without a further multiply by 31, so flowType's hash enters
        // directly.
        return hashCode3 + (getFlowType() != null ? getFlowType().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all 15 values in field order; only name is wrapped in single quotes, and null
        // values print as the text null.
        return "OngoingBackupState(hasLinkedAccount=" + getHasLinkedAccount() +
                ", linkedAccountName=" + getLinkedAccountName() +
                ", name='" + getName() + "', status=" + getStatus() +
                ", created=" + getCreated() +
                ", started=" + getStarted() +
                ", nextExecution=" + getNextExecution() +
                ", lastFinished=" + getLastFinished() +
                ", backupFolderId=" + getBackupFolderId() +
                ", transferredFiles=" + getTransferredFiles() +
                ", totalFiles=" + getTotalFiles() +
                ", transferredFolders=" + getTransferredFolders() +
                ", totalFolders=" + getTotalFolders() +
                ", runAllowed=" + getRunAllowed() +
                ", flowType=" + getFlowType() + ')';
    }

    /**
     * Gives callers the serializer without naming the $serializer class.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload forwards to the private constructor, and
         * the static field above calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared $serializer instance every time.
         */
        public final KSerializer<OngoingBackupState> serializer() {
            return $serializer.INSTANCE;
        }

    }

    /**
     * Singleton serializer that both writes and reads this class; its descriptor is filled in by
     * the static block at the end.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<OngoingBackupState> {
        /**
         * Assigned once in the static block and returned by getDescriptor, which serialize and
         * deserialize both call.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        // No type parameters: the interface's default, which Java implementors must call themselves.
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order, wrapping the nullable elements (1, 4
         * to 8, and 14) with getNullable; the array has to line up with the descriptor and with
         * write$Self$core.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazySerializers = OngoingBackupState.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer statusSerializer = BackupStatus.Companion.serializer();
            InstantEpochSecondsSerializer instantEpochSecondsSerializer = InstantEpochSecondsSerializer.INSTANCE;
            // Each of the four Instant elements gets its own nullable wrapper around the same
            // InstantEpochSecondsSerializer.
            KSerializer createdSerializer = BuiltinSerializersKt.getNullable(instantEpochSecondsSerializer);
            KSerializer startedSerializer = BuiltinSerializersKt.getNullable(instantEpochSecondsSerializer);
            KSerializer nextExecutionSerializer = BuiltinSerializersKt.getNullable(instantEpochSecondsSerializer);
            KSerializer lastFinishedSerializer = BuiltinSerializersKt.getNullable(instantEpochSecondsSerializer);
            // One LongSerializer instance serves index 8 through a nullable wrapper and indices 9
            // to 12 directly.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{BooleanSerializer.INSTANCE, nullableStringSerializer, stringSerializer, statusSerializer,
                    createdSerializer, startedSerializer, nextExecutionSerializer, lastFinishedSerializer, BuiltinSerializersKt.getNullable(longSerializer), longSerializer,
                    longSerializer, longSerializer, longSerializer, BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[14].getValue())};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads one structure and builds the instance through the mask-checking constructor. Two
         * paths exist, chosen by whether the decoder reads elements in a fixed order.
         */
        @Override
        public OngoingBackupState deserialize(Decoder decoder) {
            // Bit mask of elements actually read; on the indexed path it starts at 0.
            int seenFields;
            boolean hasLinkedAccount;
            FlowType flowType;
            String linkedAccountName;
            String name;
            long totalFiles;
            Instant lastFinished;
            Instant nextExecution;
            Instant started;
            BackupStatus status;
            Long backupFolderId;
            Instant created;
            boolean runAllowed;
            long totalFolders;
            long transferredFiles;
            long transferredFolders;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Paired with endStructure below; the structure is closed before the instance is
            // built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = OngoingBackupState.childSerializers;
            // When the decoder reports sequential decoding, all 15 elements are read in index
            // order and the mask is set to 32767 directly, since none can be missing.
            if (input.decodeSequentially()) {
                hasLinkedAccount = input.decodeBooleanElement(descriptor, 0);
                // The trailing null is the previous value handed to the decoder, as nothing has
                // been read yet.
                linkedAccountName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                name = input.decodeStringElement(descriptor, 2);
                status = (BackupStatus) input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) BackupStatus.Companion.serializer(), null);
                InstantEpochSecondsSerializer instantEpochSecondsSerializer = InstantEpochSecondsSerializer.INSTANCE;
                created = input.decodeNullableSerializableElement(descriptor, 4, instantEpochSecondsSerializer, null);
                started = input.decodeNullableSerializableElement(descriptor, 5, instantEpochSecondsSerializer, null);
                nextExecution = input.decodeNullableSerializableElement(descriptor, 6, instantEpochSecondsSerializer, null);
                lastFinished = input.decodeNullableSerializableElement(descriptor, 7, instantEpochSecondsSerializer, null);
                backupFolderId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
                transferredFiles = input.decodeLongElement(descriptor, 9);
                totalFiles = input.decodeLongElement(descriptor, 10);
                transferredFolders = input.decodeLongElement(descriptor, 11);
                totalFolders = input.decodeLongElement(descriptor, 12);
                runAllowed = input.decodeBooleanElement(descriptor, 13);
                flowType = (FlowType) input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), null);
                seenFields = 32767;
            } else {
                // Otherwise the decoder supplies element indices in any order. Locals start at
                // null, false or 0 so each has a value before its element is read, and only the
                // mask tells which ones were really present.
                boolean readingFields = true;
                seenFields = 0;
                runAllowed = false;
                status = null;
                flowType = null;
                backupFolderId = null;
                lastFinished = null;
                started = null;
                nextExecution = null;
                created = null;
                totalFiles = 0L;
                totalFolders = 0L;
                transferredFiles = 0L;
                transferredFolders = 0L;
                hasLinkedAccount = false;
                linkedAccountName = null;
                name = null;
                // Loops until decodeElementIndex returns -1, meaning no more elements.
                while (readingFields) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readingFields = false;
                            break;
                        case 0:
                            // Each case reads its element and sets bit 1 << index; for example
                            // index 3 sets 8 and index 10 sets 0x400. A repeated index overwrites
                            // the value and leaves the mask unchanged.
                            hasLinkedAccount = input.decodeBooleanElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The current local is passed as the previous value, so the decoder
                            // decides whether a repeated element replaces or merges with what was
                            // read before.
                            linkedAccountName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, linkedAccountName);
                            seenFields |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            status = input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) BackupStatus.Companion.serializer(), status);
                            seenFields |= 8;
                            break;
                        case 4:
                            created = input.decodeNullableSerializableElement(descriptor, 4, InstantEpochSecondsSerializer.INSTANCE, created);
                            seenFields |= 0x10;
                            break;
                        case 5:
                            started = input.decodeNullableSerializableElement(descriptor, 5, InstantEpochSecondsSerializer.INSTANCE, started);
                            seenFields |= 0x20;
                            break;
                        case 6:
                            nextExecution = input.decodeNullableSerializableElement(descriptor, 6, InstantEpochSecondsSerializer.INSTANCE, nextExecution);
                            seenFields |= 0x40;
                            break;
                        case 7:
                            lastFinished = input.decodeNullableSerializableElement(descriptor, 7, InstantEpochSecondsSerializer.INSTANCE, lastFinished);
                            seenFields |= 0x80;
                            break;
                        case 8:
                            backupFolderId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, backupFolderId);
                            seenFields |= 0x100;
                            break;
                        case 9:
                            transferredFiles = input.decodeLongElement(descriptor, 9);
                            seenFields |= 0x200;
                            break;
                        case 10:
                            totalFiles = input.decodeLongElement(descriptor, 10);
                            seenFields |= 0x400;
                            break;
                        case 11:
                            transferredFolders = input.decodeLongElement(descriptor, 11);
                            seenFields |= 0x800;
                            break;
                        case 12:
                            totalFolders = input.decodeLongElement(descriptor, 12);
                            seenFields |= 0x1000;
                            break;
                        case 13:
                            runAllowed = input.decodeBooleanElement(descriptor, 13);
                            seenFields |= 0x2000;
                            break;
                        case 14:
                            flowType = input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), flowType);
                            seenFields |= 0x4000;
                            break;
                        default:
                            // Any index outside 0 to 14 stops decoding with UnknownFieldException
                            // carrying that index, before the instance is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure first, so the missing-field check in the constructor runs after
            // the decoder has finished with this object.
            input.endStructure(descriptor);
            // The null marker selects the mask-checking constructor; an incomplete mask throws
            // there and no object is returned.
            return new OngoingBackupState(seenFields, hasLinkedAccount, linkedAccountName, name, status, created, started, nextExecution,
                    lastFinished, backupFolderId, transferredFiles, totalFiles, transferredFolders, totalFolders, runAllowed, flowType, null);
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self$core between beginStructure and
         * endStructure on the same descriptor.
         */
        @Override
        public void serialize(Encoder encoder, OngoingBackupState ongoingBackupState) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ongoingBackupState, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OngoingBackupState.write$Self$core(ongoingBackupState, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE stays the one serializer object.
         */
        private $serializer() {
        }

        static {
            // Static initializers run in textual order, so INSTANCE is already assigned here. The
            // 15 element names are registered in index order under the serial name "ongoing", each
            // with false for optional, which marks every element as required and makes a missing
            // one fail on read.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ongoing", INSTANCE, 15);
            pluginGeneratedSerialDescriptor.addElement("hasLinkedAccount", false);
            pluginGeneratedSerialDescriptor.addElement("linkedAccountName", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("created", false);
            pluginGeneratedSerialDescriptor.addElement("started", false);
            pluginGeneratedSerialDescriptor.addElement("nextExecution", false);
            pluginGeneratedSerialDescriptor.addElement("lastFinished", false);
            pluginGeneratedSerialDescriptor.addElement("backupFolderId", false);
            pluginGeneratedSerialDescriptor.addElement("transferredFiles", false);
            pluginGeneratedSerialDescriptor.addElement("totalFiles", false);
            pluginGeneratedSerialDescriptor.addElement("transferredFolders", false);
            pluginGeneratedSerialDescriptor.addElement("totalFolders", false);
            pluginGeneratedSerialDescriptor.addElement("runAllowed", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
