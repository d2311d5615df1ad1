/*
 * Closes the cover activity when the negative button of the ad-blocker dialog is tapped; the alert
 * dialog closes itself on any button press.
 */
package ebook.generico.ceu.inf;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
   private CoverClickListener owner;
   
   FinishDialogListener (CoverClickListener owner) {
      this.owner = owner;
   }
   
   @Override
   public final void onClick (final DialogInterface dialog, final int id) {
      owner.activity.finish();
   }
}
