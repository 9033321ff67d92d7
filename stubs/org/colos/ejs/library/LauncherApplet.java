// Stand-in for the EJS library's LauncherApplet, written from what this project calls: not the
// real library.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * A Swing applet that runs a model and can show one of its windows inside itself.
 */
@SuppressWarnings({"deprecation","removal"})
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame the applet sits in, or null when there is none */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return (window instanceof Frame) ? (Frame) window : null;
  }

  /** Shows the content of the model's window inside the applet instead of in a frame of its own */
  public void captureWindow(Model model, String windowName) {
    ControlFrame window = (ControlFrame) model._getView().getElement(windowName);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
    validate();
  }
}
