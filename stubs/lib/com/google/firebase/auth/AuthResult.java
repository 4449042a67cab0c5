/*
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served here): the result
 * type of a sign-in. No sign-in succeeds, so no member is needed.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
