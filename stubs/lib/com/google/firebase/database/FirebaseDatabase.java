/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served here).
 * Talks to the stub server's Realtime Database REST tree at the database URL of the default
 * FirebaseApp (R.string.firebase_database_url, read by FirebaseOptions). Called members only.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import okhttp3.OkHttpClient;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final FirebaseApp app;
    final String url;
    final OkHttpClient client = new OkHttpClient();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        this.url = app.getOptions().getDatabaseUrl();
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseDatabase(app);
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
