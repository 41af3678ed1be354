// Stand-in for the payment terminal's transaction service (a device): it answers every started transaction as failed, through the registered listeners.
package com.ums.tss.mastercontrol;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.veltefen.idocr.util.RemoteService;
import com.veltefen.idocr.util.ResultDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TransactionServiceBinder extends RemoteService.RemoteServiceStub {

    /**
     * The result code of every answer: no terminal is there to run the transaction.
     */
    public static final int RESULT_NO_TERMINAL = -1;

    private final List<ResultDispatcher> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public synchronized void registerListener(ResultDispatcher listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void unregisterListener(ResultDispatcher listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the base info at once; the result ({"appName", "transId", "resultCode",
     * "resultMsg"}) follows on the main thread to the listeners registered by then.
     */
    @Override
    public String startTransaction(final String appName, final String transId, String json) {
        final String result;
        final String baseInfo;
        try {
            result = new JSONObject()
                    .put("appName", appName)
                    .put("transId", transId)
                    .put("resultCode", RESULT_NO_TERMINAL)
                    .put("resultMsg", "no terminal device")
                    .toString();
            baseInfo = new JSONObject().put("terminal", "none").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<ResultDispatcher> targets;
                synchronized (TransactionServiceBinder.this) {
                    targets = new ArrayList<>(listeners);
                }
                for (ResultDispatcher listener : targets) {
                    try {
                        listener.onResult(result);
                    } catch (RemoteException e) {
                        Log.w("TransactionService", "listener gone", e);
                    }
                }
            }
        });
        return baseInfo;
    }
}
