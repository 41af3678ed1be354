package com.unionpay.tsmservice.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the TSM service says about an available update of its client.
 * The same fields and Parcel order as
 * {@link com.unionpay.tsmservice.data.UpdateInfo}, under the type that the IPC interface carries.
 */
public class UpdateInfo extends com.unionpay.tsmservice.data.UpdateInfo {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

	public UpdateInfo() {
	}

	UpdateInfo(Parcel in) {
		super(in);
	}
}
