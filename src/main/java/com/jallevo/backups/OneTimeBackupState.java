/*
 * Holds an immutable snapshot of a one-time backup: linked-account data, name, status, four
 * timestamps, target folder id, file and folder counters, a run-allowed flag and a flow type. It
 * converts that snapshot to and from any kotlinx.serialization format. Encoding runs from the
 * $serializer singleton's serialize through write$Self$core, which writes all fifteen elements in
 * index order 0–14. Decoding in deserialize records which elements arrived in a 15-bit mask and
 * hands it to the marker constructor, which rejects input unless every bit is set. The descriptor
 * built in the serializer's static block, the indices used on both sides and the childSerializers
 * array must all list elements in the same order, and all three share the lazy $childSerializers
 * array.
 */
package com.jallevo.backups;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.datetime.Instant;

/**
 * Implements BackupState, whose getters equals reads on the other object; it is serialized as a
 * structure whose serial name is "onetime".
 */
@Serializable
public final class OneTimeBackupState implements BackupState {
    /**
     * Equal to the serial name passed to the descriptor in the serializer's static block; changing
     * one without the other makes them disagree.
     */
    public static final String Type = "onetime";
    /**
     * Holds serializer(); it is built through the marker constructor with a null marker, which
     * only forwards to the private constructor.
     */
    public static final OneTimeBackupState.Companion Companion = new OneTimeBackupState.Companion(null);
    // Only the flowType element (index 14) needs a lazily resolved child serializer.
    @SuppressWarnings("unchecked")
    private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[] {null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};
    /**
     * Every field is final and set once in a constructor, so an instance never changes; copy is
     * the way to get a variant with different values.
     */
    private final boolean hasLinkedAccount;
    /**
     * May be null; it is encoded with the nullable form of StringSerializer, so an explicit null
     * round-trips.
     */
    private final String linkedAccountName;
    /**
     * Checked non-null by the public constructor and copy, and written with encodeStringElement,
     * which has no null form.
     */
    private final String name;
    /**
     * Also checked non-null on the public path; it is encoded through BackupStatus's own companion
     * serializer.
     */
    private final BackupStatus status;
    /**
     * The four Instant fields may be null and are encoded with InstantEpochSecondsSerializer, so
     * decoding must use the same serializer for values to round-trip.
     */
    private final Instant created;
    private final Instant started;
    private final Instant nextExecution;
    private final Instant lastFinished;
    /**
     * Boxed Long so the folder id can be null; when null it hashes as 0, and areEqual treats two
     * nulls as equal.
     */
    private final Long backupFolderId;
    /**
     * The four counters are primitive longs, so they can never be null; deserialize starts them at
     * 0, but the mask check still requires each one to be read.
     */
    private final long transferredFiles;
    private final long totalFiles;
    private final long transferredFolders;
    private final long totalFolders;
    private final boolean runAllowed;
    /**
     * Nullable; its serializer is taken from slot 14 of $childSerializers rather than being named
     * directly at each use.
     */
    private final FlowType flowType;

    /**
     * deserialize builds instances through this constructor. Bit i of presentFieldsMask is set
     * when element i was read. For example, input lacking flowType gives 16383 (bits 0–13), and
     * 16383 & 0x7fff is not 32767, so the missing-field exception names flowType. No null checks
     * run on this path.
     */
    public OneTimeBackupState(int presentFieldsMask, boolean hasLinkedAccount, String linkedAccountName, String name,
            BackupStatus status, Instant created, Instant started, Instant nextExecution,
            Instant lastFinished, Long backupFolderId, long transferredFiles, long totalFiles,
            long transferredFolders, long totalFolders, boolean runAllowed, FlowType flowType,
            SerializationConstructorMarker serializationConstructorMarker) {
        // All 15 elements are required; report the missing ones.
        if (32767 != (presentFieldsMask & 0x7fff)) {
            // Passes both the actual and the required mask plus the descriptor, so the exception
            // can name each absent element.
            PluginExceptionsKt.throwMissingFieldException(presentFieldsMask, 32767,
                    $serializer.INSTANCE.getDescriptor());
        }
        // Reached only when all 15 bits are set; values are stored exactly as decoded.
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
     * Constructor for ordinary callers; its arguments map one-to-one onto the fields, in the same
     * order as the serial elements.
     */
    public OneTimeBackupState(boolean hasLinkedAccount, String linkedAccountName, String name, BackupStatus status,
            Instant created, Instant started, Instant nextExecution,
            Instant lastFinished, Long backupFolderId, long transferredFiles, long totalFiles,
            long transferredFolders, long totalFolders, boolean runAllowed, FlowType flowType) {
        // name and status are the only reference arguments checked; a null in either fails before
        // any field is assigned, while null is accepted for every other reference argument.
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
     * Java callers see no default values, so all fifteen arguments are required; to change one
     * field, pass the current getter values for the rest. It repeats the constructor's null checks
     * on name and status and then delegates to it.
     */
    @Override
    public OneTimeBackupState copy(boolean hasLinkedAccount, String linkedAccountName, String name,
            BackupStatus status, Instant created, Instant started, Instant nextExecution,
            Instant lastFinished, Long backupFolderId, long transferredFiles, long totalFiles,
            long transferredFolders, long totalFolders, boolean runAllowed, FlowType flowType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        return new OneTimeBackupState(hasLinkedAccount, linkedAccountName, name, status, created, started,
                nextExecution, lastFinished, backupFolderId, transferredFiles, totalFiles, transferredFolders,
                totalFolders, runAllowed, flowType);
    }

    /**
     * Supplies slot 14 of $childSerializers on its first getValue. Under PUBLICATION mode,
     * concurrent first calls may each run this, but only one result is kept.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return FlowType.Companion.serializer();
    }

    public static void getCreated$annotations() {}

    public static void getLastFinished$annotations() {}

    public static void getNextExecution$annotations() {}

    public static void getStarted$annotations() {}

    /**
     * Writes every element, including null ones, in index order 0–14, between the beginStructure
     * and endStructure calls that serialize makes. No element is skipped, because the descriptor
     * marks none as optional.
     */
    public static final void write$Self$core(OneTimeBackupState state, CompositeEncoder output,
            SerialDescriptor descriptor) {
        Lazy<KSerializer<Object>>[] childSerializers = $childSerializers;
        output.encodeBooleanElement(descriptor, 0, state.getHasLinkedAccount());
        // A null name here is written as an explicit null element; the reader uses the matching
        // nullable decode at index 1.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                state.getLinkedAccountName());
        output.encodeStringElement(descriptor, 2, state.getName());
        output.encodeSerializableElement(descriptor, 3, (SerializationStrategy) BackupStatus.Companion.serializer(),
                state.getStatus());
        // One serializer instance covers all four timestamps at indices 4–7.
        InstantEpochSecondsSerializer instantSerializer = InstantEpochSecondsSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 4, instantSerializer, state.getCreated());
        output.encodeNullableSerializableElement(descriptor, 5, instantSerializer, state.getStarted());
        output.encodeNullableSerializableElement(descriptor, 6, instantSerializer, state.getNextExecution());
        output.encodeNullableSerializableElement(descriptor, 7, instantSerializer, state.getLastFinished());
        output.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, state.getBackupFolderId());
        // The counters at indices 9–12 are written as plain longs with no null form.
        output.encodeLongElement(descriptor, 9, state.getTransferredFiles());
        output.encodeLongElement(descriptor, 10, state.getTotalFiles());
        output.encodeLongElement(descriptor, 11, state.getTransferredFolders());
        output.encodeLongElement(descriptor, 12, state.getTotalFolders());
        output.encodeBooleanElement(descriptor, 13, state.getRunAllowed());
        // getValue resolves the lazy FlowType serializer on first use and returns that same
        // instance on later calls.
        output.encodeNullableSerializableElement(descriptor, 14, childSerializers[14].getValue(),
                state.getFlowType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only a OneTimeBackupState with the same field values counts as equal. Both this check
        // and hashCode must change together if fields are added.
        if (!(o instanceof OneTimeBackupState)) {
            return false;
        }
        boolean hasLinkedAccount = getHasLinkedAccount();
        // Casts to the interface and reads the other object's values through BackupState getters;
        // the instanceof check above guarantees the object is a OneTimeBackupState.
        BackupState state = (BackupState) o;
        // Compares fields in declaration order, stopping at the first mismatch. areEqual treats
        // two nulls as equal and primitives use ==, so two states that both have a null created
        // and equal counters still match on those fields.
        return hasLinkedAccount == state.getHasLinkedAccount()
                && Intrinsics.areEqual(getLinkedAccountName(), state.getLinkedAccountName())
                && Intrinsics.areEqual(getName(), state.getName())
                && Intrinsics.areEqual(getStatus(), state.getStatus())
                && Intrinsics.areEqual(getCreated(), state.getCreated())
                && Intrinsics.areEqual(getStarted(), state.getStarted())
                && Intrinsics.areEqual(getNextExecution(), state.getNextExecution())
                && Intrinsics.areEqual(getLastFinished(), state.getLastFinished())
                && Intrinsics.areEqual(getBackupFolderId(), state.getBackupFolderId())
                && getTransferredFiles() == state.getTransferredFiles() && getTotalFiles() == state.getTotalFiles()
                && getTransferredFolders() == state.getTransferredFolders()
                && getTotalFolders() == state.getTotalFolders() && getRunAllowed() == state.getRunAllowed()
                && Intrinsics.areEqual(getFlowType(), state.getFlowType());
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
     * Folds the fields in the same order equals compares them, multiplying the running value by 31
     * before adding each next field; a null field adds 0.
     */
    @Override
    public int hashCode() {
        // Example: a true hasLinkedAccount gives Boolean.hashCode 1231, times 31 is 38161; false
        // gives 1237, or 38347.
        int hasLinkedAccountHash = Boolean.hashCode(getHasLinkedAccount()) * 31;
        String linkedAccountName = getLinkedAccountName();
        int nullHash = 0;
        // name and status are hashed directly, with no null branch, unlike the nullable fields
        // around them.
        int hashThroughStatus = (((hasLinkedAccountHash
                + (linkedAccountName != null ? linkedAccountName.hashCode() : 0)) * 31 + getName().hashCode())
                * 31 + getStatus().hashCode()) * 31;
        Instant created = getCreated();
        int hashThroughCreated = (hashThroughStatus + (created != null ? created.hashCode() : 0)) * 31;
        Instant started = getStarted();
        int hashThroughStarted = (hashThroughCreated + (started != null ? started.hashCode() : 0)) * 31;
        Instant nextExecution = getNextExecution();
        int hashThroughNextExecution = (hashThroughStarted
                + (nextExecution != null ? nextExecution.hashCode() : 0)) * 31;
        Instant lastFinished = getLastFinished();
        int hashThroughLastFinished = (hashThroughNextExecution
                + (lastFinished != null ? lastFinished.hashCode() : 0)) * 31;
        Long backupFolderId = getBackupFolderId();
        // int arithmetic wraps silently on overflow, which is acceptable for a hash; Long.hashCode
        // folds each long's high and low 32 bits together with XOR.
        int hashThroughRunAllowed = ((((((hashThroughLastFinished
                + (backupFolderId != null ? Long.hashCode(backupFolderId.longValue()) : 0)) * 31
                + Long.hashCode(getTransferredFiles())) * 31 + Long.hashCode(getTotalFiles())) * 31
                + Long.hashCode(getTransferredFolders())) * 31 + Long.hashCode(getTotalFolders())) * 31
                + Boolean.hashCode(getRunAllowed())) * 31;
        FlowType flowType = getFlowType();
        // The last field is added without a further multiply by 31, which ends the chain.
        return hashThroughRunAllowed + (flowType != null ? flowType.hashCode() : nullHash);
    }

    /**
     * Lists every field by name in declaration order. name is wrapped in single quotes, while
     * other values print as-is through string concatenation, so a null one appears as, for
     * example, linkedAccountName=null.
     */
    @Override
    public String toString() {
        boolean hasLinkedAccount = getHasLinkedAccount();
        String linkedAccountName = getLinkedAccountName();
        String name = getName();
        BackupStatus status = getStatus();
        Instant created = getCreated();
        Instant started = getStarted();
        Instant nextExecution = getNextExecution();
        Instant lastFinished = getLastFinished();
        Long backupFolderId = getBackupFolderId();
        long transferredFiles = getTransferredFiles();
        long totalFiles = getTotalFiles();
        long transferredFolders = getTransferredFolders();
        long totalFolders = getTotalFolders();
        boolean runAllowed = getRunAllowed();
        return "OneTimeBackupState(hasLinkedAccount=" + hasLinkedAccount + ", linkedAccountName=" + linkedAccountName
                + ", name='" + name + "', status=" + status + ", created=" + created + ", started=" + started
                + ", nextExecution=" + nextExecution + ", lastFinished=" + lastFinished + ", backupFolderId="
                + backupFolderId + ", transferredFiles=" + transferredFiles + ", totalFiles=" + totalFiles
                + ", transferredFolders=" + transferredFolders + ", totalFolders=" + totalFolders + ", runAllowed="
                + runAllowed + ", flowType=" + getFlowType() + ")";
    }

    /**
     * The one KSerializer for this class; serialize and deserialize both work against the single
     * descriptor built in the static block below.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<OneTimeBackupState> {
        public static final OneTimeBackupState.$serializer INSTANCE;
        /**
         * Assigned once in the static initializer, before INSTANCE is available to callers.
         */
        private static final SerialDescriptor descriptor;
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        /**
         * beginStructure and endStructure must bracket the element writes, which write$Self$core
         * performs.
         */
        @Override
        public final void serialize(Encoder encoder, OneTimeBackupState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OneTimeBackupState.write$Self$core(value, output, descriptor);
            output.endStructure(descriptor);
        }
        /**
         * Two decoding paths fill the same locals and share the final construction step.
         */
        @Override
        public final OneTimeBackupState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The same lazy array encoding uses, so a FlowType serializer resolved on either side
            // is reused.
            Lazy[] childSerializers = OneTimeBackupState.$childSerializers;
            // Bit i records that element i was read; it starts empty, so nothing counts as present
            // by default.
            int localBitField = 0;
            // These defaults reach the constructor only if the mask check passes, which requires
            // every element to have been read, so none of them survives into a built object.
            boolean localHasLinkedAccount = false;
            String localLinkedAccountName = null;
            String localName = null;
            BackupStatus localStatus = null;
            Instant localCreated = null;
            Instant localStarted = null;
            Instant localNextExecution = null;
            Instant localLastFinished = null;
            Long localBackupFolderId = null;
            long localTransferredFiles = 0L;
            long localTotalFiles = 0L;
            long localTransferredFolders = 0L;
            long localTotalFolders = 0L;
            boolean localRunAllowed = false;
            FlowType localFlowType = null;
            // Formats that report sequential decoding promise every element in index order, so
            // each one is read once without asking for indices.
            if (input.decodeSequentially()) {
                // All 15 bits are set up front because every element is read unconditionally
                // below.
                localBitField = 32767;
                localHasLinkedAccount = input.decodeBooleanElement(descriptor, 0);
                // null is passed as the previous value because nothing has been read yet on this
                // path.
                localLinkedAccountName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                localName = input.decodeStringElement(descriptor, 2);
                localStatus = input.decodeSerializableElement(descriptor, 3, BackupStatus.Companion.serializer(), null);
                localCreated = input.decodeNullableSerializableElement(descriptor, 4, InstantEpochSecondsSerializer.INSTANCE, null);
                localStarted = input.decodeNullableSerializableElement(descriptor, 5, InstantEpochSecondsSerializer.INSTANCE, null);
                localNextExecution = input.decodeNullableSerializableElement(descriptor, 6, InstantEpochSecondsSerializer.INSTANCE, null);
                localLastFinished = input.decodeNullableSerializableElement(descriptor, 7, InstantEpochSecondsSerializer.INSTANCE, null);
                localBackupFolderId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
                localTransferredFiles = input.decodeLongElement(descriptor, 9);
                localTotalFiles = input.decodeLongElement(descriptor, 10);
                localTransferredFolders = input.decodeLongElement(descriptor, 11);
                localTotalFolders = input.decodeLongElement(descriptor, 12);
                localRunAllowed = input.decodeBooleanElement(descriptor, 13);
                localFlowType = (FlowType)input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)childSerializers[14].getValue(), null);
            } else {
                // Otherwise elements may arrive in any order; decodeElementIndex returns each
                // element's index until it returns -1.
                boolean doneLooping = false;
                while(!doneLooping) {
                    int decodedIndex = input.decodeElementIndex(descriptor);
                    switch(decodedIndex) {
                        // -1 means the structure has no more elements.
                        case -1:
                            doneLooping = true;
                            break;
                        case 0:
                            localHasLinkedAccount = input.decodeBooleanElement(descriptor, 0);
                            // Each case ORs in 1 << index; for example, index 9 sets 512 and index
                            // 14 sets 16384.
                            localBitField |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value. If an element
                            // appears twice, the later read replaces the local and its bit simply
                            // stays set.
                            localLinkedAccountName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, localLinkedAccountName);
                            localBitField |= 2;
                            break;
                        case 2:
                            localName = input.decodeStringElement(descriptor, 2);
                            localBitField |= 4;
                            break;
                        case 3:
                            localStatus = input.decodeSerializableElement(descriptor, 3, BackupStatus.Companion.serializer(), localStatus);
                            localBitField |= 8;
                            break;
                        case 4:
                            localCreated = input.decodeNullableSerializableElement(descriptor, 4, InstantEpochSecondsSerializer.INSTANCE, localCreated);
                            localBitField |= 16;
                            break;
                        case 5:
                            localStarted = input.decodeNullableSerializableElement(descriptor, 5, InstantEpochSecondsSerializer.INSTANCE, localStarted);
                            localBitField |= 32;
                            break;
                        case 6:
                            localNextExecution = input.decodeNullableSerializableElement(descriptor, 6, InstantEpochSecondsSerializer.INSTANCE, localNextExecution);
                            localBitField |= 64;
                            break;
                        case 7:
                            localLastFinished = input.decodeNullableSerializableElement(descriptor, 7, InstantEpochSecondsSerializer.INSTANCE, localLastFinished);
                            localBitField |= 128;
                            break;
                        case 8:
                            localBackupFolderId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, localBackupFolderId);
                            localBitField |= 256;
                            break;
                        case 9:
                            localTransferredFiles = input.decodeLongElement(descriptor, 9);
                            localBitField |= 512;
                            break;
                        case 10:
                            localTotalFiles = input.decodeLongElement(descriptor, 10);
                            localBitField |= 1024;
                            break;
                        case 11:
                            localTransferredFolders = input.decodeLongElement(descriptor, 11);
                            localBitField |= 2048;
                            break;
                        case 12:
                            localTotalFolders = input.decodeLongElement(descriptor, 12);
                            localBitField |= 4096;
                            break;
                        case 13:
                            localRunAllowed = input.decodeBooleanElement(descriptor, 13);
                            localBitField |= 8192;
                            break;
                        case 14:
                            localFlowType = input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)childSerializers[14].getValue(), localFlowType);
                            localBitField |= 16384;
                            break;
                        default:
                            // An index outside 0–14 stops decoding with an exception before any
                            // object is built.
                            throw new UnknownFieldException(decodedIndex);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure in the
            // constructor happens only after the input has been consumed.
            input.endStructure(descriptor);
            // The mask comes first so the constructor can reject incomplete input; the null marker
            // only selects this overload.
            return new OneTimeBackupState(
                localBitField,
                localHasLinkedAccount,
                localLinkedAccountName,
                localName,
                localStatus,
                localCreated,
                localStarted,
                localNextExecution,
                localLastFinished,
                localBackupFolderId,
                localTransferredFiles,
                localTotalFiles,
                localTransferredFolders,
                localTotalFolders,
                localRunAllowed,
                localFlowType,
                (SerializationConstructorMarker)null
            );
        }
        /**
         * Private; the static block creates the only instance and stores it in INSTANCE.
         */
        private $serializer() {
        }
        // No type parameters: the interface's default, which Java implementors must call themselves.
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order. Nullable elements use getNullable
         * wrappers so that null is accepted, and index 14 wraps the lazy FlowType serializer the
         * same way.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] childSerializers = OneTimeBackupState.$childSerializers;
            return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BackupStatus.Companion.serializer(),
                BuiltinSerializersKt.getNullable(InstantEpochSecondsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InstantEpochSecondsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InstantEpochSecondsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InstantEpochSecondsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer)childSerializers[14].getValue())
            };
        }
        static {
            OneTimeBackupState.$serializer serializer = new OneTimeBackupState.$serializer();
            INSTANCE = serializer;
            // Builds the descriptor with serial name "onetime" and 15 elements, passing it this
            // same serializer object; the count must match the number of addElement calls and the
            // mask width of 0x7fff.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("onetime", (GeneratedSerializer)serializer, 15);
            // false marks an element as not optional, which is why the decode mask requires all
            // fifteen elements, even the nullable ones.
            pluginDescriptor.addElement("hasLinkedAccount", false);
            pluginDescriptor.addElement("linkedAccountName", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("created", false);
            pluginDescriptor.addElement("started", false);
            pluginDescriptor.addElement("nextExecution", false);
            pluginDescriptor.addElement("lastFinished", false);
            pluginDescriptor.addElement("backupFolderId", false);
            pluginDescriptor.addElement("transferredFiles", false);
            pluginDescriptor.addElement("totalFiles", false);
            pluginDescriptor.addElement("transferredFolders", false);
            pluginDescriptor.addElement("totalFolders", false);
            pluginDescriptor.addElement("runAllowed", false);
            pluginDescriptor.addElement("flowType", false);
            // The addElement order above defines indices 0–14, which write$Self$core, deserialize
            // and childSerializers must follow.
            descriptor = (SerialDescriptor)pluginDescriptor;
        }
    }
    /**
     * Java callers reach the shared $serializer singleton through the static Companion field and
     * this class's serializer().
     */
    public static final class Companion {
        public final KSerializer<OneTimeBackupState> serializer() {
            return OneTimeBackupState.$serializer.INSTANCE;
        }
        
        private Companion() {
        }
        
        /**
         * Public constructor taking a marker; the Companion field initializer calls it with null,
         * and it only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
