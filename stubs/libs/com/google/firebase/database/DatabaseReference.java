// Stands in for firebase-database's DatabaseReference (see FirebaseDatabase).
package com.google.firebase.database;

/**
 * A place in the tree.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * The listener hears the current value, then every change, until it is removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(listener);
    }

    /**
     * Writes the value here (null removes it).
     */
    public void setValue(Object value) {
        database.set(path, value);
    }
}
