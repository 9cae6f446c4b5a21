/*
 * Carries what is needed to invite a contact to an entry: the target contact and entry id,
 * permissions, and an optional name, message, key, hint and invitation type. It is Parcelable, so
 * it can travel between Android components. Contact, Permissions, CryptoKey and InvitationType go
 * into the parcel as Serializable values, and the other fields as strings. The companion CREATOR
 * rebuilds an instance through the parcel constructor.
 */
package com.jallevo.ui.shares

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.jallevo.contacts.model.Contact
import com.jallevo.crypto.CryptoKey
import com.jallevo.shares.Permissions

data class InvitationRequest(
        val target: Contact,
        val targetEntryId: String,
        val name: String? = null,
        val permissions: Permissions,
        val message: String? = null,
        val cryptoKey: CryptoKey? = null,
        val hint: String? = null,
        val type: InvitationType = InvitationType.INVITE_TO_FOLDER
) : Parcelable {

    /**
     * Returns a new request in which only the named arguments differ. Each omitted argument
     * defaults to this instance's value, so mutate(message = "hi") keeps target, permissions and
     * the other fields.
     */
    fun mutate(
            target: Contact = this.target,
            targetEntryId: String = this.targetEntryId,
            name: String? = this.name,
            permissions: Permissions = this.permissions,
            message: String? = this.message,
            cryptoKey: CryptoKey? = this.cryptoKey,
            hint: String? = this.hint,
            type: InvitationType = this.type
    ): InvitationRequest {
        return InvitationRequest(
                target = target,
                targetEntryId = targetEntryId,
                name = name,
                permissions = permissions,
                message = message,
                cryptoKey = cryptoKey,
                hint = hint,
                type = type
        )
    }

    /**
     * Reads fields in the order writeToParcel writes them: target, targetEntryId, name,
     * permissions, message, cryptoKey, hint, type. Reordering either side assigns values to the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(Contact::class.java.classLoader, Contact::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                parcel.readSerializable() as Contact
            },
            parcel.readString()!!,
            parcel.readString(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(Permissions::class.java.classLoader, Permissions::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                parcel.readSerializable() as Permissions
            },
            parcel.readString(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // cryptoKey may have been written as null, so this read has no !! and the cast
                // allows null.
                parcel.readSerializable(CryptoKey::class.java.classLoader, CryptoKey::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readSerializable() as CryptoKey?
            },
            parcel.readString(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(InvitationType::class.java.classLoader, InvitationType::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                parcel.readSerializable() as InvitationType
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(target)
        parcel.writeString(targetEntryId)
        parcel.writeString(name)
        parcel.writeSerializable(permissions)
        parcel.writeString(message)
        parcel.writeSerializable(cryptoKey)
        parcel.writeString(hint)
        parcel.writeSerializable(type)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvitationRequest> {
        override fun createFromParcel(parcel: Parcel): InvitationRequest {
            return InvitationRequest(parcel)
        }

        override fun newArray(size: Int): Array<InvitationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
