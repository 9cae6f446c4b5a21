/*
 * Parcelable pairing of the pending intent that launches a billing purchase flow with the product
 * being bought, so the request can pass between Android components. The intent travels as a
 * Parcelable and the product as a Serializable, and equality and hashing use both.
 */
package com.jallevo.payments.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseRequest implements Parcelable {

    /**
     * Used by Android to rebuild instances; createFromParcel delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PurchaseRequest> CREATOR = new Parcelable.Creator<PurchaseRequest>() {
        @Override
        public PurchaseRequest createFromParcel(Parcel source) {
            return new PurchaseRequest(source);
        }

        @Override
        public PurchaseRequest[] newArray(int size) {
            return new PurchaseRequest[size];
        }
    };
    private PendingIntent pendingIntent;
    private GooglePlayProduct targetProduct;

    public PurchaseRequest(PendingIntent pendingIntent, GooglePlayProduct targetProduct) {
        this.pendingIntent = pendingIntent;
        this.targetProduct = targetProduct;
    }

    /**
     * Reads in the same order writeToParcel writes, intent first and then product; swapping either
     * side would misread the parcel.
     */
    private PurchaseRequest(Parcel src) {
        pendingIntent = src.readParcelable(PendingIntent.class.getClassLoader());
        // The cast holds because writeToParcel only ever writes the GooglePlayProduct field here.
        targetProduct = (GooglePlayProduct) src.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchaseRequest)) return false;

        PurchaseRequest that = (PurchaseRequest) o;

        if (!pendingIntent.equals(that.pendingIntent)) return false;
        return targetProduct.equals(that.targetProduct);

    }

    @Override
    public int hashCode() {
        int result = pendingIntent.hashCode();
        // Standard 31-multiplier combination, consistent with equals over the same two fields.
        result = 31 * result + targetProduct.hashCode();
        return result;
    }

    public PendingIntent pendingIntent() {
        return pendingIntent;
    }

    public GooglePlayProduct targetProduct() {
        return targetProduct;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent, flags);
        dest.writeSerializable(targetProduct);
    }

}
