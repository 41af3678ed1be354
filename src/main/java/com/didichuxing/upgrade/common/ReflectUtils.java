package com.didichuxing.upgrade.common;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Invokes the static method methodName(paramTypes) of clazz with args; null paramTypes means a
     * method without parameters. Returns the result, or null when the call fails.
     */
    public static Object invoke(Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args) {
        try {
            Method method = clazz.getMethod(methodName, paramTypes == null ? new Class<?>[0] : paramTypes);
            return method.invoke(null, args == null ? new Object[0] : args);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
