/*
 * Stand-in for the `Firebase.database` extension of firebase-database (not served here), on the
 * served com.google.firebase.Firebase of firebase-common.
 */
package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
