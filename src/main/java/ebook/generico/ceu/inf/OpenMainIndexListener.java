/*
 * Handles the "continue with the free version" button of the no-blocker dialog. It opens mainindex
 * from the cover activity for a result with request code 0, the same launch CoverClickListener
 * uses for pro users.
 */
package ebook.generico.ceu.inf;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenMainIndexListener implements DialogInterface.OnClickListener {
   private CoverClickListener owner;
   
   OpenMainIndexListener (CoverClickListener owner) {
      this.owner = owner;
   }
   
   @Override
   public final void onClick (final DialogInterface dialog, final int id) {
      //inicia a próxima activity
      Intent intent = new Intent();
      intent.setClass(owner.activity, mainindex.class);
      owner.activity.startActivityForResult(intent, 0);
   }

} // end class
