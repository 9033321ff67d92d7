// Stand-in for the Open Source Physics ResourceLoader, written from what this project calls: not
// the real library. It keeps the search paths; this project loads no resources through it.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();
  static private final List<String> appletSearchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  static public void addAppletSearchPath(String path) {
    if (!appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }
}
