// Stand-in for the ad-blocker detection library: it really looks, through the PackageManager,
// for a short list of known ad-blocking apps.
package fr.nghs.android.abd;

import android.content.Context;
import android.content.pm.PackageManager;

public class AdBlockersDetector {
   private static final String[] KNOWN_AD_BLOCKERS = {
      "org.adaway", "org.adblockplus.android", "com.adguard.android" };

   private final Context context;

   public AdBlockersDetector(Context context) {
      this.context = context;
   }

   public boolean detectAdBlockers(Info info) {
      PackageManager pm = context.getPackageManager();
      for (String packageName : KNOWN_AD_BLOCKERS) {
         try {
            pm.getPackageInfo(packageName, 0);
            return true;
         }
         catch (PackageManager.NameNotFoundException e) {
            // not installed: look for the next one
         }
      }
      return false;
   }

   public static class Info {
   }
}
