// Stand-in for the EJS library's TranslatorUtil: not the real library. The model only creates it,
// so it holds nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
