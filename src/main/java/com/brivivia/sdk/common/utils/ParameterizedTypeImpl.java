/*
 * Builds a ParameterizedType by hand, so a generic target such as new
 * ParameterizedTypeImpl(List.class, String.class) for List<String> can be handed to a type-driven
 * parser at runtime. It reports no owner type and returns its stored arrays directly.
 */
package com.brivivia.sdk.common.utils;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    public final Class<?> rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type typeArg) {
        this(rawType, new Type[]{typeArg});
    }

    public ParameterizedTypeImpl(Class<?> rawType, Type[] typeArgs) {
        this.rawType = rawType;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        this.typeArguments = typeArgs == null ? new Type[0] : typeArgs;
    }

    @NonNull
    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @NonNull
    @Override
    public Type getRawType() {
        return rawType;
    }
}
