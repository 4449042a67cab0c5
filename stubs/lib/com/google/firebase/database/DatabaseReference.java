/*
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served here).
 * Reads and writes one path of the stub server's database over its REST tree (GET/PUT
 * <databaseUrl>/<path>.json) with okhttp, off the main thread. Listeners are called on the main
 * thread; Tasks complete through TaskCompletionSource. An unreachable server ends in onCancelled
 * or in the Task's failure.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DatabaseReference {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        // Keys are joined without any check, unlike Firebase, which throws a DatabaseException for
        // a path holding '.', '#', '$', '[' or ']'.
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(key);
        }
        return new DatabaseReference(database, joined.toString());
    }

    /** A child under a new time-ordered key, made here as the real client makes it. */
    public DatabaseReference push() {
        return child(PushKey.next());
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Gson writes every non-transient field, private ones too, and leaves out null fields;
        // Firebase's mapper reads public fields and getters instead.
        Request request = new Request.Builder().url(url())
                .put(RequestBody.create(JSON, new Gson().toJson(value))).build();
        database.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure fails the Task here; Firebase instead keeps the write queued
                // and completes the Task once the server confirms it.
                source.setException(new FirebaseNetworkException("Database unreachable: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) source.setResult(null);
                    else source.setException(new FirebaseException("Database write failed: HTTP " + r.code()));
                }
            }
        });
        return source.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Request request = new Request.Builder().url(url()).get().build();
        database.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Firebase does not cancel a single-value listener for a lost connection; it waits
                // until it can read.
                database.mainHandler.post(() -> listener.onCancelled(new DatabaseError("Database unreachable: " + e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                int code;
                try (Response r = response) {
                    code = r.code();
                    body = r.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (code / 100 != 2) {
                    database.mainHandler.post(() -> listener.onCancelled(new DatabaseError("Database read failed: HTTP " + code + " " + body)));
                    return;
                }
                JsonElement value;
                try {
                    value = JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    database.mainHandler.post(() -> listener.onCancelled(new DatabaseError("Database answer unreadable: " + e.getMessage())));
                    return;
                }
                DataSnapshot snapshot = new DataSnapshot(value);
                database.mainHandler.post(() -> listener.onDataChange(snapshot));
            }
        });
    }

    private HttpUrl url() {
        HttpUrl base = HttpUrl.get(database.url);
        HttpUrl.Builder url = base.newBuilder();
        String[] keys = path.isEmpty() ? new String[0] : path.split("/");
        for (int i = 0; i < keys.length; i++) {
            url.addPathSegment(i == keys.length - 1 ? keys[i] + ".json" : keys[i]);
        }
        if (keys.length == 0) url.addPathSegment(".json");
        return url.build();
    }

    /** Firebase push keys: 8 characters of time, then 12 that only grow within one millisecond. */
    private static final class PushKey {
        private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        private static final SecureRandom RANDOM = new SecureRandom();
        private static final int[] lastRandom = new int[12];
        private static long lastTime = -1;

        static synchronized String next() {
            long now = System.currentTimeMillis();
            if (now <= lastTime) {
                now = lastTime;
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
                if (i >= 0) lastRandom[i]++;
            } else {
                for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
            }
            lastTime = now;
            char[] key = new char[20];
            long t = now;
            for (int i = 7; i >= 0; i--) {
                key[i] = CHARS.charAt((int) (t % 64));
                t /= 64;
            }
            for (int i = 0; i < 12; i++) key[8 + i] = CHARS.charAt(lastRandom[i]);
            return new String(key);
        }
    }
}
