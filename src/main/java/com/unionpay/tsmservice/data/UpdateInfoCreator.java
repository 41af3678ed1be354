/*
 * Android Parcelable creator for UpdateInfo: createFromParcel and newArray forward to typed
 * helpers that build UpdateInfo through its Parcel constructor or allocate an UpdateInfo array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {

    public final UpdateInfo parseUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }


    /**
     * Every slot starts null, and a negative size throws NegativeArraySizeException.
     */
    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {

        return newUpdateInfoArray(size);
    }
}
