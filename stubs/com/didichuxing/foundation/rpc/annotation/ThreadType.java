// Stand-in for the foundation RPC thread choice for callbacks: the main thread or a worker thread.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
