/*
 * Handles messages from the Pushe listener service by reading the message's "type", storing that
 * type's string fields in public static fields, and starting the other activity, which reads them
 * back. Each message overwrites the statics, and fields a type does not set keep older values. The
 * content argument is never read. Any failure is either printed inside a case or swallowed by the
 * outer catch, so a bad message does nothing visible.
 */
package com.lantavel.melli;

import android.content.Intent;

import co.ronash.pushe.PusheListenerService;

import org.json.JSONObject;

public class MyPushListener extends PusheListenerService {
    /**
     * Read by other in onCreate. Only dialog sets matn, title and url_ax, and only telegram sets
     * toast_text.
     */
    public static String url;
    public static String type;
    public static String toast_text;
    public static String matn;
    public static String title;
    public static String url_ax;

    @Override
    public void onMessageReceived(JSONObject message, JSONObject content) {
        try{
            // Values other than the five cases fall through, and nothing launches; a missing
            // "type" key throws into the outer catch, which drops the message with no log.
            switch (message.getString("type")) {
                case "web":
                try {
                    // Stored before startActivity so the fields are already set when other reads
                    // them.
                    url = message.getString("url");
                    type = message.getString("type");
                    Intent screenIntent = new Intent(MyPushListener.this ,other.class);
                    // A service has no activity task of its own, so NEW_TASK is required to start
                    // the screen.
                    screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(screenIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
                case "dialog":
                    try {
                        url = message.getString("url");
                        type = message.getString("type");
                        matn = message.getString("matn");
                        title = message.getString("title");
                        // Keys are read in order and any missing one throws before startActivity.
                        // A dialog message lacking url_ax keeps the first four fields but never
                        // opens other.
                        url_ax = message.getString("url_ax");
                        Intent screenIntent = new Intent(MyPushListener.this ,other.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                 break;
                case "instagram":
                    try {
                        url = message.getString("url");
                        type = message.getString("type");
                        Intent screenIntent = new Intent(MyPushListener.this ,other.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                break;
                case "bazaar":
                    try {
                        url = message.getString("url");
                        type = message.getString("type");
                        Intent screenIntent = new Intent(MyPushListener.this ,other.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                break;
                case "telegram":
                    try{
                        url = message.getString("url");
                        type = message.getString("type");
                        // other shows this as a toast once the link has opened.
                        toast_text = message.getString("toast_text");
                        Intent screenIntent = new Intent(MyPushListener.this ,other.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(screenIntent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                break;

            }
        }catch (Exception e){

        }
    }
}
