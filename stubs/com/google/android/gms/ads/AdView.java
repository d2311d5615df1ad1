// Stand-in for the ads SDK's banner: an ad service is not rebuilt here. It shows a plain
// placeholder; a tap on it stands for an ad opened and closed and calls the listener's
// onAdClosed(). The request of the last loadAd is kept as the view's tag.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
   private AdListener adListener;

   public AdView(Context context) {
      super(context);
      setText("Anúncio");
      setGravity(Gravity.CENTER);
      setPadding(0, 24, 0, 24);
      setBackgroundColor(Color.rgb(255, 224, 130));
      setTextColor(Color.BLACK);
      setOnClickListener(view -> {
         if (adListener != null) adListener.onAdClosed();
      });
   }

   public void setAdUnitId(String adUnitId) {
      // the stand-in serves no ads, so the unit is not used
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      // Unlike the SDK's loadAd, which requests an ad over the network, nothing is fetched here.
      setTag(request);
   }
}
