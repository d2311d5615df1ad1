/*
 * openPage sets currentPage; savePlace reads it together with webViews[0] to build its preference
 * keys.
 */
package ebook.generico.ceu.inf;

import android.webkit.WebView;

/**
 * Holds the reader's WebView and the position of the chapter shown in it.
 */
final class PageView {
   int currentPage;
   WebView[] webViews;
} // end class PageView
