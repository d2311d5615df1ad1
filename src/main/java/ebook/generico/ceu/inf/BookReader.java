/*
 * Loads a chapter asset into its single WebView behind a "Carregando..." progress dialog and
 * writes the WebView's scroll offsets to the activity's private preferences. The keys are built
 * from the chapter position that the last openPage stored. The picture listener set in the
 * constructor gets this reader, so it shares pageState, pageView and progressDialog with these
 * methods.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

/**
 * Shows a chapter's file in the WebView and keeps the place in each chapter under "xCap"/"yCap"
 * plus the chapter's position.
 */
final class BookReader {
   final PageState pageState = new PageState();
   final PageView pageView = new PageView();
   final ProgressDialog progressDialog;
   final SharedPreferences preferences;

   BookReader (Activity activity, WebView webView) {
      pageView.webViews = new WebView[] { webView };
      progressDialog = new ProgressDialog(activity);
      progressDialog.setMessage("Carregando...");
      preferences = activity.getPreferences(Context.MODE_PRIVATE);
      webView.setPictureListener(new PictureScrollRestorer(this));
   }

   final void openPage (int page, String file) {
      pageView.currentPage = page;
      // Resetting the count marks the next rendered picture as the first of this load, which is
      // when the saved place can be restored.
      pageState.loadCount = 0;
      progressDialog.show();
      pageView.webViews[0].loadUrl("file:///android_asset/" + file);
   }

   final void savePlace () {
      WebView webView = pageView.webViews[0];
      // The keys carry the position. For example, position 1 scrolled to y=300 stores xCap1=0 and
      // yCap1=300. apply() writes asynchronously, so the write is queued without waiting for it to
      // reach disk.
      preferences.edit()
      .putInt("xCap" + pageView.currentPage, webView.getScrollX())
      .putInt("yCap" + pageView.currentPage, webView.getScrollY())
      .apply();
   }
} // end class BookReader
