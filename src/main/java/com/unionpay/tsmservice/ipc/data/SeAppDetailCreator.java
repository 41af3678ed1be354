/*
 * Rebuilds SeAppDetail objects from a Parcel through its Parcel constructor; the generic Creator
 * methods delegate to typed helpers.
 */
package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator
	implements Parcelable.Creator {

	public final SeAppDetail readFromParcel(Parcel parcel) {
		return new SeAppDetail(parcel);
	}

	public final SeAppDetail[] newSeAppDetailArray(int size) {
		return new SeAppDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public final Object[] newArray(int size) {
		// The array is created as SeAppDetail[], so its runtime type stays specific even when
		// handled as Object[].
		return newSeAppDetailArray(size);
	}

}
