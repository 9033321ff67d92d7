// Stand-in for the EJS library's Model, written from what this project calls: not the real library.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a model: its simulation resets it, and its actions run through these calls.
 */
public abstract class Model {
  static protected TranslatorUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected boolean __shouldBreak = false;

  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract View _getView();
  public abstract Simulation _getSimulation();

  /** Recomputes the model from its current state and shows it */
  public void _initialize() {
    _initializeModel();
    _updateModel();
    _getView().update();
  }

  /** Back to the initial state */
  public void _reset() { _getSimulation().reset(); }

  /** Ends the model: its windows are closed */
  public void _onExit() {
    for (String window : _getSimulation().getWindowsList()) {
      Component component = _getView().getComponent(window);
      if (component instanceof Window) ((Window) component).dispose();
    }
  }

  public boolean _isApplet() { return __theApplet!=null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
