package ebook.generico.ceu.inf;

import com.google.android.gms.ads.AdListener;

final class MainContentAdListener extends AdListener {
   private maincontent activity;
   
   MainContentAdListener (maincontent activity) {
      this.activity = activity;
   }
   
   @Override 
   public final void onAdClosed () {
      super.onAdClosed();
      com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
      activity.adView.loadAd(adRequest);
   }
}
