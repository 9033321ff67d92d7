// Stand-in for the Open Source Physics OSPRuntime, written from what this project calls: not the
// real library.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the running program: which tools load, and the look and feel.
 */
public class OSPRuntime {
  static public boolean loadTranslatorTool = true;
  static public boolean loadVideoTool = true;
  static public boolean loadDataTool = true;
  static public boolean loadFourierTool = true;
  static public boolean loadExportTool = true;

  static private boolean launcherMode = false; // true only when run by a launcher: none here

  static public boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the look and feel with an installed one's name (such as Metal or Nimbus) or a class name,
   * and whether frames and dialogs take its own decoration. A name that names none leaves the
   * current look and feel.
   */
  static public void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) {
      System.err.println("No look and feel "+name+": "+exc);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
