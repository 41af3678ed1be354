package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VirtualCardInfo other = (VirtualCardInfo) o;
        return Objects.equals(cardNo, other.cardNo)
                && Objects.equals(cardType, other.cardType)
                && Objects.equals(balance, other.balance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardNo, cardType, balance);
    }
}
