/*
 * Stand-in for Google Analytics v3's EasyTracker (the analytics service is not rebuilt here): it
 * records each hit it is given, oldest first, instead of sending it.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyTracker {
    private static EasyTracker instance;
    /** The hits given so far. */
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        send(screenHit(activity, "start"));
    }

    public void activityStop(Activity activity) {
        send(screenHit(activity, "end"));
    }

    public synchronized void send(Map<String, String> hit) {
        hits.add(hit);
    }

    private static Map<String, String> screenHit(Activity activity, String session) {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "appview");
        hit.put("&cd", activity.getClass().getName());
        hit.put("&sc", session);
        return hit;
    }
}
