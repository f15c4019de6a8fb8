// Stand-in for App Inventor's FirebaseDB and for the Firebase server behind it: no network, one
// in-memory store shared by every instance. No user or value is built in.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values by tag under a Firebase URL and its buckets. */
public class FirebaseDB implements Component {
    private static final Map<String, Object> store = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url = "", developerBucket = "", projectBucket = "";

    public FirebaseDB(Form container) {
    }

    public void FirebaseURL(String url) {
        this.url = url;
    }

    public void DeveloperBucket(String bucket) {
        developerBucket = bucket;
    }

    public void ProjectBucket(String bucket) {
        projectBucket = bucket;
    }

    /** The stand-in server keeps no accounts, so it has no token to check. */
    public void FirebaseToken(String token) {
    }

    public void StoreValue(String tag, Object value) {
        // Stores at once, so a GetValue right after sees the value; App Inventor's FirebaseDB
        // sends it to the server asynchronously.
        store.put(key(tag), value);
    }

    /** Answers later, on the main thread, as the server does. */
    public void GetValue(String tag, Object valueIfTagNotThere) {
        Object value = store.getOrDefault(key(tag), valueIfTagNotThere);
        handler.post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value));
    }

    private String key(String tag) {
        return url + "/" + developerBucket + projectBucket + "/" + tag;
    }
}
