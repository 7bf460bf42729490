/*
 * Shows a menu with three list buttons and a back button, plus a banner ad. Each list button
 * stores a title in the static panel and then starts its list screen. Back, whether by button or
 * key, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP. The ad loads at once, again after 15
 * seconds, and then every 12 seconds while MainActivity.fl stays true; onCreate sets that flag,
 * and the loop checks it each round.
 */
package com.CalriMex.ShortcutsforArchiCAD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PanelsActivity extends Activity {
    public static boolean fl=true;
    AdView adView;
    // The reload loop's pending round, cancelled when this screen goes.
    CountDownTimer timer;

    /**
     * Returning true consumes the back key, so the default finish never runs. Instead MainActivity
     * is started with CLEAR_TOP, which finishes the activities above an existing MainActivity in
     * the task, this screen among them. All other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(PanelsActivity.this, MainActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static String panel;
    // Reloads the ad every 12 seconds for as long as MainActivity.fl stays set.
    public void tim() {
        // Each round reassigns timer, so onDestroy cancels whichever round is pending.
        timer = new CountDownTimer(12000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The flag is checked only when a round ends. After it is cleared, the pending
                // round still finishes but loads nothing and schedules no next round.
                if (MainActivity.fl){
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    tim();}
            }


        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panels);



        Button b = (Button) findViewById(R.id.back);
        Button bt = (Button) findViewById(R.id.mt);
        Button bc = (Button) findViewById(R.id.mc);
        Button bm = (Button) findViewById(R.id.mm);

        // This clears its own flag, which MainActivity's loop checks, so that loop stops at its
        // next round. It also sets MainActivity.fl, which keeps this screen's loop running.
        fl=false;
        MainActivity.fl=true;

        adView=(AdView) findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);

        // The first reload comes at 15 seconds with no flag check, and then tim() continues at
        // 12-second intervals.
        timer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                tim();

            }


        }.start();


        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(PanelsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        });

        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                panel=getString(R.string.st6);
                Intent intent = new Intent(PanelsActivity.this, ListActivity.class);
                startActivity(intent);
            }

        });
        bc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                panel=getString(R.string.st7);
                Intent intent = new Intent(PanelsActivity.this, ListActivity.class);
                startActivity(intent);
            }

        });
        bm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                panel="Main Menu";
                Intent intent = new Intent(PanelsActivity.this, ListActivity_mm.class);
                startActivity(intent);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending round keeps reloads from running against this destroyed screen's
        // view.
        timer.cancel();
        super.onDestroy();
    }
}
