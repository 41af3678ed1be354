/*
 * Declares a Binder interface with three calls, plus its stub. asInterface hands a caller either
 * the implementation in its own process or a Proxy. The Proxy writes each call into a Parcel
 * headed by the interface token and sends it under its transaction code. Listeners travel as
 * binders, and startTransaction reads a string back from the reply. An exception written by the
 * service is rethrown to the caller.
 */
package com.veltefen.idocr.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the terminal's transaction service.
 */
public interface RemoteService extends IInterface {

    String DESCRIPTOR = "com.veltefen.idocr.util.RemoteService";
    /**
     * These are the transaction codes the Proxy sends. The side receiving them must use the same
     * numbers and argument order.
     */
    int TRANSACTION_REGISTER_LISTENER = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_UNREGISTER_LISTENER = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_START_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION + 2;

    /**
     * The listener receives the result of each transaction started afterwards.
     */
    void registerListener(ResultDispatcher listener) throws RemoteException;

    void unregisterListener(ResultDispatcher listener) throws RemoteException;

    /**
     * Starts a transaction; its result comes later through the registered listeners. Returns the
     * service's base info.
     */
    String startTransaction(String appName, String transId, String json) throws RemoteException;

    /**
     * Base of a service implementation in this process; asInterface turns any service binder into
     * a RemoteService.
     */
    abstract class RemoteServiceStub extends Binder implements RemoteService {

        public RemoteServiceStub() {
            // This registers this object under DESCRIPTOR, so queryLocalInterface on its binder
            // returns it. That is how asInterface avoids the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service itself when it lives in this process, else a proxy that calls it through the
         * binder; null for a null binder.
         */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // For a binder from another process this returns null, so the Proxy branch is taken.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService) {
                return (RemoteService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements RemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void sendListener(int code, ResultDispatcher listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder rather than failing here.
                    data.writeStrongBinder(listener == null ? null : listener.asBinder());
                    // Flag 0 makes the call synchronous, so it blocks until the reply arrives.
                    remote.transact(code, data, reply, 0);
                    // This rethrows an exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(ResultDispatcher listener) throws RemoteException {
                sendListener(TRANSACTION_REGISTER_LISTENER, listener);
            }

            @Override
            public void unregisterListener(ResultDispatcher listener) throws RemoteException {
                sendListener(TRANSACTION_UNREGISTER_LISTENER, listener);
            }

            @Override
            public String startTransaction(String appName, String transId, String json)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The strings go out in parameter order, and the receiver must read them in
                    // that same order.
                    data.writeString(appName);
                    data.writeString(transId);
                    data.writeString(json);
                    remote.transact(TRANSACTION_START_TRANSACTION, data, reply, 0);
                    reply.readException();
                    // The result string follows the exception header that readException has just
                    // consumed.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
