package com.unionpay.tsmservice.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback through which the TSM service reports the progress of an operation.
 */
public interface TsmProgressCallback extends IInterface {

	void onProgress(int progress) throws RemoteException;
}
