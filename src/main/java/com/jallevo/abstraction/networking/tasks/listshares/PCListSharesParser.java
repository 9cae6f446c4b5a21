/*
 * Turns "listshares" and "account_listshares" responses into model objects. For regular shares,
 * the "requests" map supplies pending entries and the "shares" map supplies accepted ones. Each
 * direction joins both arrays, pending first, and parseShare fills one PCShareRequest per element.
 * For business shares, each element of shares.incoming or shares.outgoing holds a folder plus a
 * sharedfrom or sharedwith list, and every list item becomes a PCBAShare. That share is written to
 * the database as soon as it is built. The response being parsed is the one passed to the
 * BaseBinaryParser constructor.
 */
package com.jallevo.abstraction.networking.tasks.listshares;

import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.model.PCBAShare;
import com.jallevo.subscriptions.model.PCShareRequest;

import java.util.ArrayList;
import java.util.Map;

public class PCListSharesParser extends BaseBinaryParser {
    private DBHelper DB_Link;
    /**
     * Its id stands in as owner when a share or folder doesn't name one.
     */
    private AccountEntry accountEntry;

    public PCListSharesParser(Object response, DBHelper dbLink, AccountEntry accountEntry, ErrorHandler errorHandler) {
        super(response, errorHandler);

        this.DB_Link = dbLink;
        this.accountEntry = accountEntry;
    }

    public ArrayList<PCShareRequest> parseOutgoing() {
        return parseOutgoing(PCloudAPI.resultOptMap(response, "requests"), PCloudAPI.resultOptMap(response, "shares"));
    }

    public ArrayList<PCShareRequest> parseIncoming() {
        return parseIncoming(PCloudAPI.resultOptMap(response, "requests"), PCloudAPI.resultOptMap(response, "shares"));
    }

    private ArrayList<PCShareRequest> parseOutgoing(Map<String, Object> requests, Map<String, Object> shares) {
        // Pending requests come first in the result, followed by accepted shares, all marked
        // outgoing.
        ArrayList<PCShareRequest> result = parseShareObject(PCloudAPI.resultOptArray(requests, "outgoing"), true, false);
        result.addAll(parseShareObject(PCloudAPI.resultOptArray(shares, "outgoing"), false, false));

        return result;
    }

    private ArrayList<PCShareRequest> parseIncoming(Map<String, Object> requests, Map<String, Object> shares) {
        ArrayList<PCShareRequest> result = parseShareObject(PCloudAPI.resultOptArray(requests, "incoming"), true, true);
        result.addAll(parseShareObject(PCloudAPI.resultOptArray(shares, "incoming"), false, true));

        return result;
    }

    private ArrayList<PCShareRequest> parseShareObject(Object jsonArray[], boolean isPending, boolean isIncoming) {
        // The array is used without a null check, so the response must contain it.
        int length = jsonArray.length;
        // 10 is only a starting capacity; the list grows as needed.
        ArrayList<PCShareRequest> result = new ArrayList<PCShareRequest>(10);
        for (int i = 0; i < length; ++i) {
            result.add(parseShare(jsonArray[i], isPending, isIncoming));
        }
        return result;
    }

    private PCShareRequest parseShare(Object shareData, boolean isPending, boolean isIncoming) {
        if (shareData == null) {
            // One null element aborts the whole parse, not just that share.
            throw new IllegalArgumentException("No sharedata provided to the parser");
        }

        PCShareRequest result = new PCShareRequest();
        result.folderId = PCloudAPI.resultOptLong(shareData, "folderid");

        Long shareRequestId = PCloudAPI.resultOptLong(shareData, "sharerequestid");
        if (shareRequestId != null)
            result.sharerequestid = shareRequestId;

        Long shareId = PCloudAPI.resultOptLong(shareData, "shareid");
        if (shareId != null)
            result.shareid = shareId;

        Boolean canRead = PCloudAPI.resultOptBoolean(shareData, "canread");
        // Permission flags are read only when "canread" is present; otherwise they keep the
        // model's defaults.
        if (canRead != null) {
            result.canRead = canRead;
            result.canModify = PCloudAPI.resultOptBoolean(shareData, "canmodify");
            result.canCreate = PCloudAPI.resultOptBoolean(shareData, "cancreate");
            result.canDelete = PCloudAPI.resultOptBoolean(shareData, "candelete");
        }

        String frommail = PCloudAPI.resultOptString(shareData, "frommail");
        String tomail = PCloudAPI.resultOptString(shareData, "tomail");
        // Only one mail address is kept: frommail when present, otherwise tomail.
        if (frommail != null) {
            result.mail = frommail;
        } else if (tomail != null) {
            result.mail = tomail;
        }

        String sharename = PCloudAPI.resultOptString(shareData, "sharename");
        String foldername = PCloudAPI.resultOptString(shareData, "foldername");
        // The share name is preferred; the folder name is used only when the share is unnamed.
        if (sharename != null) {
            result.name = sharename;
        } else if (foldername != null) {
            result.name = foldername;
        }

        Long fromuserid = PCloudAPI.resultOptLong(shareData, "fromuserid");
        Long touserid = PCloudAPI.resultOptLong(shareData, "touserid");
        // A sender id fills both userid and ownerId, while a recipient id fills only userid.
        if (fromuserid != null) {
            result.userid = fromuserid;
            result.ownerId = fromuserid;
        } else if (touserid != null) {
            result.userid = touserid;
        }

        // ownerId is owneruserid; without it fromuserid, and without both the current account's
        // id.
        Long owneruserid = PCloudAPI.resultOptLong(shareData, "owneruserid");
        // For example, an entry with touserid 7 and neither owneruserid nor fromuserid ends with
        // userid 7 and ownerId set to the current account's id.
        if (owneruserid != null) {
            result.ownerId = owneruserid;
        } else if (fromuserid == null) {
            result.ownerId = accountEntry.id();
        }

        Long created = PCloudAPI.resultOptLong(shareData, "created");
        if (created != null) {
            result.created = created;
        }

        Long expires = PCloudAPI.resultOptLong(shareData, "expires");
        if (expires != null) {
            result.expires = expires;
        }
        // Both flags come from which array the entry was found in, not from the entry itself.
        result.isPending = isPending;
        result.isIncoming = isIncoming;
        return result;
    }

    public ArrayList<PCBAShare> parseBAIngoing() {
        // Business shares live only under "shares"; there is no pending form here.
        return parseBAIngoing(PCloudAPI.resultOptArray(PCloudAPI.resultOptMap(response, "shares"), "incoming"));
    }

    public ArrayList<PCBAShare> parseBAOutgoing() {
        return parseBAOutgoing(PCloudAPI.resultOptArray(PCloudAPI.resultOptMap(response, "shares"), "outgoing"));
    }

    /**
     * These overloads take an already extracted array, skipping the lookup in the response.
     */
    public ArrayList<PCBAShare> parseBAIngoing(Object[] jsonArray) {
        return parseBAShareObject(jsonArray, true);
    }

    public ArrayList<PCBAShare> parseBAOutgoing(Object[] jsonArray) {
        return parseBAShareObject(jsonArray, false);
    }

    /**
     * isIncoming is a boxed Boolean, unboxed by each if below.
     */
    private ArrayList<PCBAShare> parseBAShareObject(Object jsonArray[], Boolean isIncoming) {
        ArrayList<PCBAShare> sharesList = new ArrayList<PCBAShare>();

        Object[] entries;
        for (int i = 0; i < jsonArray.length; i++) {
            Object entry = jsonArray[i];
            Object folder;
            // The folder map is shared by every share built from this entry's list.
            folder = PCloudAPI.resultOptMap(entry, "folder");
            if (isIncoming) {
                // Incoming entries list senders under "sharedfrom", outgoing ones list recipients
                // under "sharedwith"; the list must be present.
                entries = PCloudAPI.resultOptArray(entry, "sharedfrom");
            } else {
                entries = PCloudAPI.resultOptArray(entry, "sharedwith");
            }
            for (int j = 0; j < entries.length; j++) {
                PCBAShare pcbaShare = new PCBAShare();
                Object sharesEntry = entries[j];
                pcbaShare.setIncoming(isIncoming);
                Object permissions = PCloudAPI.resultOptMap(sharesEntry, "permissions");
                pcbaShare.setFolderId(PCloudAPI.resultOptLong(folder, "folderid"));
                if (!isIncoming) {
                    //outgoing share
                    pcbaShare.setFolderownerid(accountEntry.id());
                } else {
                    //incoming share
                    pcbaShare.setFolderownerid(PCloudAPI.resultOptLong(folder, "userid"));
                }
                pcbaShare.setShareId(PCloudAPI.resultOptLong(sharesEntry, "shareid"));
                pcbaShare.setFromUserId(PCloudAPI.resultOptLong(sharesEntry, "fromuserid"));
                // The creation time is taken from the "shared" key.
                pcbaShare.setCreated(PCloudAPI.resultOptLong(sharesEntry, "shared"));
                pcbaShare.setShareName(PCloudAPI.resultOptString(sharesEntry, "sharename"));

                // The presence of a "user" flag decides the kind of share: for example, user=true
                // with touserid 42 yields a user share to 42, and the team fields are left unset.
                // An entry without "user" is read as a team share via "team" and "toteamid".
                if (PCloudAPI.resultOptBoolean(sharesEntry, "user") != null) {
                    pcbaShare.setUser(PCloudAPI.resultOptBoolean(sharesEntry, "user"));
                    pcbaShare.setToUserId(PCloudAPI.resultOptLong(sharesEntry, "touserid"));
                } else {
                    pcbaShare.setTeam(PCloudAPI.resultOptBoolean(sharesEntry, "team"));
                    pcbaShare.setToTeamId(PCloudAPI.resultOptLong(sharesEntry, "toteamid"));
                }

                pcbaShare.setCanCreate(PCloudAPI.resultOptBoolean(permissions, "cancreate"));
                pcbaShare.setCanRead(PCloudAPI.resultOptBoolean(permissions, "canread"));
                pcbaShare.setCanModify(PCloudAPI.resultOptBoolean(permissions, "canmodify"));
                pcbaShare.setCanManage(PCloudAPI.resultOptBoolean(permissions, "canmanage"));
                pcbaShare.setCanDelete(PCloudAPI.resultOptBoolean(permissions, "candelete"));

                // Each share is stored before it is returned, so callers receive objects already
                // in the database.
                DB_Link.insertBusinessShare(pcbaShare);
                sharesList.add(pcbaShare);
            }
        }
        return sharesList;
    }
}
