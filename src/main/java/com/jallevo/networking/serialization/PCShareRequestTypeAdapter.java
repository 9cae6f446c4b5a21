/*
 * Reads a share request object member by member into a new PCShareRequest and skips unknown
 * members. Writing is refused. Several wire names feed the same field, so when more than one of
 * them appears, the one later in the stream wins.
 */
package com.jallevo.networking.serialization;

import com.jallevo.model.PCShareRequest;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.TypeToken;

import java.io.IOException;

public class PCShareRequestTypeAdapter extends TypeAdapter<PCShareRequest> {

    @Override
    public PCShareRequest deserialize(ProtocolReader reader) throws IOException{
        // A field with no matching member in the input keeps the value PCShareRequest's
        // constructor gives it.
        PCShareRequest shareRequest = new PCShareRequest();
        reader.beginObject();
        while (reader.hasNext()) {
            String fieldname = reader.readString();
            switch (fieldname) {
                case "sharerequestid":
                    shareRequest.sharerequestid = reader.readNumber();
                    break;
                // Either address goes into mail, so the result does not record which key supplied
                // it.
                case "frommail":
                case "tomail":
                    shareRequest.mail = reader.readString();
                    break;
                case "folderid":
                    shareRequest.folderId = reader.readNumber();
                    break;
                case "candelete":
                    shareRequest.canDelete = reader.readBoolean();
                    break;
                case "cancreate":
                    shareRequest.canCreate = reader.readBoolean();
                    break;
                case "canmodify":
                    shareRequest.canModify = reader.readBoolean();
                    break;
                case "canread":
                    shareRequest.canRead = reader.readBoolean();
                    break;
                case "shareid":
                    shareRequest.shareid = reader.readNumber();
                    break;
                case "fromuserid":
                    // A sender id fills both userid and ownerId. For example, fromuserid 7 gives
                    // userid 7 and ownerId 7. A later "touserid" or "owneruserid" member would
                    // overwrite one of them.
                    shareRequest.userid = shareRequest.ownerId = reader.readNumber();
                    break;
                case "touserid":
                    shareRequest.userid = reader.readNumber();
                    break;
                // The share name and the folder name both go into name.
                case "sharename":
                case "foldername":
                    shareRequest.name = reader.readString();
                    break;
                case "created":
                    shareRequest.created = reader.readNumber();
                    break;
                case "expires":
                    shareRequest.expires = reader.readNumber();
                    break;
                // The owner id is taken only when the next token is a number. Any other token is
                // skipped, so ownerId keeps its earlier value, which may have come from
                // "fromuserid".
                case "owneruserid":
                    if(reader.peek() == TypeToken.NUMBER) {
                        shareRequest.ownerId = reader.readNumber();
                    }else{
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return shareRequest;
    }

    @Override
    public void serialize(ProtocolWriter protocolWriter, PCShareRequest pcShareRequest) throws IOException{
        throw new UnserializableTypeException(PCShareRequest.class);
    }
}
