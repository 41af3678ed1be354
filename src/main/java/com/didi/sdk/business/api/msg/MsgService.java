/*
 * Declares a messaging service contract. It covers lifecycle control (start, stop, connect,
 * disconnect, pause, resume, reset, destroy) and sending protobuf messages, raw bytes or typed
 * messages. It also covers broadcast receiver registration and registering listeners, callbacks
 * and a handler, including two push listener types. The service holds the user id, the debug and
 * background flags and an AppInfoAccess object. MsgCommand groups the int command codes.
 */
package com.didi.sdk.business.api.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

@ServiceInterface
public interface MsgService {

    boolean isInitialized();
    boolean isRunning();

    void start();
    void stop();
    void connect();
    void disconnect();

    String getDeviceToken(Context context, String key);

    /**
     * Three send variants take an int message type; sendTypedMessage takes a MsgType instead. All
     * four return a BigInteger, whose meaning is left to the implementation.
     */
    BigInteger sendMessage(int messageType, BinaryMsg binMsg);

    BigInteger sendMessage(int messageType, Message message);

    BigInteger sendBytes(int messageType, byte[] message);

    BigInteger sendTypedMessage(MsgType type, Message message);

    void registerReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    void setAppInfoAccess(AppInfoAccess appInfoAccess);

    void addListener(MsgListener listener);

    void addCallback(MsgCallback<?> msgCallback);

    void setHandler(MsgHandler handler);

    /**
     * Each of the three addListener overloads has a matching removeListener overload. Which one
     * runs is chosen at compile time by the argument's static type.
     */
    void addListener(DPushListener listener);

    void addListener(TPushListener listener);

    void setUserId(String userId);

    void setDebugMode(boolean debugMode);

    boolean isLoggedIn();

    void reset();
    void pause();

    void resume();

    void flush();

    AppInfoAccess getAppInfoAccess();

    void unregisterReceiver(BroadcastReceiver receiver);

    void setBackgroundMode(boolean background);

    void removeListener(MsgListener listener);

    void removeCallback(MsgCallback<?> msgCallback);

    void removeHandler(MsgHandler handler);

    void removeListener(DPushListener listener);

    void removeListener(TPushListener listener);

    void destroy();

    void refresh();

    /**
     * Fields of a nested interface are implicitly public static final, so these are compile-time
     * int constants usable as switch labels. The values are not contiguous or ordered; for
     * example, orderRequest 301 follows eventAck 2089. They must stay distinct if callers switch
     * on them.
     */
    interface MsgCommand {
        int typeUnknown = 0;
        int typeRequest = 1;
        int typeResponse = 2;
        int typeAck = 3;
        int typeHeartbeat = 4;
        int typeText = 13;
        int typeLocation = 22;
        int typeStatus = 35;
        int typeBroadcast = 54;
        int typeLogin = 111;
        int typeLogout = 114;
        int typeSubscribe = 202;
        int loginRequest = 2000;
        int tokenRequest = 2001;
        int logoutRequest = 2002;
        int noticeRequest = 2060;
        int configRequest = 2050;
        int syncRequest = 2051;
        int heartbeatRequest = 2070;
        int heartbeatAck = 2071;
        int pingAck = 2072;
        int pushAck = 2073;
        int configAck = 2074;
        int reportAck = 2075;
        int statusAck = 2076;
        int eventAck = 2089;
        int orderRequest = 301;
        int routeUpdate = 303;
        int orderUpdate = 3300;
    }
}
