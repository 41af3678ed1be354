/*
 * Android Parcelable creator for MessageDetail: createFromParcel and newArray forward to typed
 * helpers that build MessageDetail through its Parcel constructor or allocate a MessageDetail
 * array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {

    public final MessageDetail parseDetail(Parcel parcel) {

        return new MessageDetail(parcel);
    }

    /**
     * The array elements are null until filled, and a negative size throws
     * NegativeArraySizeException.
     */
    public final MessageDetail[] newDetailArray(int size) {

        return new MessageDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        return parseDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {

        return newDetailArray(size);
    }
}
