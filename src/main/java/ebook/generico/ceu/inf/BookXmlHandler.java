/*
 * SAX handler that turns each item element into a BookItem, filling its title, description and
 * file from the child elements' text. startDocument must run first because it creates the list.
 * Text goes into one shared buffer while inside an item or a top-level title, and each closing
 * child tag stores the trimmed buffer and clears it.
 */
package ebook.generico.ceu.inf;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class BookXmlHandler extends DefaultHandler {

   private List items;
   private boolean inItem = false;
   private boolean inTitle = false;
   /**
    * Characters can arrive in several chunks per element, so the buffer is cleared only when a
    * field is stored. Whitespace between an item's children also collects here, and the trim
    * removes it.
    */
   private StringBuffer text = new StringBuffer();
   private BookItem currentItem;

   @Override
   public final void characters(char[] ch, int start, int length) {
      if (inItem || inTitle) {
         text.append(ch, start, length);
      }
   }

   @Override
   public final void endDocument() {
   }

   @Override
   public final void endElement(String nsUri, String lName, String qName) {
      if (lName.equals("item")) {
         inItem = false;
         // The item is added at its closing tag, so the list keeps document order and an item
         // whose closing tag is never reached is not added.
         items.add(currentItem);
      }

      if (lName.equals("title")) {
         if (inItem) {
            currentItem.setTitle(text.toString().trim());
            text.setLength(0);
         }
         else {
            // A title outside any item is not stored. The buffer is cleared and inTitle is reset,
            // so later text outside items is dropped again.
            text.toString().trim();
            text.setLength(0);
            inTitle = false;
         }
      } // end if title

      else if (lName.equals("description")) {
         if (inItem) {
            currentItem.setDescription(text.toString().trim());
            text.setLength(0);
         }
      } // end else if description

      else if (lName.equals("file")) {
         if (inItem) {
            currentItem.setFile(text.toString().trim());
            text.setLength(0);
         }
      } // end else if file
   } // end endElement

   @Override
   public final void startDocument() {
      items = new ArrayList();
   }

   @Override
   public final void startElement(String nsUri, String lName, String qName, Attributes atts) {
      if (lName.equals("item")) {
         inItem = true;
         currentItem = new BookItem();
      }
      if (lName.equals("title")) {
         // Only titles outside items need this flag, because inItem already turns on text capture
         // inside an item.
         if (!inItem) inTitle = true;
      } // end if title
      else if (lName.equals("description")) {
         if (!inItem) { }
      } // end else if description
      else if (lName.equals("file")) {
         if (!inItem) {  }
      } // end else if file
   } // end startElement

   /**
    * Returns the handler's own list, which is null until startDocument runs.
    */
   public final List getItems() {
      return items;
   }
} // end class BookXmlHandler
