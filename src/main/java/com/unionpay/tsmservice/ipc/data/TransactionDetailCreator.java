/*
 * Turns Parcel data back into TransactionDetail objects and allocates TransactionDetail arrays,
 * with the untyped Creator methods forwarding to the typed helpers.
 */
package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
	implements Parcelable.Creator {

	public final TransactionDetail readFromParcel(Parcel parcel) {
		return new TransactionDetail(parcel);
	}

	public final TransactionDetail[] newTransactionDetailArray(int size) {
		return new TransactionDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public final Object[] newArray(int size) {
		// The returned Object[] is really a TransactionDetail[] of the requested size, filled with
		// nulls.
		return newTransactionDetailArray(size);
	}

}
