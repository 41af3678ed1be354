package com.veltefen.idocr.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the remote service delivers a transaction's result string.
 */
public interface ResultDispatcher extends IInterface {

    String DESCRIPTOR = "com.veltefen.idocr.util.ResultDispatcher";
    int TRANSACTION_ON_RESULT = IBinder.FIRST_CALL_TRANSACTION;

    void onResult(String result) throws RemoteException;

    /**
     * Local receiver of results: a binder that a remote service calls with TRANSACTION_ON_RESULT
     * and the result string, and that an in-process service calls directly.
     */
    abstract class ResultCallback extends Binder implements ResultDispatcher {

        public ResultCallback() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == TRANSACTION_ON_RESULT) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readString());
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
