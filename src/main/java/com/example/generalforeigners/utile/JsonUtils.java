/*
 * Converts between JSON and objects with one shared Gson instance, which Gson allows across
 * threads.
 */
package com.example.generalforeigners.utile;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /** type carries the element type, e.g. from a TypeToken. */
    public static <T> List<T> parseJsonToList(String json, Type type) {
        // type must describe a List, because the cast to List<T> is unchecked.
        return GSON.fromJson(json, type);
    }
}
