package ebook.generico.ceu.inf;

import com.google.android.gms.ads.AdListener;

final class MainIndexAdListener extends AdListener {
   private mainindex activity;
   
   MainIndexAdListener (mainindex activity) {
      this.activity = activity;
   }
   
   @Override 
   public final void onAdClosed () {
      super.onAdClosed();
      com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
      activity.adView.loadAd(adRequest);
   }
}
