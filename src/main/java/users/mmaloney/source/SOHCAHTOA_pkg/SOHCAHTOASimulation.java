/*
 * Wires the model to its view. The constructor creates the view, links the model and view to each
 * other and to this simulation, sets 20 frames per second, resets, and picks the language. That
 * language comes from the applet's "locale" parameter or else from the current locale.
 * setViewLocale applies fixed titles, texts and sizes to view elements. initEmersion adds a Moodle
 * connection when the applet has a MoodleURL parameter.
 */
package users.mmaloney.source.SOHCAHTOA_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

//======================================================================
class SOHCAHTOASimulation extends Simulation {
  public SOHCAHTOASimulation(SOHCAHTOA _model,String _window,Frame _parent,URL _codeBase, boolean _visible) {
    videoUtil = new VideoUtil();
    // The flag is true only when osp_ejs is exactly "true". An exception while reading the
    // property leaves it false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    // Set the model and its subsystem references
    setModel(_model);
    // The model gets its references here, and its constructor later reads the view back through
    // getView.
    _model._simulation = this;
    SOHCAHTOAView _view = new SOHCAHTOAView(this,_window,_parent);
    _model._view = _view;
    setView(_view);
    // In applet mode the applet takes over the drawingFrame window.
    if (_model._isApplet()) { // Let the applet capture the main window
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // When visible, autoplay is switched off before the reset; when hidden, the reset comes first.
    if (_visible) { // The order will depend on whether the model is visible or not
      setAutoplay(false);
      reset();
    }
    else {
      reset(); // The order will depend on whether the model is visible or not
      setAutoplay(false);
    }

    // Set the view language
    if ((_model._getApplet()==null) || (_model._getApplet().getParameter("locale")==null) ) setLocaleItem(this.getLocaleItem(),false);
    else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);

  }

  /**
   * Lists drawingFrame as the only window, matching getMainWindow.
   */
  public List<String> getWindowsList() {
    List<String> l = new ArrayList<String>();
    l.add("drawingFrame");
    return l;
  }

  public String getMainWindow() { return "drawingFrame"; }

  //------------------------------------------------------------------------------------------------------
  // Utilities to deal with the view
  //------------------------------------------------------------------------------------------------------

  protected void setViewLocale() { // Set Locale values
    // Only drawingFrame, c, deg_sym and slider receive property values here; the remaining lookups
    // set nothing before the superclass applies its own locale handling.
    getView().getElement("drawingFrame").setProperty("title","SOACAHTOA").setProperty("size","600,650");
    getView().getElement("drawingPanel");
    getView().getElement("B_Y");
    getView().getElement("A_X");
    getView().getElement("C_HYP");
    getView().getElement("a");
    getView().getElement("b");
    getView().getElement("c").setProperty("text","1.0");
    getView().getElement("theta");
    getView().getElement("deg_sym").setProperty("text","o");
    getView().getElement("buttonsPanel");
    getView().getElement("slider").setProperty("format","0 degrees").setProperty("size","500,60");
      super.setViewLocale();
  }

  public LauncherApplet initEmersion() {
    LauncherApplet appletAndFrame = super.initEmersion();
    if ((appletAndFrame != null) && (appletAndFrame.getParameter("MoodleURL")!=null)) {
      // eMersion becomes a MoodleConnection only when an applet exists and supplies MoodleURL.
      eMersion = new MoodleConnection (appletAndFrame,this);
    }
    return appletAndFrame;
  }
}
