/*
 * Restores the saved scroll position of the current page when the WebView renders new content.
 */
package ebook.generico.ceu.inf;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureScrollRestorer implements WebView.PictureListener {
   private BookReader reader;
   
   PictureScrollRestorer (BookReader reader) {
      this.reader = reader;
   }

   @Override
   public final void onNewPicture (final WebView view, final Picture picture) {
      reader.pageState.loadCount++;
      // Only the first two counted pictures dismiss the progress dialog and restore the position;
      // later redraws leave the user's scrolling alone.
      if (reader.pageState.loadCount <= 2) {
         if (reader.progressDialog.isShowing()) reader.progressDialog.dismiss();
         // Positions are stored per page, so page 3 reads xCap3 and yCap3, and a page never saved
         // scrolls to 0,0.
         int xPos = reader.preferences.getInt("xCap" + reader.pageView.currentPage, 0);
         int yPos = reader.preferences.getInt("yCap" + reader.pageView.currentPage, 0);
         reader.pageView.webViews[0].scrollTo(xPos, yPos);
      } // end if
   } // end onNewPicture
} // end class PictureScrollRestorer
