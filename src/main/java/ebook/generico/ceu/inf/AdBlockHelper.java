/*
 * Static helpers for the ad-supported build: detecting ad blockers, showing a donate dialog, and
 * checking whether the pro package is installed and came from a store installer. The timeout and
 * ad identifiers are public, non-final static fields, so any code can read or replace them at
 * runtime.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import fr.nghs.android.abd.AdBlockersDetector;

public final class AdBlockHelper {

   /**
    * Fifteen seconds, in milliseconds.
    */
   public static long timeoutMillis = 15000;
   
   public static String analyticsId = "YOUR_APP_ID";
   
   public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
   
   /**
    * Each call builds a fresh detector and passes it a new, empty Info object; the detector's
    * boolean is returned unchanged.
    */
   public static boolean hasAdBlocker (Activity activity) {
      AdBlockersDetector abDetector = new AdBlockersDetector(activity);
      return abDetector.detectAdBlockers(new AdBlockersDetector.Info());
   } // end hasAdBlocker
   
   public static void showDonateDialog (Activity activity) {
      String message = activity.getString(R.string.mensagemPedindoParaDesabilitarBloqueadorDePropagandas);
      final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // Because the dialog is not cancelable, the back key cannot close it and the user must
      // choose. The positive button hands off to DonateClickListener; the negative button
      // dismisses the dialog and finishes the activity.
      builder.setMessage(message).setCancelable(false)
      .setPositiveButton(activity.getString(R.string.buyTheDonateVersion), new DonateClickListener (activity) )
      .setNegativeButton(activity.getString(R.string.finish), new DismissAndFinishListener (activity));
      builder.create().show();
   } // end showDonateDialog
   
   private static boolean isPackageInstalled (String packagename, Activity context) {
      PackageManager pm = context.getPackageManager();
      // getPackageInfo throws NameNotFoundException for an absent package, so that exception is
      // the "not installed" answer.
      try {
         pm.getPackageInfo(packagename, 1);
         return true;
      } 
      catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   } // end isPackageInstalled
   
   public static boolean isInstalledFromPlayStore (Activity activity) {
      boolean isFromPlayStore = false;
      PackageManager pm = activity.getPackageManager();
      String installer = "";
      // This checks the package named by packageNamePro, not the running app's own package.
      boolean appInstalled = AdBlockHelper.isPackageInstalled(activity.getString(R.string.packageNamePro), activity);
      
      if (appInstalled) installer = pm.getInstallerPackageName(activity.getString(R.string.packageNamePro));
      else installer = "";
      
      // A null installer gives false. Otherwise the lowercased installer name is matched by
      // substring; for example, an installer of com.android.vending passes the second test.
      if (appInstalled && installer!=null && (installer.toLowerCase().contains("com.vending.google") 
            || installer.toLowerCase().contains("com.android.vending") || installer.toLowerCase().contains("com.google.android"))) isFromPlayStore = true;
      else isFromPlayStore = false;
      return isFromPlayStore;
   }
} // end class AdBlockHelper
