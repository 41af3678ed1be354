/*
 * Drives one remote service transaction through shared static fields. onServiceConnected reads
 * activity, appName, transId, resultJson and serviceCallback, so they must be set before the
 * connection arrives. On connect it wraps the binder, watches for death, registers resultListener
 * and calls startTransaction. Results are forwarded to serviceCallback on the activity's UI
 * thread, and then the service is unbound. Binder death sends a failure JSON to the callback
 * instead, and both death and disconnection clear every shared field. getBaseSysInfo separately
 * reads a JSON record from a content provider.
 */
package com.veltefen.idocr.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceBridge {
    
    /**
     * Set on connect and reset to null by unbindService2, onServiceDisconnected and binderDied.
     */
    public static RemoteService remoteService = null;
    public static Activity activity;
    public static String appName;
    public static String transId;
    public static JSONObject resultJson;
    public static ServiceCallback serviceCallback;
    
    public static ResultDispatcher resultListener = new ResultDispatcher.ResultCallback() {
        @Override
        public void onResult(final String result) {
            // Needs activity to still be set when a result arrives, since the callback is posted
            // to that activity's UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getServiceCallback() != null) {
                        getServiceCallback().onResult(result);
                    }
                }
            });
            // Runs right after posting, so the callback may execute after unbinding.
            // unbindService2 leaves serviceCallback set, so the posted runnable still finds it.
            unbindService2();
        }
    };
    
    public static void setBaseInfo(String baseinfo) {
    }
    
    public static String getAppName() {
        return appName;
    }
    
    public static RemoteService getRemoteService() {
        return remoteService;
    }
    
    public static String getTransId() {
        return transId;
    }
    
    public static ResultDispatcher getResultListener() {
        return resultListener;
    }
    
    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (getRemoteService() == null) {
                return;
            }
            getRemoteService().asBinder().unlinkToDeath(getDeathRecipient(), 0);
            // Builds a result with appName, transId, resultCode -3 and a fixed message, so the
            // callback still gets an answer when the remote process dies.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appName", getAppName());
                jsonObject.put("transId", getTransId());
                jsonObject.put("resultCode", -3);
                jsonObject.put("resultMsg", "\u4ea4\u6613\u5f02\u5e38\uff0c\u8bf7\u67e5\u8be2\u4ea4\u6613\u660e\u7ec6");
                if (getServiceCallback() != null) {
                    getServiceCallback().onResult(jsonObject.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
            // Clears all shared state. Unlike onServiceDisconnected, nothing is unregistered,
            // because the remote side is gone.
            setActivity(null);
            setAppName(null);
            setTransId(null);
            setResultJson(null);
            setBaseInfo(null);
            setServiceCallback(null);
            setRemoteService(null);
        }
    };
    
    public static IBinder.DeathRecipient getDeathRecipient() {
        return deathRecipient;
    }
    
    public static Activity getActivity() {
        return activity;
    }
    
    public static void setActivity(Activity activity) {
        ServiceBridge.activity = activity;
    }
    
    /**
     * Does nothing when activity is null. Otherwise it unbinds through the application context and
     * drops the stub, but keeps the other shared fields.
     */
    public static void unbindService2() {
        if (activity != null) {
            activity.getApplicationContext().unbindService(serviceConnection);
            remoteService = null;
        }
    }
    
    public static void setAppName(String appName) {
        ServiceBridge.appName = appName;
    }
    
    public static void setTransId(String transId) {
        ServiceBridge.transId = transId;
    }
    
    public static void setRemoteService(RemoteService remoteService) {
        ServiceBridge.remoteService = remoteService;
    }
    
    public static void setResultJson(JSONObject resultJson) {
        ServiceBridge.resultJson = resultJson;
    }
    
    public static void setServiceCallback(ServiceCallback serviceCallback) {
        ServiceBridge.serviceCallback = serviceCallback;
    }
    
    public static JSONObject getResultJson() {
        return resultJson;
    }
    
    public static ServiceCallback getServiceCallback() {
        return serviceCallback;
    }
    
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            
            setRemoteService(RemoteService.RemoteServiceStub.asInterface(service));
            try {
                // The death link is made before any remote call, so a death during registration or
                // startTransaction still triggers binderDied cleanup.
                getRemoteService().asBinder().linkToDeath(getDeathRecipient(), 0);
                getRemoteService().registerListener(getResultListener());
                // A null resultJson is sent as a null argument, not as the text "null".
                setBaseInfo(getRemoteService().startTransaction(getAppName(), getTransId(),
                        getResultJson() == null ? null : getResultJson().toString()));
            } catch (RemoteException e) {
                // The failure is only printed and the callback is not told, so the transaction
                // gets no result from this path.
                e.printStackTrace();
            }
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unregisters only while a stub is held; after unbindService2 it is null and this step
            // is skipped.
            if (getRemoteService() != null) {
                try {
                    getRemoteService().unregisterListener(getResultListener());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            setActivity(null);
            setRemoteService(null);
            setAppName(null);
            setTransId(null);
            setResultJson(null);
            setBaseInfo(null);
            setServiceCallback(null);
        }
    };
    
    // Reads the system base info and strips the location entry; returns the raw value if it is not valid JSON
    public static final String getBaseSysInfo(Context context) {
        String baseInfo = null;
        Uri uri = Uri.parse("content://com.ums.tss.mastercontrol.call/" + "baseinfo");
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null) {
                // The return value of moveToFirst is not checked; an empty cursor makes getString
                // throw, and the catch below then returns null.
                c.moveToFirst();
                baseInfo = c.getString(c.getColumnIndexOrThrow("result"));
                JSONObject resultJson = new JSONObject(baseInfo);
                // Only the Location key is removed before re-serializing; for example,
                // {"A":1,"Location":"x"} becomes {"A":1}.
                if (resultJson.has("Location")) {
                    resultJson.remove("Location");
                }
                baseInfo = resultJson.toString();
            }
            
        } catch (Exception e) {
            System.err.println("getBaseSysInfo exception:" + e);
            e.printStackTrace();
        }
        
        // Null when the provider returns no cursor or the read fails before a value is assigned.
        return baseInfo;
    }
}
