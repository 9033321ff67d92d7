// Stand-in for the EJS library's HtmlPageInfo, written from what this project calls: not the real
// library.
package org.colos.ejs.library.utils;

/**
 * A description page of the model: its file and title in one language.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String file, title;

  public HtmlPageInfo(LocaleItem localeItem, String file, String title) {
    this.localeItem = localeItem;
    this.file = file;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String toString() { return title+" ("+file+", "+localeItem+")"; }
}
