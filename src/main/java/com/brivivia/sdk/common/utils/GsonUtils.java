/*
 * Wraps Gson so parsing returns a value instead of throwing: fromJson returns null and
 * fromJsonList returns an empty ArrayList when Gson throws. The overloads without a Gson argument
 * build a default Gson on each call and delegate. getSuperclassTypeArgument recovers a generic
 * type from a subclass declaration, and that type can be passed to fromJson.
 */
package com.brivivia.sdk.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {


    public static <M> M fromJson(String json,Type typeOfT) {
       return fromJson(new Gson(),json,typeOfT);
    }

    public static <M> List<M> fromJsonList(String json, Class<M> clazz) {
        return fromJsonList(new Gson(),json,clazz);
    }

    /***
     * 获取父类的泛型
     */
    public static Type getSuperclassTypeArgument(Class<?> clz, int index) {
        Type superClz = clz.getGenericSuperclass();
        Type itemClz = null;

        // Only a superclass declared with type arguments is a ParameterizedType. For class Foo
        // extends Base<String, Integer>, index 1 gives Integer. A raw or non-generic superclass
        // gives null.
        if (superClz instanceof ParameterizedType) {
            Type[] pts = ((ParameterizedType) superClz).getActualTypeArguments();
            // 索引超出泛型参数个数
            if (pts.length <= index)
                return null;
            // 因为泛型类中会有不止一个泛型参数，所以需要得到第INDEX个
            itemClz = pts[index];
        }
        return itemClz;
    }


    public static <M> M fromJson(Gson gson,String json,Type typeOfT) {
        M ret = null;
        try {
            ret = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static <M> List<M> fromJsonList(Gson gson,String json,Class<M> clazz) {
        List<M> ret = null;
        try {
            // M is erased at runtime, so the element class is passed in to build the list type.
            Type dataType = TypeToken.getParameterized(ArrayList.class, clazz).getType();
            ret = gson.fromJson(json,dataType);
        } catch (Exception e) {
            e.printStackTrace();
            // Only a thrown exception yields the empty list. Input that Gson reads as null, such
            // as the text null, still returns null.
            ret = new ArrayList<M>();
        }
        return ret;
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static String toJson(Object src) {
        return toJson(new Gson(),src);
    }

}
