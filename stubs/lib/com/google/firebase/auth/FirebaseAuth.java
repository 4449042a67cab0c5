/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served here). It stands in
 * for a sign-in service, so it never signs anyone in: every sign-in ends in a failed Task.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new FirebaseException("Sign-in is not available: this build has no sign-in service."));
    }
}
