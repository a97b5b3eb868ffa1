/*
 * Wraps one shared Gson instance for serialising objects and for parsing JSON into a bean or a
 * typed list. Parse errors become null or an empty list instead of exceptions.
 */
package cn.altavio.www.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Gson 工具
 */
public class ToolGson {

    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json 为空或格式不对时返回 null
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 数组转为列表；json 为空或格式不对时返回空列表
     */
    public static <T> ArrayList<T> fromJsonArray(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.length() == 0) {
            return list;
        }
        try {
            // Each element is parsed with cls because the erased ArrayList<T> type cannot be
            // passed to Gson. JSON that is not an array throws and yields the empty list.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            // Elements parsed before a failing one stay in the list, so the result can be partial.
            e.printStackTrace();
        }
        return list;
    }
}
