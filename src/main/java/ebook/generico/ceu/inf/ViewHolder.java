package ebook.generico.ceu.inf;

import android.widget.TextView;

/**
 * Holds the two text views of a title_row and is stored as that row's tag.
 */
final class ViewHolder {
   TextView title;
   TextView description;
} // end class ViewHolder
