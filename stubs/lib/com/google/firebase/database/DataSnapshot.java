/*
 * Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served here):
 * one JSON value read from the stub server's database, converted with Gson.
 */
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public DataSnapshot child(String path) {
        JsonElement node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            // Only JSON objects are walked, so a key under an array gives an empty snapshot here;
            // Firebase treats array items as children keyed 0, 1, 2 and finds them.
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** As Firebase: Map, List, String, Long, Double or Boolean, or null when there is no value. */
    @Nullable
    public Object getValue() {
        return exists() ? toJava(value) : null;
    }

    @Nullable
    public <T> T getValue(Class<T> valueType) {
        // Gson fills the class's fields directly and skips setters, unlike Firebase's own mapper.
        return exists() ? new Gson().fromJson(value, valueType) : null;
    }

    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(toJava(item));
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal number = p.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}
