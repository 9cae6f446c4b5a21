/*
 * Deserializes diff entries whose concrete type depends on their "event" field. The adapter first
 * scans a separate peeking reader for the "event" string, then hands the main reader to one of
 * five sub-type adapters chosen by that event. All five adapters are looked up from the
 * Transformer when the factory creates the adapter, so each read only has to dispatch. Share
 * entries get pending and incoming flags set after parsing, derived from the event name rather
 * than from the share's own fields. Serialization is not supported and always throws.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.GeneralDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.subscriptions.model.ShareDiffEntry;

import java.io.IOException;
import java.lang.reflect.Type;

/*
 * Internal TypeAdapterFactory for parsing subscription diff entries.
 */
class PCDiffEntryTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Only the exact PCDiffEntry type is handled; asking for a concrete subtype such as
        // FileOperationDiffEntry returns null.
        if (PCDiffEntry.class != type) {
            return null;
        }

        return new PCDiffEntryAdapter(transformer.getTypeAdapter(AccountDiffEntry.class),
                transformer.getTypeAdapter(FileOperationDiffEntry.class), transformer.getTypeAdapter(
                GeneralDiffEntry.class), transformer.getTypeAdapter(ShareDiffEntry.class),
                transformer.getTypeAdapter(BusinessShareDiffEntry.class));
    }

    private static class PCDiffEntryAdapter extends TypeAdapter<PCDiffEntry> {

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
        public PCDiffEntry deserialize(ProtocolReader reader) throws IOException {
            // The scan uses its own peeking reader, and reader itself is later passed whole to the
            // chosen adapter, which parses the entry from the start of the object, "event" key
            // included.
            ProtocolReader peekReader = reader.newPeekingReader();
            String event = null;

            peekReader.beginObject();
            while (peekReader.hasNext()) {
                // Keys and values alternate, so a non-matching key is followed by skipValue to
                // step over its value; the loop stops at the first "event" key and later keys are
                // not examined.
                if ("event".equals(peekReader.readString())) {
                    event = peekReader.readString();
                    break;
                }
                peekReader.skipValue();
            }

            // An empty object or one with no "event" key fails here, before any sub-adapter runs.
            if (event == null) {
                throw new SerializationException("Cannot deserialize entry of type '%s', missing 'event' field.",
                        PCDiffEntry.class, "event");
            }

            // Tests run in a fixed order: file operations, the literal "reset", regular shares,
            // "modifyuserinfo", then business shares; the first match decides the adapter.
            if (PCDiffEntry.isFileOperation(event)) {
                return fileOperationDiffEntryTypeAdapter.deserialize(reader);
            } else if (event.equals("reset")) {
                return generalDiffEntryTypeAdapter.deserialize(reader);
            } else if (PCDiffEntry.isRegularShareOperation(event)) {
                ShareDiffEntry result = shareDiffEntryTypeAdapter.deserialize(reader);
                PCShareRequest share = result.share();
                // The flags come from the event text via ShareDiffEntry helpers and are written
                // only when the parsed entry carries a share.
                if(share != null) {
                    share.isPending = ShareDiffEntry.isPendingShare(event);
                    share.isIncoming = ShareDiffEntry.isIncomingShare(event);
                }
                return result;
            } else if (event.equals("modifyuserinfo")) {
                return userInfoDiffEntryTypeAdapter.deserialize(reader);
            } else if(PCDiffEntry.isBusinessShareOperation(event)) {
                BusinessShareDiffEntry entry = businessShareDiffEntryTypeAdapter.deserialize(reader);
                // Business share entries get only the incoming flag, set through a setter rather
                // than a field.
                entry.share().setIncoming(BusinessShareDiffEntry.isIncomingShare(event));
                return entry;
            }

            // An event matching no branch produces null instead of an exception, so callers can
            // receive null entries for unrecognised events.
            return null;
        }

        @Override
        public void serialize(ProtocolWriter writer, PCDiffEntry value) throws IOException {
            throw new UnserializableTypeException(PCDiffEntry.class);
        }
    }
}
