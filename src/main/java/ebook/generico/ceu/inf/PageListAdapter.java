package ebook.generico.ceu.inf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Shows BookItem rows, each with a title and a description.
 */
public final class PageListAdapter extends BaseAdapter {

   private LayoutInflater inflater;
   private List items;

   /**
    * Constructor is passed a Context and also a List
    * of objects, which can be of any type.
    * 
    */
   public PageListAdapter(Context context, List data) {
      inflater = LayoutInflater.from(context);
      items = data;
   }

   /** Simply return the number items in the list **/
   @Override
   public final int getCount() {
      return items.size();
   }

   /** Simply return an object in the list **/
   @Override
   public final Object getItem(int position) {
      return items.get(position);
   }

   /** Simply return the list position as the item id **/
   @Override
   public final long getItemId(int position) {
      // The id is just the position, so ids change whenever the list is reordered or shrunk.
      return position;
   }

   /** Build the view to use to display this row **/
   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      // convertView is not reused, so every call inflates a new title_row.
      convertView = inflater.inflate(R.layout.title_row, null);
      ViewHolder holder = new ViewHolder();
      holder.title = convertView.findViewById(R.id.text1);
      holder.description = convertView.findViewById(R.id.text2);
      convertView.setTag(holder);
      // Every list element must be a BookItem, or this cast throws ClassCastException.
      BookItem item = (BookItem) items.get(position);
      holder.title.setText(item.getTitle());
      holder.description.setText(item.getDescription());
      return convertView;
   } // end getView
} // end class PageListAdapter
