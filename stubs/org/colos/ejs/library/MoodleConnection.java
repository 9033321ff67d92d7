// Stand-in for the EJS library's connection to a Moodle server, which can't be had here: it keeps
// what it is given and connects to nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  public final LauncherApplet applet;
  public final Simulation simulation;
  public final String url;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
    url = applet.getParameter("MoodleURL");
  }
}
