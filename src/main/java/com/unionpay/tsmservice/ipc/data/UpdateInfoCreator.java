/*
 * Recreates UpdateInfo objects from a Parcel via its Parcel constructor; the generic Creator
 * methods forward to the typed helpers.
 */
package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator
	implements Parcelable.Creator {

	public final UpdateInfo readFromParcel(Parcel parcel) {
		return new UpdateInfo(parcel);
	}

	public final UpdateInfo[] newUpdateInfoArray(int size) {
		return new UpdateInfo[size];
	}

	@Override
	public final Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public final Object[] newArray(int size) {
		// Allocates an UpdateInfo[] of the given size, so elements start null.
		return newUpdateInfoArray(size);
	}

}
