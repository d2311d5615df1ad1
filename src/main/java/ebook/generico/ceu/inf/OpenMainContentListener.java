/*
 * Turns a tap on an index row into an explicit intent for maincontent. The intent carries the
 * row's list position as "position" and the item's asset name as "file". The reader keys saved
 * places by that position, so it must stay the same for a chapter. The cast requires the adapter
 * to hold BookItem objects.
 */
package ebook.generico.ceu.inf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a chapter of the index opens the reader on it, with its position and file.
 */
final class OpenMainContentListener implements AdapterView.OnItemClickListener {
   private mainindex activity;
   
   OpenMainContentListener (mainindex activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onItemClick (AdapterView<?> parent, View view, int position, long id) {
      BookItem item = (BookItem) parent.getItemAtPosition(position);
      Intent intent = new Intent();
      intent.setClass(activity, maincontent.class);
      intent.putExtra("position", position);
      intent.putExtra("file", item.getFile());
      activity.startActivity(intent);
   }
} // end class
