/*
 * Reads a PCDiffEntry by choosing a concrete diff-entry adapter from the entry's "event" value.
 * The adapter first scans a peeking reader for "event". It then hands protocolReader to the
 * adapter for file operation, reset, regular share, user info or business share events. Share
 * direction and pending flags are stamped from the event name rather than from the payload.
 * Writing is refused.
 */
package com.jallevo.networking.serialization;

import com.jallevo.model.AccountDiffEntry;
import com.jallevo.model.BusinessShareDiffEntry;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.model.GeneralDiffEntry;
import com.jallevo.model.PCBAShare;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCShareRequest;
import com.jallevo.model.ShareDiffEntry;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;

import java.io.IOException;
import java.lang.reflect.Type;

public class PCDiffEntryTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Any type other than exactly PCDiffEntry gets null. The five sub-adapters are fetched
        // once, when the adapter is built.
        return type == PCDiffEntry.class?
                new PCDiffEntryAdapter(transformer.getTypeAdapter(AccountDiffEntry.class),transformer.getTypeAdapter(FileOperationDiffEntry.class),
                        transformer.getTypeAdapter(GeneralDiffEntry.class), transformer.getTypeAdapter(ShareDiffEntry.class), transformer.getTypeAdapter(BusinessShareDiffEntry.class))
        :null;
    }

    private static class PCDiffEntryAdapter extends TypeAdapter<PCDiffEntry>{
        private TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter;
        private TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter;
        private TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter;
        private TypeAdapter<ShareDiffEntry> shareDiffEntryTypeAdapter;
        private TypeAdapter<BusinessShareDiffEntry> businessShareDiffEntryTypeAdapter;

        private PCDiffEntryAdapter(TypeAdapter<AccountDiffEntry> userInfoDiffEntryTypeAdapter,
                                   TypeAdapter<FileOperationDiffEntry> fileOperationDiffEntryTypeAdapter,
                                   TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter,
                                   TypeAdapter<ShareDiffEntry> shareDiffEntryTypeAdapter,
                                   TypeAdapter<BusinessShareDiffEntry> businessShareDiffEntryTypeAdapter){
            this.userInfoDiffEntryTypeAdapter = userInfoDiffEntryTypeAdapter;
            this.fileOperationDiffEntryTypeAdapter = fileOperationDiffEntryTypeAdapter;
            this.generalDiffEntryTypeAdapter = generalDiffEntryTypeAdapter;
            this.shareDiffEntryTypeAdapter = shareDiffEntryTypeAdapter;
            this.businessShareDiffEntryTypeAdapter = businessShareDiffEntryTypeAdapter;
        }

        @Override
        public PCDiffEntry deserialize(ProtocolReader protocolReader) throws IOException{
            PCDiffEntry diffEntry = null;
            // All of the scanning uses this peeking reader. This method itself reads nothing from
            // protocolReader before passing it to the chosen sub-adapter below.
            ProtocolReader peekingReader = protocolReader.newPeekingReader();

            String event = null;
            peekingReader.beginObject();
            while (peekingReader.hasNext()) {
                // Each key is read and compared. A member that does not match has its value
                // skipped, so the next read is again a key. Scanning stops at the first "event",
                // and members after it are not examined here.
                if("event".equals(peekingReader.readString())){
                    event = peekingReader.readString();
                    break;
                }else{
                    peekingReader.skipValue();
                }
            }

            // An entry with no "event" member, including an empty object, fails here instead of
            // producing a null result.
            if(event == null){
                throw new SerializationException("Cannot deserialize entry of type '%s', missing 'event' field.", PCDiffEntry.class, "event");
            }

            // The branches are tried in this order, so an event accepted by an earlier predicate
            // never reaches a later one. An event that matches none leaves diffEntry null, and
            // null is returned without an error.
            if (PCDiffEntry.isFileOperation(event)) {
                diffEntry = fileOperationDiffEntryTypeAdapter.deserialize(protocolReader);
            }else if (event.equals("reset")) {
                diffEntry = generalDiffEntryTypeAdapter.deserialize(protocolReader);
            }else if (PCDiffEntry.isRegularShareOperation(event)) {
                ShareDiffEntry shareDiffEntry = shareDiffEntryTypeAdapter.deserialize(protocolReader);
                PCShareRequest share = shareDiffEntry.share();
                // The pending and incoming flags come only from the event name. They are set only
                // when the entry carries a share.
                if (share != null) {
                    share.isPending = ShareDiffEntry.isPendingShare(event);
                    share.isIncoming = ShareDiffEntry.isIncomingShare(event);
                }
                diffEntry = shareDiffEntry;
            }else if(event.equals("modifyuserinfo")){
                diffEntry = userInfoDiffEntryTypeAdapter.deserialize(protocolReader);
            }else if (PCDiffEntry.isBusinessShareOperation(event)) {
                BusinessShareDiffEntry businessShareDiffEntry = businessShareDiffEntryTypeAdapter.deserialize(protocolReader);
                PCBAShare share = businessShareDiffEntry.share();
                // For business shares only the incoming flag is set, and it too comes from the
                // event name.
                share.setIncoming(BusinessShareDiffEntry.isIncomingShare(event));
                diffEntry = businessShareDiffEntry;
            }

            return diffEntry;
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, PCDiffEntry pcDiffEntry) throws IOException{
            throw new UnserializableTypeException(PCDiffEntry.class);
        }
    }
}
