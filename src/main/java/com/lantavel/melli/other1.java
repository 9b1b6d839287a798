/*
 * Activity started by ExampleNotificationReceivedHandler that carries out the action described by
 * that class's static fields. Link types open the url in a suitable app and finish straight away,
 * or open a fixed fallback page when ActivityNotFoundException shows no app can take it. The
 * "dialog" type keeps the screen open with a title, text, a remotely loaded image and a button
 * that opens the url. The Back key is consumed, so the dialog screen does not close with it.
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

public class other1 extends AppCompatActivity {
    /**
     * Candidate client packages for the telegram case. With none installed, the intent is sent
     * without a package and the system picks any handler for the url.
     */
    String[] telegramsPackageName={
            "org.telegram.messenger",
            "ir.persianfox.messenger",
            "ir.felegram",
            "ir.teletalk.app",
            "org.telegram.igram",
            "ir.rrgc.telegram",
            "com.avina.tg",
            "com.newtele.persianimogram",
            "org.saeidgh.messenger",
            "org.gelas.messenger",
            "com.ongram",
            "org.telegram.plus",
            "org.ir.talaeii",
            "com.telegram.hame.mohamad",
            "com.anogram.telegram",
            "com.Mobograff.app",
            "org.vidogram.messenger",
            "com.mehrdad.blacktelegram",
            "com.hanista.mobogram",
            "com.hanista.mobogram.two",
            "com.hanista.mobogram.three"};

    /**
     * Dialog views, bound only when type1 is "dialog".
     */
    TextView matn;
    Button download;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other1);
        // Set by ExampleNotificationReceivedHandler before it starts this activity. Null when the
        // process was restarted since then; there is nothing to show, so the screen closes.
        String type = ExampleNotificationReceivedHandler.type1;
        if (type == null) {
            finish();
            return;
        }

        // Only the fields for the current type1 are read. For example, a dialog message followed
        // by a web message leaves title1 and matn1 from the dialog, but with type1 set to "web"
        // only url1 is used.
        switch (type) {
            case "telegram":
                try {
                    PackageManager pm = this.getPackageManager();

                    // NEW_TASK starts the opened link in its own task, separate from this
                    // activity's.
                    Intent intentJoin = new Intent(Intent.ACTION_VIEW, Uri.parse(ExampleNotificationReceivedHandler.url1));
                    intentJoin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // the last installed client in the list wins
                    for (int i = 0; i < telegramsPackageName.length; i++) {
                        if (isPackageInstalled(telegramsPackageName[i], pm)) {
                            intentJoin.setPackage(telegramsPackageName[i]);
                        }
                    }
                    // If the selected package has no activity for this url, the catch below runs,
                    // so the toast is skipped and the fallback page opens.
                    startActivity(intentJoin);
                    // Uses the application context because this activity finishes right after.
                    Toast.makeText(getApplicationContext(), ExampleNotificationReceivedHandler.toast_text1, Toast.LENGTH_LONG).show();
                    // Finishing here leaves no empty screen behind the opened app.
                    finish();
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.telegram.org")));
                    finish();
                }
                break;

            case "dialog":
                try {
                    // Unlike the other cases this one never calls finish, so the activity itself
                    // stays up as the dialog screen.
                    matn = findViewById(R.id.matn);
                    download = findViewById(R.id.download);
                    title = findViewById(R.id.title);
                    // The button can be tapped any number of times, and each tap opens url1 in a
                    // viewer app.
                    download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri url = Uri.parse(ExampleNotificationReceivedHandler.url1);
                            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
                            startActivity(launchBrowser);
                        }
                    });
                    ImageView imageView = findViewById(R.id.img_tabligh);
                    // Loading runs in the background; when it finishes, the bitmap (null on
                    // failure) is set on the view.
                    DownloadImageFromInternet imageTask = new DownloadImageFromInternet(imageView);
                    imageTask.execute(ExampleNotificationReceivedHandler.url_ax1);
                    final Dialog dialog = new Dialog(this);

                    // Set right away, so the text appears before the image loads.
                    title.setText(ExampleNotificationReceivedHandler.title1);
                    matn.setText(ExampleNotificationReceivedHandler.matn1);

                    dialog.setContentView(R.layout.activity_other);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.telegram.org")));
                    finish();
                }
                break;

            case "instagram":
                try {
                    // Restricted to one app package. If that app is absent, startActivity throws
                    // and the fallback site opens instead.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ExampleNotificationReceivedHandler.url1));
                    i.setPackage("com.instagram.android");
                    startActivity(i);
                    finish();
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/")));
                    finish();
                }
                break;

            case "bazaar":
                try {
                    // Opens url1 in whichever app claims it. The fallback page is used only when
                    // no app does.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ExampleNotificationReceivedHandler.url1)));
                    finish();
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://cafebazaar.ir/")));
                    finish();
                }
                break;

            case "web":
                try {
                    // Follows the same pattern as bazaar, with a different fallback page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ExampleNotificationReceivedHandler.url1)));
                    finish();
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.google.com")));
                    finish();
                }
                break;

        }

    }

    /**
     * Tries to read the package's info. Any exception, including the one for a package that is not
     * installed, returns false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * The empty override swallows the Back key, so only finish or other navigation closes this
     * screen.
     */
    @Override
    public void onBackPressed(){

    }


    /**
     * Fetches a single image on a background thread and shows it on the view given at
     * construction.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;
        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView=imageView;
        }
        protected Bitmap doInBackground(String... urls) {
            // Only the first argument is read. A null or malformed url fails inside the try and
            // leaves the result null.
            String imageURL=urls[0];
            Bitmap bimage=null;
            try {
                InputStream in=new URL(imageURL).openStream();
                // Returns null when the downloaded bytes cannot be decoded as an image.
                bimage= BitmapFactory.decodeStream(in);
                in.close();

            } catch (Exception e) {
                Log.e("Error Message", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bimage;
        }
        /**
         * Called on the main thread after doInBackground returns, so it can safely touch the view.
         */
        protected void onPostExecute(Bitmap result) {
            imageView.setImageBitmap(result);
        }
    }
}
