// Stand-in for the ad network's banner view, which can't be had here: it shows one plain solid
// box where the banner goes and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Keeps the request it was handed (on the view's tag), so that a reload can be seen. */
    public void loadAd(AdRequest request) {
        // Unlike the real AdView, this fetches nothing.
        setTag(request);
    }
}
