/*
 * BookReader.openPage resets this count, and the picture listener uses the same instance.
 */
package ebook.generico.ceu.inf;

/**
 * Counts the pictures rendered since the current page started to load.
 */
final class PageState {
   int loadCount;
} // end class PageState
