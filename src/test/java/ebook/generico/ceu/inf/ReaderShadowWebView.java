/*
 * Replaces WebView.setPictureListener for tests that list it in @Config, storing the listener in a
 * field. ReaderTest.newPicture reads that field to fire a rendered-picture callback by hand.
 */
package ebook.generico.ceu.inf;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Keeps the picture listener that Robolectric's WebView drops, so a test can call it. */
@Implements(WebView.class)
public class ReaderShadowWebView extends ShadowWebView {
   WebView.PictureListener pictureListener;

   @Implementation
   protected void setPictureListener(WebView.PictureListener listener) {
      pictureListener = listener;
   }
}
