package users.mmaloney.source.SOHCAHTOA_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SOHCAHTOAApplet extends LauncherApplet {
  static {
    // A static block runs before init, so these tools are off before the applet touches
    // OSPRuntime.
    OSPRuntime.loadTranslatorTool = false;  //no translating in applet version
    OSPRuntime.loadVideoTool      = false;  //no video in applet version
    OSPRuntime.loadDataTool       = false;  //no data in applet version
    OSPRuntime.loadFourierTool    = false;  //no Fourier in applet version
    OSPRuntime.loadExportTool     = false;  //no export-to-jar in applet version
  }
  
  // Applet referencing the model
  public void init() {
    super.init(); // do this first
    // Prepend the resources path to the library
    ResourceLoader.addAppletSearchPath("/users/jdoe/source/");
    // Resources are searched relative to the applet codebase first, then by the plain model
    // directory.
    ResourceLoader.addSearchPath(getCodeBase()+SOHCAHTOA._getModelDirectory());
    ResourceLoader.addSearchPath(SOHCAHTOA._getModelDirectory());
    // Construct model
    if (getParentFrame()!=null) {
      _model = new SOHCAHTOA("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new SOHCAHTOA(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset () { _model._reset(); }
  public void _initialize () { _model._initialize(); }
  /**
   * Leaving the applet page ends the model through _onExit.
   */
  public void stop () { _model._onExit(); }
}
