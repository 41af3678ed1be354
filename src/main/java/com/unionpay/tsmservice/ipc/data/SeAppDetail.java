package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application in the secure element, with its balance.
 * The same fields and Parcel order as
 * {@link com.unionpay.tsmservice.data.SeAppDetail}, under the type that the IPC interface carries.
 */
public class SeAppDetail extends com.unionpay.tsmservice.data.SeAppDetail {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

	public SeAppDetail() {
	}

	SeAppDetail(Parcel in) {
		super(in);
	}
}
