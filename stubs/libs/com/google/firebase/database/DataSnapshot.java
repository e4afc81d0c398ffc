// Stands in for firebase-database's DataSnapshot (see FirebaseDatabase).
package com.google.firebase.database;

/**
 * The value at a place when a listener is told: a map for a node, null when there is none.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
