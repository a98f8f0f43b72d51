// Stand-in for Firebase Realtime Database's FirebaseDatabase: an in-process JSON tree that delivers every change to
// the listeners of the changed locations on the main thread; nothing leaves the machine.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the whole database as one in-memory JSON tree: each write applies at once, then every
 * registered listener whose location's data (after any limit) differs from before gets a fresh
 * copy posted to the main thread, as does each new listener when it registers. Unlike Firebase,
 * keys sort as plain strings, so "10" comes before "9", and key characters go unchecked; push keys
 * are a dash, the 13-digit millisecond time and a 6-digit counter, with none of Firebase's random
 * characters.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private int pushCount;

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Query.segments(path));
    }

    synchronized void addListener(Query query, ValueEventListener listener) {
        registrations.add(new Registration(query, listener));
        DataSnapshot snapshot = snapshot(query);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener && registration.query.path.equals(query.path));
    }

    /** Writes value (null removes) at path and tells each listener whose data changed. */
    synchronized void write(List<String> path, JsonElement value) {
        List<JsonElement> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(snapshot(registration.query).element);
        }
        if (value == null || value.isJsonNull()) {
            remove(root, path, 0);
        } else if (path.isEmpty()) {
            root.entrySet().clear();
            if (value.isJsonObject()) {
                for (String key : value.getAsJsonObject().keySet()) {
                    root.add(key, value.getAsJsonObject().get(key).deepCopy());
                }
            }
        } else {
            JsonObject parent = root;
            for (String segment : path.subList(0, path.size() - 1)) {
                JsonElement child = parent.get(segment);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    parent.add(segment, child);
                }
                parent = child.getAsJsonObject();
            }
            parent.add(path.get(path.size() - 1), value.deepCopy());
        }
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            DataSnapshot snapshot = snapshot(registration.query);
            if (!Objects.equals(before.get(i), snapshot.element)) {
                mainHandler.post(() -> registration.listener.onDataChange(snapshot));
            }
        }
    }

    /** A key that is unique here and sorts after every key pushed before it. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            pushCount++;
        } else {
            lastPushTime = now;
            pushCount = 0;
        }
        return String.format("-%013d%06d", lastPushTime, pushCount);
    }

    private DataSnapshot snapshot(Query query) {
        JsonElement element = root;
        for (String segment : query.path) {
            element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(segment) : null;
        }
        if (element != null && element.isJsonObject() && query.limitToLast > 0) {
            List<String> keys = new ArrayList<>(element.getAsJsonObject().keySet());
            keys.sort(null);
            JsonObject last = new JsonObject();
            for (String key : keys.subList(Math.max(0, keys.size() - query.limitToLast), keys.size())) {
                last.add(key, element.getAsJsonObject().get(key));
            }
            element = last;
        }
        return new DataSnapshot(gson, element == null ? null : element.deepCopy());
    }

    /** Removes the node at path (from index on) under node, and the parents that it leaves empty. */
    private static void remove(JsonObject node, List<String> path, int index) {
        if (path.isEmpty()) {
            node.entrySet().clear();
            return;
        }
        String key = path.get(index);
        JsonElement child = node.get(key);
        if (index == path.size() - 1) {
            node.remove(key);
        } else if (child != null && child.isJsonObject()) {
            remove(child.getAsJsonObject(), path, index + 1);
            if (child.getAsJsonObject().size() == 0) {
                node.remove(key);
            }
        }
    }
}
