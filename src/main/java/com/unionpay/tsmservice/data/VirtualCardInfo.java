package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card bound to a card application.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class VirtualCardInfo implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VirtualCardInfo> CREATOR = new VirtualCardInfoCreator();

    public String cardNo;
    public String cardType;
    public String balance;

    public VirtualCardInfo() {
    }

    VirtualCardInfo(Parcel in) {
        cardNo = in.readString();
        cardType = in.readString();
        balance = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(balance);
    }
}
