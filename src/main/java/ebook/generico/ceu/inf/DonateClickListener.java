/*
 * Dialog button handler that opens a store details page, through an ACTION_VIEW intent, for the
 * package id held in the packageNamePro string resource.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the pro version's page in the store.
 */
class DonateClickListener implements DialogInterface.OnClickListener {
   private final Activity activity;
   
   DonateClickListener (Activity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick (final DialogInterface dialog, final int id) {
      // The dialog and button id are ignored, so every button wired to this listener opens the
      // same page.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + activity.getString(R.string.packageNamePro))));
   }
}
