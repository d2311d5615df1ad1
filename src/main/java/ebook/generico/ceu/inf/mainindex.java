/*
 * Parses indice.xml from the assets with BookXmlHandler on the main thread before the list is
 * shown. It hands the collected BookItem list to the ListView, routes row taps to
 * OpenMainContentListener, and appends a banner as the last child of the layout.
 */
package ebook.generico.ceu.inf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import javax.xml.parsers.SAXParserFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The book's index: one row a chapter, read from the index XML in the assets.
 */
public class mainindex extends Activity {
   AdView adView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.mainindex);

      BookXmlHandler handler = new BookXmlHandler();
      try {
         // BookXmlHandler matches local names, which only a namespace-aware parser reports.
         SAXParserFactory factory = SAXParserFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.newSAXParser().parse(getAssets().open("indice.xml"), handler);
      }
      catch (Exception e) {
         // Any asset or parse failure ends onCreate with this exception, so a broken or missing
         // indice.xml stops the screen instead of showing an empty list.
         throw new RuntimeException("The book's index cannot be read", e);
      }
      ListView pageList = findViewById(R.id.pageList);
      // Rows keep the handler's order, and that order is the position OpenMainContentListener
      // passes to the reader.
      pageList.setAdapter(new PageListAdapter(this, handler.getItems()));
      pageList.setOnItemClickListener(new OpenMainContentListener(this));

      adView = new AdView(this);
      adView.setAdUnitId(AdBlockHelper.adUnitId);
      adView.setAdListener(new MainIndexAdListener(this));
      ((LinearLayout) findViewById(R.id.mainindexLayout)).addView(adView);
      adView.loadAd(new AdRequest.Builder().build());
   }
}
