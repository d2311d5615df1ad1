/*
 * Dialog button handler that dismisses the dialog and then finishes the given activity;
 * AdBlockHelper uses it for its negative button.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.content.DialogInterface;

final class DismissAndFinishListener implements DialogInterface.OnClickListener {
   private final Activity activity;
   
   DismissAndFinishListener (Activity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick (final DialogInterface dialog, final int id) {
      dialog.dismiss();
      activity.finish();
   }
}
