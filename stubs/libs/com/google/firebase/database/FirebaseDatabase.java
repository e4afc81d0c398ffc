// Stands in for firebase-database (the Firebase Realtime Database client), which the registry does
// not serve: one in-memory tree per process, with the calls the app makes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: a tree of nodes (maps) and values. Listeners are told on the main thread.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>(); // {path, listener}
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @SuppressWarnings("unchecked")
    synchronized Object get(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<String, Object>) node).get(key);
        }
        // A value comes back as it was stored, so an Integer stays an Integer, where Firebase
        // gives numbers back as Long or Double.
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        synchronized (this) {
            Map<String, Object> node = root;
            String[] keys = keys(path);
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.get(keys[i]) instanceof Map))
                    node.put(keys[i], new HashMap<String, Object>());
                node = (Map<String, Object>) node.get(keys[i]);
            }
            // Removing a node's last child leaves an empty map above it, which then reads as that
            // map where Firebase gives null.
            if (value == null)
                node.remove(keys[keys.length - 1]);
            else
                node.put(keys[keys.length - 1], value);
        }
        // a change is heard at its node, above it and below it
        for (Object[] entry : snapshot())
            if ((path + "/").startsWith(entry[0] + "/") || (entry[0] + "/").startsWith(path + "/"))
                tell((String) entry[0], (ValueEventListener) entry[1]);
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        tell(path, listener);
    }

    synchronized void stopListening(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    private synchronized List<Object[]> snapshot() {
        return new ArrayList<>(listeners);
    }

    private void tell(String path, ValueEventListener listener) {
        main.post(() -> {
            boolean listening;
            synchronized (this) {
                listening = listeners.stream().anyMatch(entry -> entry[1] == listener && entry[0].equals(path));
            }
            if (listening)
                listener.onDataChange(new DataSnapshot(get(path)));
        });
    }

    private static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
