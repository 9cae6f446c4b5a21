/*
 * Turns each diff entry object into the matching DiffEntry subtype. create resolves the
 * sub-adapters once, when DiffEntry is requested. deserialize scans the entry with a peeking
 * reader for its event name, then hands the original reader to the sub-adapter chosen by that
 * name, which reads the whole entry. Writing entries is rejected.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.ShareDiffEntryTypeAdapter;
import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.GeneralDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.subscriptions.model.ShareDiffEntry;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Supplies the adapter for DiffEntry only. The concrete entry adapter is chosen from each
 * entry's "event" field.
 */
class PCDiffEntryTypeAdapterFactory implements TypeAdapterFactory{

    PCDiffEntryTypeAdapterFactory(){

    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Declines every type other than DiffEntry.
        if(DiffEntry.class != type) return null;
        // The share adapter is a fixed shared instance; the other four come from whatever the
        // transformer has registered for their types.
        return new PCDiffEntryAdapter(transformer.getTypeAdapter(AccountDiffEntry.class),
                transformer.getTypeAdapter(FileOperationDiffEntry.class),
                transformer.getTypeAdapter(GeneralDiffEntry.class),
                ShareDiffEntryTypeAdapter.INSTANCE,
                transformer.getTypeAdapter(BusinessShareDiffEntry.class));
    }

    private static class PCDiffEntryAdapter extends TypeAdapter<DiffEntry>{

        private TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter;
        private TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter;
        private TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter;
        private TypeAdapter<ShareDiffEntry> shareDiffEntryTypeAdapter;
        private TypeAdapter<BusinessShareDiffEntry> businessShareDiffEntryTypeAdapter;

        private PCDiffEntryAdapter(TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter,
                                   TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter,
                                   TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter,
                                   TypeAdapter<ShareDiffEntry> shareDiffEntryTypeAdapter,
                                   TypeAdapter<BusinessShareDiffEntry> businessShareDiffEntryTypeAdapter) {
            this.userInfoDiffEntryTypeAdapter = userInfoDiffEntryTypeAdapter;
            this.fileOperationDiffEntryTypeAdapter = fileOperationDiffEntryTypeAdapter;
            this.generalDiffEntryTypeAdapter = generalDiffEntryTypeAdapter;
            this.shareDiffEntryTypeAdapter = shareDiffEntryTypeAdapter;
            this.businessShareDiffEntryTypeAdapter = businessShareDiffEntryTypeAdapter;
        }

        @Override
        public DiffEntry deserialize(ProtocolReader reader) throws IOException {
            String eventType = null;
            // The scan runs on a separate peeking reader so that the chosen sub-adapter can still
            // read the entry from its start. The scan stops at the first event field and does not
            // look at fields after it.
            ProtocolReader peekingReader = reader.newPeekingReader();
            peekingReader.beginObject();
            while(peekingReader.hasNext()){
                String fieldName = peekingReader.readString();
                if("event".equals(fieldName)) {
                    eventType = peekingReader.readString();
                    break;
                }else{
                    peekingReader.skipValue();
                }
            }
            // An entry whose object ends before an event field is found fails the whole read.
            if(eventType == null) throw new SerializationException("Cannot deserialize entry of type '%s', missing 'event' field.",
                    PCDiffEntry.class, "event");

            // Checks run in a fixed order: file operations, reset, regular shares, modifyuserinfo,
            // then business shares. The first match wins, so a name accepted by two predicates
            // goes to the earlier one.
            if(PCDiffEntry.isFileOperation(eventType)){
                 return fileOperationDiffEntryTypeAdapter.deserialize(reader);
            }

            if(eventType.equals("reset")){
                return generalDiffEntryTypeAdapter.deserialize(reader);
            }

            if(PCDiffEntry.isRegularShareOperation(eventType)){
                ShareDiffEntry diffEntry = shareDiffEntryTypeAdapter.deserialize(reader);
                return diffEntry;
            }

            if(eventType.equals("modifyuserinfo")){
                return userInfoDiffEntryTypeAdapter.deserialize(reader);
            }

            if(PCDiffEntry.isBusinessShareOperation(eventType)){
                BusinessShareDiffEntry diffEntry = businessShareDiffEntryTypeAdapter.deserialize(reader);
                // The incoming flag is not read from the entry's fields. It is derived from the
                // event name and set on the share after the entry has been read.
                diffEntry.share().setIncoming(BusinessShareDiffEntry.isIncomingShare(eventType));
                return diffEntry;
            }
            // An event name that matches none of the checks yields null rather than an exception.
            return null;
        }

        @Override
        public void serialize(ProtocolWriter writer, DiffEntry value) throws IOException {
            // Entries can only be read; any attempt to write one throws.
            throw new UnserializableTypeException(PCDiffEntry.class);
        }
    }
}
