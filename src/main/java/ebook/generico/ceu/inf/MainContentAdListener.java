/*
 * Reloads the maincontent activity's adView each time an ad is closed, by sending it a new default
 * AdRequest.
 */
package ebook.generico.ceu.inf;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class MainContentAdListener extends AdListener {
   private maincontent activity;
   
   MainContentAdListener (maincontent activity) {
      this.activity = activity;
   }
   
   @Override 
   public final void onAdClosed () {
      super.onAdClosed();
      activity.adView.loadAd(new AdRequest.Builder().build());
   }
}
