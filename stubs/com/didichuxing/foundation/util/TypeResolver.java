// Stand-in for the foundation type utility that reads the generic argument a callback class was declared with.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeResolver {

    private TypeResolver() {
    }

    /**
     * The first type argument given to the callback class's generic superclass or generic interface
     * (searching up its superclasses); Object when none is concrete.
     */
    public static Type resolveTypeArgument(Object callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                Type arg = firstArgument(t);
                if (arg != null) {
                    return arg;
                }
            }
            Type arg = firstArgument(c.getGenericSuperclass());
            if (arg != null) {
                return arg;
            }
        }
        return Object.class;
    }

    private static Type firstArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(arg instanceof TypeVariable) && !(arg instanceof WildcardType)) {
                return arg;
            }
        }
        return null;
    }
}
