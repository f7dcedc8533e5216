/*
 * Wraps Gson for parsing and serializing JSON, and turns parse failures into a printed stack trace
 * plus a fallback value instead of a thrown exception. Overloads without a Gson argument build a
 * new default Gson on each call and delegate to the versions that take a Gson.
 */
package com.brivivia.android.imlib.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    /**
     * Any exception from Gson, such as malformed JSON or a type mismatch, yields null, so null
     * here does not separate bad input from a JSON null.
     */
    public static <M> M fromJson(Gson gson, String jsonStr, final Type type) {
        try {
            return gson.fromJson(jsonStr, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <M> List<M> fromJsonList(Gson gson, String json, Class<M> clazz) {
        try {
            // Builds the runtime type ArrayList<clazz> so that elements come back as clazz rather
            // than as generic maps. On failure an empty list is returned, never null.
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<M>();
        }
    }

    /**
     * Looks only at the direct superclass. For Foo extends Base<String, Integer>, position 1 gives
     * Integer and position 2 gives null, and a superclass without type arguments also gives null.
     */
    public static Type getGenericTypeArgument(Class<?> clazz, int position) {
        Type superClass = clazz.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] typeParams = ((ParameterizedType) superClass).getActualTypeArguments();
            if (typeParams.length <= position) {
                return null;
            }
            return typeParams[position];
        } else {
            return null;
        }
    }

    public static <M> M fromJson(String json, final Type type) {
        return fromJson(new Gson(), json, type);
    }

    public static <M> List<M> fromJsonList(String json, Class<M> clazz) {
        return fromJsonList(new Gson(), json, clazz);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static String toJson(Object src) {
        return toJson(new Gson(), src);
    }

}
