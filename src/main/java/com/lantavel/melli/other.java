/*
 * Activity started by MyPushListener that acts on the message stored in that class's static
 * fields. For link types it hands the url to a viewer app and finishes at once. If no app can
 * handle the link, it opens a fixed fallback page instead. For "dialog" it stays open and shows
 * the title, text and a downloaded image, with a button that opens the link. Back presses are
 * ignored, so the dialog screen cannot be closed with the Back key.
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

public class other extends AppCompatActivity {
    /**
     * Package names tried for the telegram link. If none is installed, the intent keeps no package
     * and any app that handles the url may open it.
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

    PackageManager packageManager;
    /**
     * Views in the dialog layout, looked up only in the dialog case.
     */
    TextView matn;
    Button download;
    TextView title;
    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_other);
    // Null when the process was restarted since the message came; there is nothing to show, so the
    // screen closes. An unknown type leaves the activity on its plain layout.
    String type = MyPushListener.type;
    if (type == null) {
        finish();
        return;
    }

    switch (type) {
        case "telegram":
        try {
            PackageManager pm = this.getPackageManager();

            // NEW_TASK is set on this intent, which makes the opened link start in its own task.
            Intent intentJoin = new Intent(Intent.ACTION_VIEW, Uri.parse(MyPushListener.url));
            intentJoin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // the last installed client in the list wins
            for (int i = 0; i < telegramsPackageName.length; i++) {
                if (isPackageInstalled(telegramsPackageName[i], pm)) {
                    intentJoin.setPackage(telegramsPackageName[i]);
                }
            }
            // If the chosen package cannot handle the link, ActivityNotFoundException skips the
            // toast and opens the fallback page.
            startActivity(intentJoin);
            // The toast uses the application context so it can outlive this activity, which
            // finishes on the next line.
            Toast.makeText(getApplicationContext(), MyPushListener.toast_text, Toast.LENGTH_LONG).show();
            finish();
            } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.telegram.org")));
            finish();
            }
            break;

        case "dialog":
            try{
                // The dialog case does not call finish, so this activity's own layout serves as
                // the dialog screen.
                matn=findViewById(R.id.matn);
                download=findViewById(R.id.download);
                title=findViewById(R.id.title);
                // Each tap opens the stored url in a viewer app while this screen stays open
                // underneath.
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri url = Uri.parse(MyPushListener.url);
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(launchBrowser);
                    }
                });
                ImageView imageView = findViewById(R.id.img_tabligh);
                // The image is fetched off the main thread and set on the view when the download
                // is done; a failed download sets a null bitmap, leaving the view empty.
                DownloadImageFromInternet imageTask = new DownloadImageFromInternet(imageView);
                imageTask.execute(MyPushListener.url_ax);
                final Dialog dialog = new Dialog(this);

                // Text is set after the download is queued, so the title and body show before the
                // image arrives.
                title.setText(MyPushListener.title);
                matn.setText(MyPushListener.matn);

                dialog.setContentView(R.layout.activity_other);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.telegram.org")));
                finish();
            }
            break;

        case "instagram":
            try{
                // Targets one app package. When that app is missing, the fallback site opens in
                // any browser.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(MyPushListener.url));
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
            try{
                // Any app that handles the url may open it; the fallback page is used only when
                // none can.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(MyPushListener.url)));
                finish();
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://cafebazaar.ir/")));
                finish();
            }
            break;

        case "web":
            try{
                // Same flow as bazaar, differing only in the fallback page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(MyPushListener.url)));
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
     * Asks the package manager for the package's info. Any exception, such as the one raised for
     * an absent package, counts as not installed.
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
     * The empty body consumes the Back key, so the activity leaves only through finish or other
     * navigation.
     */
    @Override
    public void onBackPressed(){

    }


    /**
     * Downloads one image in the background and shows it on the view passed to the constructor.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;
        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView=imageView;
        }
        protected Bitmap doInBackground(String... urls) {
            // Only the first url is used. A null or malformed url throws inside the try and yields
            // a null bitmap.
            String imageURL=urls[0];
            Bitmap bimage=null;
            try {
                InputStream in=new URL(imageURL).openStream();
                // decodeStream returns null when the bytes are not an image it can decode.
                bimage= BitmapFactory.decodeStream(in);
                in.close();

            } catch (Exception e) {
                Log.e("Error Message", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bimage;
        }
        /**
         * Runs on the main thread, which is why the view is updated here and not in
         * doInBackground.
         */
        protected void onPostExecute(Bitmap result) {
            imageView.setImageBitmap(result);
        }
    }
}
