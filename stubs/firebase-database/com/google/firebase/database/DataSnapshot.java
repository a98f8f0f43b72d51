// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one location's data, read into model classes by Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final Gson gson;
    final JsonElement element;

    DataSnapshot(Gson gson, JsonElement element) {
        this.gson = gson;
        this.element = element;
    }

    /** The data as an instance of valueType, or null where there is none. */
    public <T> T getValue(Class<T> valueType) {
        return element == null ? null : gson.fromJson(element, valueType);
    }

    /** The children in the order of their keys. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (element != null && element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            List<String> keys = new ArrayList<>(object.keySet());
            keys.sort(null);
            for (String childKey : keys) {
                children.add(new DataSnapshot(gson, object.get(childKey)));
            }
        }
        return children;
    }
}
