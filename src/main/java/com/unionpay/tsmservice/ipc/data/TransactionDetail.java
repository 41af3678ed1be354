package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card application.
 * The same fields and Parcel order as
 * {@link com.unionpay.tsmservice.data.TransactionDetail}, under the type that the IPC interface carries.
 */
public class TransactionDetail extends com.unionpay.tsmservice.data.TransactionDetail {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

	public TransactionDetail() {
	}

	TransactionDetail(Parcel in) {
		super(in);
	}
}
