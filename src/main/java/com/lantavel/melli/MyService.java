/*
 * A started service that takes a JSON string from an intent extra, parses it, stores the fields
 * for its "type" in public static fields, and then starts other2. The flow mirrors the two push
 * handlers, but it uses a separate set of statics. Binding is refused, so the service is reached
 * only through start requests. Parse errors and missing keys are printed rather than dropped
 * silently.
 */
package com.lantavel.melli;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import org.json.JSONObject;

public class MyService extends Service {
    public MyService() {
    }
    /**
     * Overwritten by each start request. Only dialog sets matn1, title1 and url_ax1, and only
     * telegram sets toast_text1; other types leave older values in place.
     */
    public static String url1;
    public static String type1;
    public static String toast_text1;
    public static String matn1;
    public static String title1;
    public static String url_ax1;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind.
        return null;
    }
    @Override
    public void onStart(Intent intent, int startId){
        // Called once per start request. A null intent makes getStringExtra throw, and the outer
        // catch logs the exception.
        super.onStart(intent,startId);

        try {
            // The extra must hold a JSON object; anything else makes the JSONObject constructor
            // throw, and the request is logged and ignored.
            String data = intent.getStringExtra("me.garrevo.data");
            JSONObject res = new JSONObject(data);
            // A type outside the five cases skips every branch, so the fields stay unchanged and
            // nothing starts.
            switch (res.getString("type")) {
                case "web":
                    try {
                        // Fields are set before other2 starts so they are in place when it is
                        // launched.
                        url1 = res.getString("url");
                        type1 = res.getString("type");
                        Intent screenIntent = new Intent(MyService.this ,other2.class);
                        // NEW_TASK lets the service start an activity from a non-activity context.
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "dialog":
                    try {
                        url1 = res.getString("url");
                        type1 = res.getString("type");
                        matn1 = res.getString("matn");
                        title1 = res.getString("title");
                        // A missing key throws here, after the earlier fields are already written,
                        // and other2 is not started.
                        url_ax1 = res.getString("url_ax");
                        Intent screenIntent = new Intent(MyService.this ,other2.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "instagram":
                    try {
                        url1 = res.getString("url");
                        type1 = res.getString("type");
                        Intent screenIntent = new Intent(MyService.this ,other2.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "bazaar":
                    try {
                        url1 = res.getString("url");
                        type1 = res.getString("type");
                        Intent screenIntent = new Intent(MyService.this ,other2.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "telegram":
                    try {
                        url1 = res.getString("url");
                        type1 = res.getString("type");
                        // Only the telegram case stores this text.
                        toast_text1 = res.getString("toast_text");
                        Intent screenIntent = new Intent(MyService.this ,other2.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            // Catches errors from the extra lookup, the parse and the "type" lookup.
            e.printStackTrace();
        }

    }
    }
