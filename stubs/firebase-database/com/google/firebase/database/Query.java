// Stand-in for Firebase Realtime Database's Query: a location of the in-process tree, optionally its last children only.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, int limitToLast) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
        this.limitToLast = limitToLast;
    }

    /** Delivers the current data now and again after every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer");
        }
        return new Query(database, path, limit);
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }
}
