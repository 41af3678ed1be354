/*
 * Sends progress values across a Binder to a remote callback by writing an interface token and the
 * value into a Parcel and calling transaction code 1; when the remote side declines it, a
 * registered default implementation receives the value instead.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmProgressCallbackProxy implements TsmProgressCallback {
	public static TsmProgressCallback sDefaultImpl;

	private IBinder remote;

	TsmProgressCallbackProxy(IBinder binder) {
		remote = binder;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final void onProgress(int progress) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try {
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
			data.writeInt(progress);

			// Fall back to the default implementation when the remote side does not handle the call
			if (!remote.transact(1, data, reply, 0)
					&& CallbackHolder.getDefaultImpl() != null) {
				CallbackHolder.getDefaultImpl().onProgress(progress);
				return;
			}

			// Rethrows any exception the remote side recorded in the reply.
			reply.readException();
		} finally {
			// Runs on every path, including the early fallback return, so neither pooled Parcel
			// leaks.
			reply.recycle();
			data.recycle();
		}
	}

}
