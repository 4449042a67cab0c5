/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served
 * here). fetchAndActivate() reads the values the stub server serves at /remote-config, on the host
 * of the default FirebaseApp's database URL, with okhttp off the main thread. Every call fetches;
 * the settings' minimum fetch interval is not applied. Called members only.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final OkHttpClient client = new OkHttpClient();
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with true when the fetched values differ from the active ones, which they then replace. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        HttpUrl url = HttpUrl.get(app.getOptions().getDatabaseUrl()).resolve("/remote-config");
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(new FirebaseNetworkException("Remote config unreachable: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Map<String, String> fetched = new HashMap<>();
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        source.setException(new FirebaseException("Remote config fetch failed: HTTP " + r.code()));
                        return;
                    }
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body().string()).getAsJsonObject().entrySet()) {
                        fetched.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } catch (IOException | RuntimeException e) {
                    source.setException(new FirebaseException("Remote config answer unreadable: " + e.getMessage(), e));
                    return;
                }
                boolean changed = !fetched.equals(activeValues);
                activeValues = fetched;
                source.setResult(changed);
            }
        });
        return source.getTask();
    }

    /** The active value, or "" for a key that has none. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
