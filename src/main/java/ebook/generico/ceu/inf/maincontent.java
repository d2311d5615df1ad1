/*
 * Builds a BookReader on the layout's WebView, opens the chapter named by the intent extras, then
 * appends an ad banner to the layout. onPause saves the place, so any way of leaving the screen
 * stores it before the same position is opened again.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The reader: opens the chapter that the index hands on and saves the place when it is left.
 */
public class maincontent extends Activity {
   AdView adView;
   private BookReader reader;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.maincontent);

      reader = new BookReader(this, findViewById(R.id.pageView));
      // A missing "position" becomes 0. A missing "file" gives null, which string concatenation
      // turns into a URL ending in "null".
      reader.openPage(getIntent().getIntExtra("position", 0), getIntent().getStringExtra("file"));

      adView = new AdView(this);
      adView.setAdUnitId(AdBlockHelper.adUnitId);
      adView.setAdListener(new MainContentAdListener(this));
      ((LinearLayout) findViewById(R.id.maincontentLayout)).addView(adView);
      adView.loadAd(new AdRequest.Builder().build());
   }

   @Override
   protected void onPause() {
      super.onPause();
      reader.savePlace();
   }
}
