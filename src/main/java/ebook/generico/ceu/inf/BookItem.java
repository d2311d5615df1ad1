/*
 * Plain holder for one index entry: the title and description the index row shows and the asset
 * file name the reader opens. Every field stays null until its setter is called.
 */
package ebook.generico.ceu.inf;

/**
 * One chapter of the book's index: its title, description and the asset file that holds it.
 */
public final class BookItem {
   private String title;
   private String description;
   private String file;

   public final String getTitle() {
      return title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getDescription() {
      return description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getFile() {
      return file;
   }

   public final void setFile(String file) {
      this.file = file;
   }
} // end class BookItem
