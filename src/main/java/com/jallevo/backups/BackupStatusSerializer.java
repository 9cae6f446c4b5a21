/*
 * Converts BackupStatus values to and from single strings for kotlinx.serialization. The nine
 * stateless variants map one-to-one onto fixed names. Failed is written as "aborted-" followed by
 * its error's numeric code, and is read back by parsing the text after the first dash. The
 * descriptor declares a primitive string, so formats store the status as a plain string value.
 */
package com.jallevo.backups;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.text.StringsKt;

final class BackupStatusSerializer implements KSerializer<BackupStatus> {

    public static final BackupStatusSerializer INSTANCE = new BackupStatusSerializer();

    /**
     * Wire names. Both deserialize and serialize use these constants, so editing one changes both
     * directions together.
     */
    private static final String InQueueSerialName = "in_queue";
    private static final String PausedSerialName = "paused";
    private static final String PendingSerialName = "pending";
    private static final String RunningSerialName = "running";
    private static final String StoppedSerialName = "stopped";
    private static final String FinishedSerialName = "finished";
    private static final String UnavailableSerialName = "unavailable";
    /**
     * Failed has no fixed name. This is a prefix, followed by "-" and the error code.
     */
    private static final String FailedSerialName = "aborted";
    private static final String NewSerialName = "new";
    private static final String ScheduledSerialName = "scheduled";

    /**
     * PrimitiveKind.STRING tells formats that the value is one string and not a structure.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BackupStatus", PrimitiveKind.STRING.INSTANCE);

    @Override
    public BackupStatus deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Matching is exact and case-sensitive, so "Running" does not match "running".
        String value = decoder.decodeString();
        switch (value) {
            case InQueueSerialName:
                return BackupStatus.InQueue.INSTANCE;
            case PausedSerialName:
                return BackupStatus.Paused.INSTANCE;
            case PendingSerialName:
                return BackupStatus.Pending.INSTANCE;
            case RunningSerialName:
                return BackupStatus.Running.INSTANCE;
            case StoppedSerialName:
                return BackupStatus.Stopped.INSTANCE;
            case FinishedSerialName:
                return BackupStatus.Finished.INSTANCE;
            case UnavailableSerialName:
                return BackupStatus.Unavailable.INSTANCE;
            case NewSerialName:
                return BackupStatus.New.INSTANCE;
            case ScheduledSerialName:
                return BackupStatus.Scheduled.INSTANCE;
            default:
                // Any value starting with "aborted" is treated as a failure. For "aborted-17", the
                // text after the first dash is "17", which is parsed and mapped through
                // BackupError. A bare "aborted" has no dash, so the whole string is used. It fails
                // to parse and is reported as a SerializationException.
                if (StringsKt.startsWith(value, FailedSerialName, false)) {
                    int errorCode;
                    try {
                        String errorPart = StringsKt.substringAfter(value, "-", value);
                        errorCode = Integer.parseInt(errorPart);
                    } catch (NumberFormatException exception) {
                        throw new SerializationException("Invalid failed status value `" + value + "`", exception);
                    }
                    return new BackupStatus.Failed(BackupError.Companion.invoke(errorCode));
                }
                // Every other string is rejected, unlike BackupStateTypeAdapter, which maps
                // unknown statuses to Failed(Unknown).
                throw new SerializationException("Unknown status value `" + value + "`");
        }
    }

    @Override
    public void serialize(Encoder encoder, BackupStatus value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String nameValue;

        // The singletons are matched by equals and Failed by type. Any other BackupStatus
        // implementation reaches the exception at the end.
        if (Intrinsics.areEqual(value, BackupStatus.New.INSTANCE)) {
            nameValue = NewSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Pending.INSTANCE)) {
            nameValue = PendingSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Scheduled.INSTANCE)) {
            nameValue = ScheduledSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.InQueue.INSTANCE)) {
            nameValue = InQueueSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Running.INSTANCE)) {
            nameValue = RunningSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Paused.INSTANCE)) {
            nameValue = PausedSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Stopped.INSTANCE)) {
            nameValue = StoppedSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Finished.INSTANCE)) {
            nameValue = FinishedSerialName;
        } else if (Intrinsics.areEqual(value, BackupStatus.Unavailable.INSTANCE)) {
            nameValue = UnavailableSerialName;
        } else if (value instanceof BackupStatus.Failed) {
            // A Failed whose error code is 17 is written as "aborted-17", the form that
            // deserialize parses back.
            nameValue = FailedSerialName + "-" + ((BackupStatus.Failed) value).getError().getErrorCode();
        } else {
            // Reached only for a BackupStatus outside the ten variants handled above.
            throw new NoWhenBranchMatchedException();
        }

        encoder.encodeString(nameValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private BackupStatusSerializer() {
    }

}
