// Stand-in for the ads SDK's AdListener: an ad service is not rebuilt here. The banner stand-in
// calls onAdClosed() when an ad has been opened and closed.
package com.google.android.gms.ads;

public class AdListener {
   public void onAdClosed() {
   }
}
