/*
 * Models a unit-circle trigonometry display in which the angle theta, in degrees, drives a cosine
 * value a, a sine value b and rounded copies of these for labels, plus position helpers that the
 * view calls to place those labels. _common_initialization reads command-line flags, adds the
 * model directory to the search path and sets the library path before any model is built. The
 * constructor then creates the simulation, which builds the view and resets. Each update runs
 * _constraints1 while its page is enabled. HTML page info is kept in a static map from page key to
 * one entry per locale.
 */
package users.mmaloney.source.SOHCAHTOA_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SOHCAHTOA extends Model {
  // Internal references
  public SOHCAHTOASimulation _simulation = null; // Reference to the simulation that runs this model
  public SOHCAHTOAView _view = null; // Reference to the _view
  public SOHCAHTOA _model = this; // Reference to this model

  // HTML pages information
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * Creates the set for a key on first use. A locale string that LocaleItem cannot resolve gives a
   * null item, and that page is dropped without notice.
   */
  static public void _addHtmlPageInfo (String key, String locale, String file, String title) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(key);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(locale);
    if (item!=null) pageSet.add(new HtmlPageInfo(item, file, title));
  }

  /**
   * Returns the page whose locale equals item. Failing that, it returns the last default-locale
   * page met while iterating, or null if the key is unknown or there is no default. HashSet order
   * is unspecified, so with several default pages any one of them may be returned.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo (String key, LocaleItem item) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(key);
    if (pageSet==null) return null;
    HtmlPageInfo bestPage = null;
    for (HtmlPageInfo thePage : pageSet) {
      if (thePage.getLocaleItem().isDefaultItem()) bestPage = thePage;
      if (thePage.getLocaleItem().equals(item)) return thePage;
    }
    return bestPage;
  }

  public HtmlPageInfo _getHtmlPageInfo (String key, LocaleItem item) {
    return _getHtmlPageClassInfo(key,item);
  }

  // Information about the EJS model
  static public String _getEjsModel() { return "/users/jdoe/source/SOHCAHTOA.ejs"; }
  static public String _getModelDirectory() { return "users/jdoe/source/"; }
  static public Dimension _getEjsAppletDimension() { return new Dimension(600,673); }
  static public Set<String> _getEjsResources() { return new HashSet<String>(); }

  // Information on the translator
  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Each "-_lookAndFeel" flag takes the following argument as its value. Decoration starts true
   * and the last decorate flag given wins. The method has a single return, and it is true, so the
   * failure branches in main and getModelPane are not reached.
   */
  static public boolean _common_initialization (String[] _commandLineArguments) {
    String expectedLookAndFeel = null;
    boolean decorateWindows = true; // Decorate windows by default
    if (_commandLineArguments!=null) for (int i=0; i<_commandLineArguments.length; i++) {
      if (_commandLineArguments[i].equals("-_lookAndFeel")) {
        expectedLookAndFeel = _commandLineArguments[++i];
      }
      else if (_commandLineArguments[i].equals("-_decorateWindows")) decorateWindows = true;
      else if (_commandLineArguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    if (expectedLookAndFeel!=null)  {
      OSPRuntime.setLookAndFeel(decorateWindows, expectedLookAndFeel);
    }

    // Relative resources are looked up under the model directory from here on.
    ResourceLoader.addSearchPath(_getModelDirectory());

    // Check if a local copy of the library is used and set accordingly
    boolean _setLibraryPath = false; // Flag to determine if the path to the library is set or not
    boolean _forceUseOfLocalLibraries = false; // Flag to determine if local libraries are to be used
    try {
      // The path is set here only when the osp_ejs property exists; otherwise the block below sets
      // it.
      if (System.getProperty("osp_ejs")!=null) {
        _forceUseOfLocalLibraries = true;
        String _pathToLibrary = "E:/EJS_4.3.7/bin/config/";
        Simulation.setPathToLibrary(_pathToLibrary);
        _setLibraryPath = true;
      }
    }
    catch (Exception exc) { _setLibraryPath = false; }

    try { // Set default screen device
        // A missing or non-numeric "screen" property throws, which is ignored, so the default
        // screen stays as it was.
        EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { /* No default screen device */ }

    if (!_setLibraryPath) {
      String _pathToLibrary = "E:/EJS_4.3.7/bin/config/";
      Simulation.setPathToLibrary(_pathToLibrary);
    }

    return true;
  }

  static public void main (String[] _commandLineArguments) {
    if (!_common_initialization(_commandLineArguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new SOHCAHTOA(_commandLineArguments);
  }

  static public JComponent getModelPane (String[] _commandLineArguments, JFrame parent) {
    if (!_common_initialization(_commandLineArguments)) return null;
    // Builds a visible model parented to the given frame and returns its drawingFrame component
    // for embedding.
    SOHCAHTOA _model = new SOHCAHTOA("drawingFrame",parent,null,null,_commandLineArguments,true);
    return (JComponent)_model._getView().getComponent("drawingFrame");
  }

  public SOHCAHTOA() { this(null,null,null,null,null,false); }
  public SOHCAHTOA(String[] _commandLineArguments) { this(null,null,null,null,_commandLineArguments,true); }
  /**
   * The arguments and applet are stored first because the simulation constructor asks the model
   * whether it is an applet. That constructor also fills in _simulation and _view itself.
   */
  public SOHCAHTOA(String _window, Frame _parent, URL _codeBase, LauncherApplet _applet, String[] _commandLineArguments, boolean _visible) {
    __theArguments = _commandLineArguments;
    __theApplet = _applet;
    // Set the decimal separator to be a dot
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }

    _simulation = new SOHCAHTOASimulation(this,_window,_parent,_codeBase,_visible);
    _view = (SOHCAHTOAView) _simulation.getView();
    // Arguments are handled only once the simulation and view exist.
    _simulation.processArguments(_commandLineArguments);
  }

  // Methods
  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassModelDirectory () { return _getModelDirectory(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }
  public int _getPreferredStepsPerDisplay () { return 1; }

  // Model variables
  public double theta = 45; // degrees
  public double theta_round;
  public double theta_round2;
  public double a;
  public double a_round;
  public double a_round2;
  public double b;
  public double b_round;
  public double b_round2;
  public double c;
  /**
   * Controls whether _updateModel runs _constraints1. It is toggled through
   * _setPageEnabled("FixRel Page").
   */
  private boolean _isEnabled_constraints1 = true;


  // Methods to comply with the Model pattern
  public void _resetModel () {
      // Only the flag and theta are restored; a, b and their rounded forms are recomputed on the
      // next update.
      _isEnabled_constraints1 = true;
      theta = 45;
  }
  public void _initializeSolvers () {
  }
  public void _initializeModel () {
      __shouldBreak = false;
      _initializeSolvers();
  }
  public void _automaticResetSolvers () {
  }
  public void _resetSolvers () {
  }
  public void _stepModel () {
      __shouldBreak = false;
  }
  public void _updateModel () {
      __shouldBreak = false;
      if(_isEnabled_constraints1) _constraints1();
      if (__shouldBreak) return;
  }
  public void _freeMemory () { 
    System.gc();
  }

  // Action methods
  public void _setPageEnabled(final String pageName, final boolean newState) { // key is used to identify which constraints
    boolean pageFound = false;
    // Only "FixRel Page" is recognised. Any other name prints a warning and changes nothing.
    if ("FixRel Page".equals(pageName)) { pageFound=true; _isEnabled_constraints1 = newState; }
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }
  public void _constraints1() {
      // Degrees become radians via theta*2*3.1415/360. For theta = 45 this is 0.785375, so a ≈
      // 0.70712, a_round = round(70.712) = 71 and a_round2 = 0.71.
      a = Math.cos((theta*2*3.1415)/360);
      a_round = Math.round(a*100);
      a_round2 = a_round/100;
      b = Math.sin((theta*2*3.1415)/360);
      b_round = Math.round(b*100);
      b_round2 = b_round/100;
      c = 1.0;
      // For theta = 45, theta_round = 45 and theta_round2 = 4.5.
      theta_round = Math.round(theta);
      theta_round2 = theta_round/10;
  }
  /**
   * Centres the a label halfway along the horizontal side, of length a.
   */
  public double _method_for_a_x () { // Element x position
   return a/2.0; 
  }
  public double _method_for_b_x () { // Element x position
   // Places the b label 0.05 right of the vertical side at x = a, halfway up its height b.
   return a + .05; 
  }
  public double _method_for_b_y () { // Element y position
   return b/2.0; 
  }
  public double _method_for_b_transformation () { // Element transformation
   // Fixed rotation equal to minus half of 3.1415, the factor used in _constraints1.
   return -1.57075; 
  }
  public double _method_for_c_x () { // Element x position
   // Offsets the c label by 0.04 left and, in _method_for_c_y, 0.04 up from the point (a/2, b/2).
   return a/2.0 - .04; 
  }
  public double _method_for_c_y () { // Element y position
   return b/2 + .04; 
  }
  public double _method_for_c_transformation () { // Element transformation
   // Takes theta's share of 6.283, roughly 2π. For theta = 45 this gives 0.785375, so the label
   // turns with the angle.
   return (theta/360)*6.283; 
  }
  public void _method_for_slider_action () { // slider action
   // Moving the slider reruns the inherited _initialize, so values derived from theta follow the
   // new angle.
   _initialize(); 
  }

}
