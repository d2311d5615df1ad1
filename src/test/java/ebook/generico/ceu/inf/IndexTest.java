/*
 * Robolectric tests of the index. The shipped indice.xml must give three rows whose two text views
 * show each chapter's title and description. A row tap must start the reader with that row's
 * position and file, and a banner tap must request a new ad. BookXmlHandler is also fed a small
 * XML string directly, outside the activity.
 */
package ebook.generico.ceu.inf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

/** The index lists the shipped chapters and opens the reader on one. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

   @Test
   public void indexListsEveryChapterAndOpensOne() {
      mainindex index = Robolectric.setupActivity(mainindex.class);
      ListView pageList = index.findViewById(R.id.pageList);
      String[][] chapters = {
            { "Capítulo 1", "O começo" }, { "Capítulo 2", "O meio" }, { "Capítulo 3", "O fim" } };
      assertEquals(chapters.length, pageList.getAdapter().getCount());
      for (int i = 0; i < chapters.length; i++) {
         View row = pageList.getAdapter().getView(i, null, pageList);
         assertEquals(chapters[i][0], ((TextView) row.findViewById(R.id.text1)).getText().toString());
         assertEquals(chapters[i][1], ((TextView) row.findViewById(R.id.text2)).getText().toString());
      }

      // Position 1 is the second row, so the extras must carry 1 and cap2.html.
      pageList.performItemClick(null, 1, 1);
      Intent intent = shadowOf(index).getNextStartedActivity();
      assertEquals(maincontent.class.getName(), intent.getComponent().getClassName());
      assertEquals(1, intent.getIntExtra("position", -1));
      assertEquals("cap2.html", intent.getStringExtra("file"));
   }

   @Test
   public void bannerTapLoadsANewAd() {
      mainindex index = Robolectric.setupActivity(mainindex.class);
      // AdView keeps each loadAd request as its tag, so a different tag after the tap proves the
      // ad listener loaded another ad.
      Object first = index.adView.getTag();
      assertNotNull(first);
      index.adView.performClick();
      assertNotSame(first, index.adView.getTag());
   }

   @Test
   public void handlerSkipsTheBookTitleAndTrimsFields() throws Exception {
      BookXmlHandler handler = new BookXmlHandler();
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      // The book-level title outside any item is dropped, and the spaces and newlines around each
      // field are trimmed. The result is one item with exact values.
      factory.newSAXParser().parse(new InputSource(new StringReader(
            "<livro><title>Livro</title><item><title>\n  Um </title>"
            + "<description> Primeiro\n</description><file> um.html </file></item></livro>")), handler);
      List items = handler.getItems();
      assertEquals(1, items.size());
      BookItem item = (BookItem) items.get(0);
      assertEquals("Um", item.getTitle());
      assertEquals("Primeiro", item.getDescription());
      assertEquals("um.html", item.getFile());
   }
}
