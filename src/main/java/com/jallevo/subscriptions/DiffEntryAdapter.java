/*
 * Reads a polymorphic diff entry from the protocol stream. It first looks up the entry's "event"
 * field, then hands the entry to the adapter for that event's family. Account changes, file and
 * folder operations and share events each have a dedicated adapter. Every other event type falls
 * to a general adapter. Writing entries is not supported.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.GeneralDiffEntry;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class DiffEntryAdapter extends TypeAdapter<DiffEntry> {

    /**
     * Holds the three subtype adapters handed in by DiffEntryTypeAdapterFactory, so each
     * DiffEntryAdapter reuses them for every entry it reads.
     */
    private final TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter;
    private final TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter;
    private final TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter;

    public DiffEntryAdapter(TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter,
                            TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter,
                            TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter) {
        Intrinsics.checkNotNullParameter(userInfoDiffEntryTypeAdapter, "userInfoDiffEntryTypeAdapter");
        Intrinsics.checkNotNullParameter(fileOperationDiffEntryTypeAdapter, "fileOperationDiffEntryTypeAdapter");
        Intrinsics.checkNotNullParameter(generalDiffEntryTypeAdapter, "generalDiffEntryTypeAdapter");

        this.userInfoDiffEntryTypeAdapter = userInfoDiffEntryTypeAdapter;
        this.fileOperationDiffEntryTypeAdapter = fileOperationDiffEntryTypeAdapter;
        this.generalDiffEntryTypeAdapter = generalDiffEntryTypeAdapter;
    }

    @Override
    public DiffEntry deserialize(ProtocolReader protocolReader) throws IOException {
        Intrinsics.checkNotNullParameter(protocolReader, "protocolReader");

        // The event type is read through a reader from newPeekingReader, while the chosen adapter
        // is given the original protocolReader. readEventType stops partway into the object after
        // consuming keys, and that reader is not the one passed on.
        ProtocolReader reader = protocolReader.newPeekingReader();
        Intrinsics.checkNotNullExpressionValue(reader, "newPeekingReader(...)");
        EventType eventType = DiffTypeAdaptersKt.readEventType(reader);

        // A type with no case here, including any newly added event type, is decoded as a general
        // entry.
        switch (eventType) {
            case ACCOUNT_CHANGE:
                DiffEntry accountChange = userInfoDiffEntryTypeAdapter.deserialize(protocolReader);
                Intrinsics.checkNotNullExpressionValue(accountChange, "deserialize(...)");
                return accountChange;
            // All six file and folder create, modify and delete events share one adapter.
            case FILE_MODIFY :
            case FILE_CREATE :
            case FILE_DELETE :
            case FOLDER_MODIFY :
            case FOLDER_CREATE :
            case FOLDER_DELETE :
                DiffEntry fileOperation = fileOperationDiffEntryTypeAdapter.deserialize(protocolReader);
                Intrinsics.checkNotNullExpressionValue(fileOperation, "deserialize(...)");
                return fileOperation;
            // All eighteen share events, nine incoming and nine outgoing, go to the singleton
            // share adapter. It also receives the event type, which determineShareDirection can
            // turn into a direction.
            case SHARE_REQUEST_INCOMING:
            case SHARE_DECLINE_INCOMING:
            case SHARE_ACCEPT_INCOMING:
            case SHARE_CANCEL_INCOMING:
            case SHARE_MODIFY_INCOMING:
            case SHARE_STOP_INCOMING:
            case SHARE_REQUEST_OUTGOING:
            case SHARE_DECLINE_OUTGOING:
            case SHARE_ACCEPT_OUTGOING:
            case SHARE_CANCEL_OUTGOING:
            case SHARE_MODIFY_OUTGOING:
            case SHARE_STOP_OUTGOING:
            case BUSINESS_SHARE_CREATE_INCOMING:
            case BUSINESS_SHARE_MODIFY_INCOMING:
            case BUSINESS_SHARE_STOP_INCOMING:
            case BUSINESS_SHARE_CREATE_OUTGOING:
            case BUSINESS_SHARE_MODIFY_OUTGOING:
            case BUSINESS_SHARE_STOP_OUTGOING:
                return ShareDiffEntryTypeAdapter.INSTANCE.deserialize$diff(protocolReader, eventType);
            default:
                DiffEntry generalDiffEntry = generalDiffEntryTypeAdapter.deserialize(protocolReader);
                Intrinsics.checkNotNullExpressionValue(generalDiffEntry, "deserialize(...)");
                return generalDiffEntry;
        }
    }

    @Override
    public void serialize(ProtocolWriter protocolWriter, DiffEntry pcDiffEntry) throws IOException {
        Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
        Intrinsics.checkNotNullParameter(pcDiffEntry, "pcDiffEntry");

        // Always throws after the null checks, so this adapter can only read.
        throw new UnserializableTypeException(DiffEntry.class);
    }
}
