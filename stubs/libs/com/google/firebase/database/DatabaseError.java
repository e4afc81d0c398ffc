// Stands in for firebase-database's DatabaseError (see FirebaseDatabase): an in-memory database
// never fails, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
