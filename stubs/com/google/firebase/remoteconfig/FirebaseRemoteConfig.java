// Stand-in for Firebase Remote Config without a server: keeps the settings and the defaults from an
// XML resource (<entry><key>..</key><value>..</value></entry> pairs). fetch() finds no server
// values; activate() makes the fetched (empty) set the active one. getInstance() takes no
// Context, so the defaults are read through the process's Application
// (ActivityThread.currentApplication(), where the real SDK's FirebaseApp also finds it).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return new CompletableTask<Void>().setResult(null);
    }

    public Task<Void> setDefaultsAsync(int xmlResId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser xml = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String key = null;
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && xml.getName().equals("key")) {
                    key = xml.nextText();
                } else if (event == XmlPullParser.START_TAG && xml.getName().equals("value")) {
                    values.put(key, xml.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return new CompletableTask<Void>().setException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return new CompletableTask<Void>().setResult(null);
    }

    public synchronized Task<Void> fetch() {
        fetched = new HashMap<>();
        return new CompletableTask<Void>().setResult(null);
    }

    /** True when fetched values replaced the active ones. */
    public synchronized Task<Boolean> activate() {
        boolean activated = fetched != null;
        if (activated) {
            active = fetched;
            fetched = null;
        }
        return new CompletableTask<Boolean>().setResult(activated);
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
