/*
 * Robolectric tests of the reader with ReaderShadowWebView installed, so a test can fire picture
 * callbacks itself. open builds a fully set-up reader from position and file extras, and
 * newPicture simulates a finished render. Preferences outlive each activity within a test, which
 * lets a second reader find the place the first one saved on pause.
 */
package ebook.generico.ceu.inf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/** The reader shows a chapter and reopens it where it was left. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderShadowWebView.class)
public class ReaderTest {

   private ActivityController<maincontent> open(int position, String file) {
      Intent intent = new Intent().putExtra("position", position).putExtra("file", file);
      return Robolectric.buildActivity(maincontent.class, intent).setup();
   }

   private WebView newPicture(maincontent reader) {
      WebView webView = reader.findViewById(R.id.pageView);
      ReaderShadowWebView shadow = Shadow.extract(webView);
      shadow.pictureListener.onNewPicture(webView, null);
      return webView;
   }

   @Test
   public void readerReopensAChapterWhereItWasLeft() {
      ActivityController<maincontent> first = open(1, "cap2.html");
      WebView webView = first.get().findViewById(R.id.pageView);
      assertEquals("file:///android_asset/cap2.html", webView.getUrl());
      assertTrue(ShadowDialog.getLatestDialog().isShowing());
      webView.scrollTo(0, 300);
      // Pausing runs savePlace, which stores x=0 and y=300 for position 1.
      first.pause().stop().destroy();

      maincontent again = open(1, "cap2.html").get();
      Dialog progress = ShadowDialog.getLatestDialog();
      assertTrue(progress.isShowing());
      // The first picture after opening must hide the progress dialog and scroll back to the saved
      // y of 300.
      webView = newPicture(again);
      assertFalse(progress.isShowing());
      assertEquals(300, webView.getScrollY());
      // Later pictures of the same load must not restore again: after the user scrolls to 500,
      // another picture leaves the page at 500.
      newPicture(again);
      webView.scrollTo(0, 500);
      newPicture(again);
      assertEquals(500, webView.getScrollY());

      // Position 2 has nothing saved, so its first picture must leave the page at the top.
      assertEquals(0, newPicture(open(2, "cap3.html").get()).getScrollY());
   }

   @Test
   public void bannerTapLoadsANewAd() {
      maincontent reader = open(0, "cap1.html").get();
      Object first = reader.adView.getTag();
      reader.adView.performClick();
      assertNotSame(first, reader.adView.getTag());
   }
}
