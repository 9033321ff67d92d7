// Stand-in for the EJS library's VideoUtil: not the real library. The simulation only creates it,
// so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
