/*
 * Holds a shared Gson instance built with default settings, and a serializer that writes any
 * Number as a JSON primitive.
 */
package com.dalsalor.buff.app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * @desc Gson 的工具类
 **/
public class UtilsJson {
    /**
     * The builder sets no options, so this instance behaves like new Gson().
     */
    private static Gson gson = new GsonBuilder()
            .create();

    /**
     * 把数值序列化为Json原始值
     */
    private static class NumberTypeAdapter implements JsonSerializer<Number> {

        @Override
        public JsonElement serialize(Number src, Type typeOfSrc, JsonSerializationContext context) {
            // The Number is wrapped as it is, with no conversion between integer and decimal
            // types.
            return new JsonPrimitive(src);
        }

    }
}
