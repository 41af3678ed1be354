// Stand-in for the Rabbit network SDK core: keeps the configuration it is started with.
package com.didiglobal.rabbit.core;

import com.didiglobal.rabbit.bridge.RabbitConfig;

public final class Rabbit {

    private static volatile RabbitConfig config;

    private Rabbit() {
    }

    public static void init(RabbitConfig rabbitConfig) {
        config = rabbitConfig;
    }

    /**
     * The configuration given to init, or null before it.
     */
    public static RabbitConfig getConfig() {
        return config;
    }
}
