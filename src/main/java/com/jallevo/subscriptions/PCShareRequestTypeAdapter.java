/*
 * Reads a share request object from the protocol stream into a new PCShareRequest, assigning
 * fields key by key and skipping unknown keys. Several wire keys map onto the same field, so the
 * final value depends on the order of keys in the object. Writing is unsupported and throws
 * UnserializableTypeException.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.TypeToken;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.PCShareRequest;

import java.io.IOException;

class PCShareRequestTypeAdapter extends TypeAdapter<PCShareRequest> {

    @Override
    public PCShareRequest deserialize(ProtocolReader reader) throws IOException {
        PCShareRequest request = new PCShareRequest();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            switch (name) {
                case "folderid":
                    request.folderId = reader.readNumber();
                    break;
                case "sharerequestid":
                    request.sharerequestid = reader.readNumber();
                    break;
                case "shareid":
                    request.shareid = reader.readNumber();
                    break;
                case "canread":
                    request.canRead = reader.readBoolean();
                    break;
                case "canmodify":
                    request.canModify = reader.readBoolean();
                    break;
                case "cancreate":
                    request.canCreate = reader.readBoolean();
                    break;
                case "candelete":
                    request.canDelete = reader.readBoolean();
                    break;
                case "touserid":
                    request.userid = reader.readNumber();
                    break;
                // Sender and recipient mail share one field; if both keys appear, the later one
                // wins.
                case "frommail":
                case "tomail":
                    request.mail = reader.readString();
                    break;
                // Share name and folder name also share one field, and whichever key comes last is
                // kept.
                case "sharename":
                case "foldername":
                    request.name = reader.readString();
                    break;
                case "fromuserid":
                    // Sets both userid and ownerId, so key order matters: fromuserid 5 then
                    // touserid 7 leaves userid 7 and ownerId 5, while the reverse order leaves
                    // both at 5.
                    request.userid = request.ownerId = reader.readNumber();
                    break;
                case "owneruserid":
                    // The owner id is taken only when the value is a number; any other token, such
                    // as null, is skipped and ownerId keeps its earlier value, possibly one set by
                    // "fromuserid".
                    if (reader.peek() == TypeToken.NUMBER) {
                        request.ownerId = reader.readNumber();
                        break;
                    }
                    reader.skipValue();
                    break;
                case "created":
                    request.created = reader.readNumber();
                    break;
                case "expires":
                    request.expires = reader.readNumber();
                    break;
                default:
                    // Unknown keys have their values stepped over so the reader stays aligned on
                    // the next key.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return request;
    }


    @Override
    public void serialize(ProtocolWriter writer, PCShareRequest value) throws IOException {
        throw new UnserializableTypeException(PCShareRequest.class);
    }
}
