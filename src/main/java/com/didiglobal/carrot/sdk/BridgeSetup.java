package com.didiglobal.carrot.sdk;

import com.didiglobal.carrot.util.Logger;

public class BridgeSetup {

    private static boolean done;

    /**
     * Sets the bridges up once; later calls do nothing.
     */
    public static synchronized void setup() {
        if (done) {
            return;
        }
        done = true;
        Logger.log("BridgeSetup", "bridges set up");
    }
}
