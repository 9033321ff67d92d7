// Stand-in for the EJS library's LocaleItem, written from what this project calls: not the real
// library. The word "default" names the default item.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

/**
 * A language the model's texts and pages can be in: a locale, or the default one.
 */
public class LocaleItem {
  static public final String DEFAULT = "default";

  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * The item of a locale string, "language" or "language_COUNTRY" (such as "es" or "en_US"), the
   * default item for DEFAULT, or null for a string that names no locale.
   */
  static public LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(null);
    if (name==null || !name.matches("[a-z]{2,3}(_[A-Z]{2})?")) return null;
    String[] parts = name.split("_");
    return new LocaleItem(parts.length>1 ? new Locale(parts[0],parts[1]) : new Locale(parts[0]));
  }

  public boolean isDefaultItem() { return locale==null; }

  public boolean equals(Object other) {
    return (other instanceof LocaleItem) && Objects.equals(locale,((LocaleItem) other).locale);
  }

  public int hashCode() { return Objects.hashCode(locale); }

  public String toString() { return isDefaultItem() ? DEFAULT : locale.toString(); }
}
