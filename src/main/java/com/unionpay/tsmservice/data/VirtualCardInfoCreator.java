/*
 * Android Parcelable creator for VirtualCardInfo: the untyped Creator methods forward to typed
 * helpers that call the VirtualCardInfo(Parcel) constructor or allocate VirtualCardInfo arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {

    public final VirtualCardInfo parseCardInfo(Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    /**
     * The returned array holds size null slots, and a negative size throws
     * NegativeArraySizeException.
     */
    public final VirtualCardInfo[] newCardInfoArray(int size) {
        return new VirtualCardInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseCardInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {

        return newCardInfoArray(size);
    }
}
