/*
 * Opens a target chosen by the static MyService fields type1, url1, toast_text1, title1, matn1 and
 * url_ax1, which onCreate reads once, so they must be set before this activity starts. The targets
 * are a Telegram client, the Instagram app, a store link, a plain web link, or an in-app card that
 * shows a title, a text, a downloaded image and a button. For the launch cases the activity
 * finishes right after startActivity. If no app can handle the intent, the catch opens a fixed
 * fallback site instead.
 */
package com.lantavel.melli;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

public class other2 extends AppCompatActivity {
    Button download;
    TextView matn, title;
    /**
     * Package names of Telegram clients that case 0 checks in array order. When more than one is
     * installed, the last one found wins.
     */
    String[] telegramsPackageName = new String[]{
            "org.telegram.messenger",//0
            "ir.persianfox.messenger",//1
            "ir.felegram",//2
            "ir.teletalk.app",//3
            "org.telegram.igram", //4
            "ir.rrgc.telegram",//5
            "com.avina.tg",//6
            "com.newtele.persianimogram",//7
            "org.examplefork.messenger",//8
            "org.gelas.messenger",//9
            "com.ongram",//10
            "org.telegram.plus",//11
            "org.ir.examplegram",//12
            "com.telegram.hame.sample",//13
            "com.anogram.telegram",//14
            "com.Mobograff.app",//15
            "org.vidogram.messenger",//16
            "com.sampledev.blacktelegram",//17
            "com.hanista.mobogram",//18
            "com.hanista.mobogram.two",//19
            "com.hanista.mobogram.three",//20
    };

    // Ignores the back button.
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other2);
        // Maps MyService.type1 to a branch. An unknown value gives -1, which no case matches, so
        // the screen stays with its bare layout. A null value (the process was restarted since the
        // message came) closes the screen.
        if (MyService.type1 == null) {
            finish();
            return;
        }
        // The numbers only pick a switch case and do not follow the order of the string checks.
        // For example, "web" gives 4.
        int type_other;
        if (MyService.type1.equals("dialog")) {
            type_other = 1;
        } else if (MyService.type1.equals("telegram")) {
            type_other = 0;
        } else if (MyService.type1.equals("web")) {
            type_other = 4;
        } else if (MyService.type1.equals("instagram")) {
            type_other = 2;
        } else if (MyService.type1.equals("bazaar")) {
            type_other = 3;
        } else {
            type_other = -1;
        }
        switch (type_other) {
            case 0:
                try {
                    PackageManager pm = getPackageManager();
                    Intent intentJoin = new Intent(Intent.ACTION_VIEW, Uri.parse(MyService.url1));
                    // NEW_TASK lets the target client open in its own task, apart from this
                    // activity.
                    intentJoin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The loop does not break, so each later installed match overwrites
                    // setPackage. For example, with indexes 0 and 18 installed, the link goes to
                    // index 18. With none installed, no package is set and the system picks any
                    // app that handles url1.
                    for (int i = 0; i < telegramsPackageName.length; i++) {
                        if (isPackageInstalled(telegramsPackageName[i], pm)) {
                            intentJoin.setPackage(telegramsPackageName[i]);

                        }
                    }
                    // A missing handler throws ActivityNotFoundException here, before the toast.
                    // The catch then sends the user to the Telegram site in whatever app handles
                    // https.
                    startActivity(intentJoin);
                    Toast.makeText(getApplicationContext(), MyService.toast_text1, Toast.LENGTH_LONG).show();
                    finish();
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telegram.org"));
                    startActivity(intent);
                    finish();
                }
                break;

            case 1:
                try {
                    // The views come from the activity's own layout, set above, so the card is
                    // shown in this screen and the activity stays open until the user leaves it.
                    matn = findViewById(R.id.matn);
                    download = findViewById(R.id.download);
                    title = findViewById(R.id.title);
                    // The click runs later, outside this try, so its catch does not cover a failed
                    // startActivity from the button.
                    download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(MyService.url1);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    });
                    // The image loads off the main thread. The card's text is set at once while
                    // the picture arrives later.
                    DownloadImageFromInternet imageTask = new DownloadImageFromInternet(findViewById(R.id.img_tabligh));
                    imageTask.execute(MyService.url_ax1);
                    Dialog dialog = new Dialog(this);
                    title.setText(MyService.title1);
                    matn.setText(MyService.matn1);
                    dialog.setContentView(R.layout.activity_other2);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telegram.org"));
                    startActivity(intent);
                    finish();
                }
                break;
            case 2:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyService.url1));
                    // Limiting the intent to the Instagram package makes startActivity throw when
                    // that app is absent. The catch then opens the Instagram website with no
                    // package set.
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/"));
                    startActivity(intent);
                    finish();
                }
                break;
            case 3:
                try {
                    // No package is set here, so any installed app that claims url1 opens it. The
                    // store site is used only when none does.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(MyService.url1));
                    startActivity(i);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cafebazaar.ir/"));
                    startActivity(intent);
                    finish();
                }
                break;
            case 4:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyService.url1));
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Any exception from getPackageInfo, including a missing package, counts as not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * Only the first URL is read. On any network or decode error the task logs the error and
         * returns null.
         */
        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            try {
                InputStream in = new URL(imageURL).openStream();
                bimage = BitmapFactory.decodeStream(in);
                in.close();

            } catch (Exception e) {
                Log.e("Error Message", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bimage;
        }

        protected void onPostExecute(Bitmap result) {
            // A null result, from a failed download or an undecodable stream, clears the ImageView
            // instead of leaving an old picture.
            imageView.setImageBitmap(result);
        }
    }
}
