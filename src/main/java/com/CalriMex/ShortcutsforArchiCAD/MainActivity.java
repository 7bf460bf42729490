package com.CalriMex.ShortcutsforArchiCAD;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Start screen. It picks the platform, opens the contact and share mail actions, and drives the
 * rotating ad.
 */
public class MainActivity extends Activity {
    /**
     * Cleared here and set by PanelsActivity. PanelsActivity's reload loop runs only while this is
     * true, so each activity stops the other's loop.
     */
    public static boolean fl=true;
    /**
     * This is static because the static tim() needs to reach it. It holds the view from the most
     * recent onCreate, until that screen is destroyed.
     */
    static AdView adView;
    // The reload loop's pending round, so that only one loop runs and it ends with its screen.
    static CountDownTimer timer;

    /**
     * Read by ListActivity_pm as "win" or anything else. The only value assigned here is "win", and
     * it starts as "win", so a list restored after the process was killed still has it.
     */
    public static String platform="win";

   // Reloads the ad every 12 seconds for as long as PanelsActivity.fl stays set.
   public static void tim() {
        // Each round restarts itself, so the period is 12 s. The check runs only when the timer
        // fires, so clearing the flag ends the loop after at most one more round.
        timer = new CountDownTimer(12000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (PanelsActivity.fl){
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    tim();}
            }


        }.start();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        Button bw = (Button) findViewById(R.id.windows);
        Button bc = (Button) findViewById(R.id.contact);

        Button bwf = (Button) findViewById(R.id.winf);

        adView=(AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // This activity now owns the ad loop. Setting PanelsActivity.fl lets its own tim() keep
        // running.
        fl=false;
        PanelsActivity.fl=true;

       // The first reload comes at 15 s with no flag check, then the 12 s loop takes over. Each
       // onCreate ends the loop an earlier instance left running and starts its own.
       if (timer != null) timer.cancel();
       timer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    tim();

            }


        }.start();

        bwf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                // The address is left empty, so the user picks the recipient in the mail client.
                i.putExtra(Intent.EXTRA_EMAIL, "");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " for Windows");
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " for Windows by this link: https://downloads.example/shortcuts-for-windows");
                try {
                    // With no app able to send, starting the chooser can throw
                    // ActivityNotFoundException. That is caught and shown as a toast instead of
                    // crashing.
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }

        });
        bc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                // EXTRA_EMAIL expects a String array.
                i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " for Android");
                i.putExtra(Intent.EXTRA_TEXT, "Your text");
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }

        });

        bw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                platform="win";
              Intent intent = new Intent(MainActivity.this, ListActivity_mm.class);
                startActivity(intent);
            }

        });

    }

    @Override
    protected void onDestroy() {
        // A newer instance may own the view and the loop already; then they stay.
        if (adView == findViewById(R.id.adView)) {
            timer.cancel();
            adView = null;
        }
        super.onDestroy();
    }
}
