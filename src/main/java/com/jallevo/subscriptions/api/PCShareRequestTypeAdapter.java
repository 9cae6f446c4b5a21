/*
 * Reads a share request object into a PCShareRequest field by field and skips keys it does not
 * know. Writing is rejected. Several keys feed the same field, so the last of them present in the
 * object decides its value.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.TypeToken;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.PCShareRequest;

import java.io.IOException;

public class PCShareRequestTypeAdapter extends TypeAdapter<PCShareRequest> {

    public PCShareRequestTypeAdapter() {}

    @Override
    public PCShareRequest deserialize(ProtocolReader reader) throws IOException {
        PCShareRequest sr = new PCShareRequest();

        reader.beginObject();
        while(reader.hasNext()) {
            switch(reader.readString()) {
                case "touserid":
                    sr.userid = reader.readNumber();
                    break;

                case "folderid":
                    sr.folderId = reader.readNumber();
                    break;

                case "shareid":
                    sr.shareid = reader.readNumber();
                    break;

                case "sharerequestid":
                    sr.sharerequestid = reader.readNumber();
                    break;

                case "cancreate":
                    sr.canCreate = reader.readBoolean();
                    break;

                case "canmodify":
                    sr.canModify = reader.readBoolean();
                    break;

                case "candelete":
                    sr.canDelete = reader.readBoolean();
                    break;

                case "canread":
                    sr.canRead = reader.readBoolean();
                    break;

                case "created":
                    sr.created = reader.readNumber();
                    break;

                case "expires":
                    sr.expires = reader.readNumber();
                    break;

                case "fromuserid":
                    // Sets both userid and ownerId. A later touserid overwrites userid, and a
                    // later numeric owneruserid overwrites ownerId.
                    sr.userid = sr.ownerId = reader.readNumber();
                    break;

                case "owneruserid":
                    // Only a numeric value is taken. Any other value, such as null, is skipped and
                    // leaves ownerId unchanged.
                    if (reader.peek() == TypeToken.NUMBER) {
                        sr.ownerId = reader.readNumber();
                    } else {
                        reader.skipValue();
                    }
                    break;

                // Both keys fill the same name field, so the one that comes later in the object is
                // kept.
                case "sharename":
                case "foldername":
                    sr.name = reader.readString();
                    break;

                // Sender and recipient addresses share one field; whichever key comes last is
                // kept.
                case "frommail":
                case "tomail":
                    sr.mail = reader.readString();
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        // Closes the object so that the reader sits after it when control returns to the caller.
        reader.endObject();

        return sr;
    }

    @Override
    public void serialize(ProtocolWriter writer, PCShareRequest value) throws IOException {
        throw new UnserializableTypeException(PCShareRequest.class);
    }
}
