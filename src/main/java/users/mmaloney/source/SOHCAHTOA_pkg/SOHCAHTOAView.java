package users.mmaloney.source.SOHCAHTOA_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * SOHCAHTOAView - the view class 
 */
class SOHCAHTOAView extends EjsControl implements View {
  private SOHCAHTOASimulation _simulation;
  private SOHCAHTOA _model;

  // Public variables
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementArrow B_Y;
  public ElementArrow A_X;
  public ElementArrow C_HYP;
  public ElementText a;
  public ElementText b;
  public ElementText c;
  public ElementText theta;
  public ElementText deg_sym;
  public JPanel buttonsPanel;
  public JSliderDouble slider;

  // Constructor
  public SOHCAHTOAView (SOHCAHTOASimulation  _simulation, String _name, Frame _frame) {
    // The name and frame go straight to EjsControl. The constructor itself only wires the model
    // and builds the elements.
    super (_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation's model must be a SOHCAHTOA, or this cast throws ClassCastException.
    _model = (SOHCAHTOA) _simulation.getModel();
    // The model gets its back-reference before _resetModel runs, so code reached from the reset
    // can already use the view.
    _model._view = this;
    addTarget ("_simulation",_simulation);
    addTarget ("_model",_model);
    _model._resetModel();
    initialize ();
    setUpdateSimulation(false); // Now initialization is done for sure
    // When jnlp.codebase is unset, new URL gets null and throws. The empty catch then keeps the
    // default code base.
    try {setUserCodebase (new URL(System.getProperty("jnlp.codebase")));} catch (Exception _e) {} // Assume regular code base
    update ();
    // invokeAndWait throws an Error if it is called from the event thread, so controls are built
    // directly when already on it. Otherwise this thread blocks until every element exists, so the
    // update() that follows sees them all. A failure in createControl is only printed, and
    // construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl(); else  // Runs in the AWT/swing thread
    try {
      SwingUtilities.invokeAndWait(new Runnable () {
        public void run () {
          createControl();
        }
      }); // invokeAndWait
    } catch (InvocationTargetException _ex){_ex.printStackTrace();} 
    catch (InterruptedException _ex){_ex.printStackTrace();} // try - catch
    addElementsMenuEntries();
    update();
    // Simulation updates are turned back on only after every element exists and has been refreshed
    // once.
    setUpdateSimulation(true);
    // Each name listened to here has a matching case in read(String), blockVariable and
    // propagateValues. A new variable must be added to all four places, or its changes will not
    // reach the model.
    addListener ( "theta"     ,"apply(\"theta\")");
    addListener ( "theta_round"     ,"apply(\"theta_round\")");
    addListener ( "theta_round2"     ,"apply(\"theta_round2\")");
    addListener ( "a"     ,"apply(\"a\")");
    addListener ( "a_round"     ,"apply(\"a_round\")");
    addListener ( "a_round2"     ,"apply(\"a_round2\")");
    addListener ( "b"     ,"apply(\"b\")");
    addListener ( "b_round"     ,"apply(\"b_round\")");
    addListener ( "b_round2"     ,"apply(\"b_round2\")");
    addListener ( "c"     ,"apply(\"c\")");
  } // constructor

  /**
   * Nothing is read in bulk. Values are read one at a time through read(String).
   */
  public void read() {} // Nothing to do
  /**
   * Copies one value from the view into the model field of the same name. It also reopens
   * propagation for that variable, which undoes an earlier blockVariable call. Names with no case
   * here are ignored.
   */
  public void read(String _variableName) {
    if ("theta".equals(_variableName)) { // Read the value from the variable
      _model.theta = getDouble("theta");
      // Defaults to be applied to all Elements associated with "theta"
      __theta_canBeChanged__ = true;
    } // end of theta
    if ("theta_round".equals(_variableName)) { // Read the value from the variable
      _model.theta_round = getDouble("theta_round");
      // Defaults to be applied to all Elements associated with "theta_round"
      __theta_round_canBeChanged__ = true;
    } // end of theta_round
    if ("theta_round2".equals(_variableName)) { // Read the value from the variable
      _model.theta_round2 = getDouble("theta_round2");
      // Defaults to be applied to all Elements associated with "theta_round2"
      __theta_round2_canBeChanged__ = true;
    } // end of theta_round2
    if ("a".equals(_variableName)) { // Read the value from the variable
      _model.a = getDouble("a");
      // Defaults to be applied to all Elements associated with "a"
      __a_canBeChanged__ = true;
    } // end of a
    if ("a_round".equals(_variableName)) { // Read the value from the variable
      _model.a_round = getDouble("a_round");
      // Defaults to be applied to all Elements associated with "a_round"
      __a_round_canBeChanged__ = true;
    } // end of a_round
    if ("a_round2".equals(_variableName)) { // Read the value from the variable
      _model.a_round2 = getDouble("a_round2");
      // Defaults to be applied to all Elements associated with "a_round2"
      __a_round2_canBeChanged__ = true;
    } // end of a_round2
    if ("b".equals(_variableName)) { // Read the value from the variable
      _model.b = getDouble("b");
      // Defaults to be applied to all Elements associated with "b"
      __b_canBeChanged__ = true;
    } // end of b
    if ("b_round".equals(_variableName)) { // Read the value from the variable
      _model.b_round = getDouble("b_round");
      // Defaults to be applied to all Elements associated with "b_round"
      __b_round_canBeChanged__ = true;
    } // end of b_round
    if ("b_round2".equals(_variableName)) { // Read the value from the variable
      _model.b_round2 = getDouble("b_round2");
      // Defaults to be applied to all Elements associated with "b_round2"
      __b_round2_canBeChanged__ = true;
    } // end of b_round2
    if ("c".equals(_variableName)) { // Read the value from the variable
      _model.c = getDouble("c");
      // Defaults to be applied to all Elements associated with "c"
      __c_canBeChanged__ = true;
    } // end of c
  } // end of read(String name)

  /**
   * _isPlaying and _isPaused are pushed on every call. Each model variable is pushed only while
   * its flag is true, so a blocked variable keeps whatever value the view holds.
   */
  public void propagateValues() { // Put all the Variables into their Visual Elements
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__theta_canBeChanged__) {
      setValue ( "theta",_model.theta);
    } // end of if CanChange
    if (__theta_round_canBeChanged__) {
      setValue ( "theta_round",_model.theta_round);
    } // end of if CanChange
    if (__theta_round2_canBeChanged__) {
      setValue ( "theta_round2",_model.theta_round2);
    } // end of if CanChange
    if (__a_canBeChanged__) {
      setValue ( "a",_model.a);
    } // end of if CanChange
    if (__a_round_canBeChanged__) {
      setValue ( "a_round",_model.a_round);
    } // end of if CanChange
    if (__a_round2_canBeChanged__) {
      setValue ( "a_round2",_model.a_round2);
    } // end of if CanChange
    if (__b_canBeChanged__) {
      setValue ( "b",_model.b);
    } // end of if CanChange
    if (__b_round_canBeChanged__) {
      setValue ( "b_round",_model.b_round);
    } // end of if CanChange
    if (__b_round2_canBeChanged__) {
      setValue ( "b_round2",_model.b_round2);
    } // end of if CanChange
    if (__c_canBeChanged__) {
      setValue ( "c",_model.c);
    } // end of if CanChange
  } // end of propagateValues()
  
  /**
   * Stops propagateValues from writing this one variable back into its elements. The block lasts
   * until read(String) or reset() sets the flag to true again. Unknown names change nothing.
   */
  public void blockVariable(String variableName) {	// Block the propagation of one of the variables to be applied to the Views fields
    if ("theta".equals(variableName)) {
      __theta_canBeChanged__ = false;
    } // end of if theta
    if ("theta_round".equals(variableName)) {
      __theta_round_canBeChanged__ = false;
    } // end of if theta_round
    if ("theta_round2".equals(variableName)) {
      __theta_round2_canBeChanged__ = false;
    } // end of if theta_round2
    if ("a".equals(variableName)) {
      __a_canBeChanged__ = false;
    } // end of if a
    if ("a_round".equals(variableName)) {
      __a_round_canBeChanged__ = false;
    } // end of if a_round
    if ("a_round2".equals(variableName)) {
      __a_round2_canBeChanged__ = false;
    } // end of if a_round2
    if ("b".equals(variableName)) {
      __b_canBeChanged__ = false;
    } // end of if b
    if ("b_round".equals(variableName)) {
      __b_round_canBeChanged__ = false;
    } // end of if b_round
    if ("b_round2".equals(variableName)) {
      __b_round2_canBeChanged__ = false;
    } // end of if b_round2
    if ("c".equals(variableName)) {
      __c_canBeChanged__ = false;
    } // end of if c
  } // end of blockVariable(String variableName)

  private void createControl() { 
    // This 100x100 frame is added first and is never made visible. reset() does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_") // variable=_TOP_SECRET_
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100")
    ; 
    // Closing this frame runs _model._onExit() and, with exit set to true, ends the program. Its
    // title here and in reset() must be kept alike, or a reset changes it.
    drawingFrame = (Component) addElement (new ControlFrame(),"drawingFrame").setProperty ( // variable=drawingFrame
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=drawingFrame
        "exit","true"
    ).setProperty ( // variable=drawingFrame
        "onExit","_model._onExit()"
    ).setProperty ( // variable=drawingFrame
        "waitForReset","true"
    ).setProperty ( // variable=drawingFrame
        "title","SOACAHTOA"
    ).setProperty ( // variable=drawingFrame
        "layout","border"
    ).setProperty ( // variable=drawingFrame
        "visible","true"
    ).setProperty ( // variable=drawingFrame
        "location","0,0"
    ).setProperty ( // variable=drawingFrame
        "size","600,650"
    ).setProperty ( // variable=drawingFrame
        "background","WHITE"
    ).getObject ();
    // Autoscale is off, and both axes are fixed at -0.2 to 1.2. The frame therefore does not
    // rescale as a and b change, and the 0.2 margin leaves room for the labels placed below and
    // left of the origin.
    drawingPanel = (DrawingPanel2D) addElement (
        new ControlDrawingPanel (),"drawingPanel"
    ).setProperty ( // variable=drawingPanel
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=drawingPanel
        "position","center"
    ).setProperty ( // variable=drawingPanel
        "parent","drawingFrame"
    ).setProperty ( // variable=drawingPanel
        "autoscaleX","false"
    ).setProperty ( // variable=drawingPanel
        "autoscaleY","false"
    ).setProperty ( // variable=drawingPanel
        "minimumX","-0.2"
    ).setProperty ( // variable=drawingPanel
        "maximumX","1.2"
    ).setProperty ( // variable=drawingPanel
        "minimumY","-.2"
    ).setProperty ( // variable=drawingPanel
        "maximumY","1.2"
    ).setProperty ( // variable=drawingPanel
        "aliasing","true"
    ).getObject ();
    // B_Y starts at (a, 0), where A_X ends, and rises by b, so A_X, B_Y and C_HYP together close a
    // right triangle. With a = 0.6 and b = 0.8 the corners are (0,0), (0.6,0) and (0.6,0.8).
    B_Y = (ElementArrow) addElement (
        new ControlArrow2D (),"B_Y"
    ).setProperty ( // variable=B_Y
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=B_Y
        "parent","drawingPanel"
    ).setProperty ( // variable=B_Y
        "x","a"
    ).setProperty ( // variable=B_Y
        "y","0"
    ).setProperty ( // variable=B_Y
        "sizeX","0"
    ).setProperty ( // variable=B_Y
        "sizeY","b"
    ).setProperty ( // variable=B_Y
        "style","ARROW"
    ).setProperty ( // variable=B_Y
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=B_Y
        "lineColor","BLUE"
    ).setProperty ( // variable=B_Y
        "fillColor","BLUE"
    ).setProperty ( // variable=B_Y
        "lineWidth","4"
    ).getObject ();
    A_X = (ElementArrow) addElement (
        new ControlArrow2D (),"A_X"
    ).setProperty ( // variable=A_X
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=A_X
        "parent","drawingPanel"
    ).setProperty ( // variable=A_X
        "x","0"
    ).setProperty ( // variable=A_X
        "y","0"
    ).setProperty ( // variable=A_X
        "sizeX","a"
    ).setProperty ( // variable=A_X
        "sizeY","0"
    ).setProperty ( // variable=A_X
        "visible","true"
    ).setProperty ( // variable=A_X
        "style","ARROW"
    ).setProperty ( // variable=A_X
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=A_X
        "lineColor","RED"
    ).setProperty ( // variable=A_X
        "fillColor","RED"
    ).setProperty ( // variable=A_X
        "lineWidth","4"
    ).getObject ();
    // The hypotenuse starts at A_X's origin and ends at (a, b), the tip of B_Y. Its x and y are
    // constants, but sizeX and sizeY are bound to a and b. That is why reset() restores the first
    // two and leaves the others to the model.
    C_HYP = (ElementArrow) addElement (
        new ControlArrow2D (),"C_HYP"
    ).setProperty ( // variable=C_HYP
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=C_HYP
        "parent","drawingPanel"
    ).setProperty ( // variable=C_HYP
        "x","0"
    ).setProperty ( // variable=C_HYP
        "y","0"
    ).setProperty ( // variable=C_HYP
        "sizeX","a"
    ).setProperty ( // variable=C_HYP
        "sizeY","b"
    ).setProperty ( // variable=C_HYP
        "style","ARROW"
    ).setProperty ( // variable=C_HYP
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=C_HYP
        "lineColor","128,64,192"
    ).setProperty ( // variable=C_HYP
        "fillColor","128,64,192"
    ).setProperty ( // variable=C_HYP
        "lineWidth","4"
    ).getObject ();
    // Values wrapped in % are bound to model variables or methods rather than taken literally, so
    // this label's position and text follow the model on each update. The a label shows a_round2,
    // not a.
    a = (ElementText) addElement (
        new ControlText2D (),"a"
    ).setProperty ( // variable=a
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=a
        "parent","drawingPanel"
    ).setProperty ( // variable=a
        "x","%_model._method_for_a_x()%"
    ).setProperty ( // variable=a
        "y","-.05"
    ).setProperty ( // variable=a
        "sizeX",".12"
    ).setProperty ( // variable=a
        "sizeY",".05"
    ).setProperty ( // variable=a
        "text","%a_round2%"
    ).setProperty ( // variable=a
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=a
        "lineColor","RED"
    ).setProperty ( // variable=a
        "fillColor","RED"
    ).getObject ();
    b = (ElementText) addElement (
        new ControlText2D (),"b"
    ).setProperty ( // variable=b
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=b
        "parent","drawingPanel"
    ).setProperty ( // variable=b
        "x","%_model._method_for_b_x()%"
    ).setProperty ( // variable=b
        "y","%_model._method_for_b_y()%"
    ).setProperty ( // variable=b
        "sizeX",".12"
    ).setProperty ( // variable=b
        "sizeY",".05"
    ).setProperty ( // variable=b
        "transformation","%_model._method_for_b_transformation()%"
    ).setProperty ( // variable=b
        "text","%b_round2%"
    ).setProperty ( // variable=b
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=b
        "elementposition","CENTERED"
    ).setProperty ( // variable=b
        "lineColor","BLUE"
    ).setProperty ( // variable=b
        "fillColor","BLUE"
    ).getObject ();
    // The c label's text is the fixed string "1.0", not a bound value. reset() writes the same
    // string back.
    c = (ElementText) addElement (
        new ControlText2D (),"c"
    ).setProperty ( // variable=c
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=c
        "parent","drawingPanel"
    ).setProperty ( // variable=c
        "x","%_model._method_for_c_x()%"
    ).setProperty ( // variable=c
        "y","%_model._method_for_c_y()%"
    ).setProperty ( // variable=c
        "sizeX",".12"
    ).setProperty ( // variable=c
        "sizeY",".05"
    ).setProperty ( // variable=c
        "transformation","%_model._method_for_c_transformation()%"
    ).setProperty ( // variable=c
        "text","1.0"
    ).setProperty ( // variable=c
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=c
        "elementposition","CENTERED"
    ).setProperty ( // variable=c
        "lineColor","128,64,192"
    ).setProperty ( // variable=c
        "fillColor","128,64,192"
    ).getObject ();
    // The theta label shows theta_round and sits just left of and below the origin, next to
    // deg_sym.
    theta = (ElementText) addElement (
        new ControlText2D (),"theta"
    ).setProperty ( // variable=theta
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=theta
        "parent","drawingPanel"
    ).setProperty ( // variable=theta
        "x","-.03"
    ).setProperty ( // variable=theta
        "y","-.01"
    ).setProperty ( // variable=theta
        "sizeX",".1"
    ).setProperty ( // variable=theta
        "sizeY",".05"
    ).setProperty ( // variable=theta
        "text","%theta_round%"
    ).setProperty ( // variable=theta
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=theta
        "elementposition","NORTH_EAST"
    ).getObject ();
    // Draws a small "o" after the theta label as a degree mark. Its offsets are in panel units, so
    // they stay put when a and b change.
    deg_sym = (ElementText) addElement (
        new ControlText2D (),"deg_sym"
    ).setProperty ( // variable=deg_sym
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=deg_sym
        "parent","drawingPanel"
    ).setProperty ( // variable=deg_sym
        "x","-.01"
    ).setProperty ( // variable=deg_sym
        "y","-.0"
    ).setProperty ( // variable=deg_sym
        "sizeX",".02"
    ).setProperty ( // variable=deg_sym
        "sizeY",".02"
    ).setProperty ( // variable=deg_sym
        "text","o"
    ).setProperty ( // variable=deg_sym
        "elementposition","NORTH_EAST"
    ).getObject ();
    // The panel is centered with no gaps around the slider, at the south edge of drawingFrame.
    buttonsPanel = (JPanel) addElement (
        new ControlPanel (),"buttonsPanel"
    ).setProperty ( // variable=buttonsPanel
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=buttonsPanel
        "position","south"
    ).setProperty ( // variable=buttonsPanel
        "parent","drawingFrame"
    ).setProperty ( // variable=buttonsPanel
        "layout","FLOW:center,0,0"
    ).setProperty ( // variable=buttonsPanel
        "borderType","LOWERED_ETCHED"
    ).getObject ();
    // The slider writes straight into theta. Its 91 ticks over 0–90 fall on every whole degree,
    // and closest snaps the value to the nearest tick, so 37.4 becomes 37. The action calls into
    // the model after each change.
    slider = (JSliderDouble) addElement (
        new ControlSlider (),"slider"
    ).setProperty ( // variable=slider
        "_ejs_SecondAction_","updateAfterModelAction()"
    ).setProperty ( // variable=slider
        "parent","buttonsPanel"
    ).setProperty ( // variable=slider
        "variable","theta"
    ).setProperty ( // variable=slider
        "value","45"
    ).setProperty ( // variable=slider
        "minimum","0.0"
    ).setProperty ( // variable=slider
        "maximum","90"
    ).setProperty ( // variable=slider
        "format","0 degrees"
    ).setProperty ( // variable=slider
        "ticks","91"
    ).setProperty ( // variable=slider
        "closest","true"
    ).setProperty ( // variable=slider
        "action","_model._method_for_slider_action()"
    ).setProperty ( // variable=slider
        "size","500,60"
    ).getObject ();
  } // end of createControl()

  /**
   * Re-applies only the literal property values. Properties bound to model variables, such as
   * B_Y's x or A_X's sizeX, are not set here and come back from the model on the next update.
   */
  public void reset () { 
    getElement ( "drawingFrame" ).setProperty ( // variable=drawingFrame
        "title","SOACAHTOA"
    ).setProperty ( // variable=drawingFrame
        "visible","true"
    ).setProperty ( // variable=drawingFrame
        "background","WHITE"
    ) ;
    getElement ( "drawingPanel" ).setProperty ( // variable=drawingPanel
        "autoscaleX","false"
    ).setProperty ( // variable=drawingPanel
        "autoscaleY","false"
    ).setProperty ( // variable=drawingPanel
        "minimumX","-0.2"
    ).setProperty ( // variable=drawingPanel
        "maximumX","1.2"
    ).setProperty ( // variable=drawingPanel
        "minimumY","-.2"
    ).setProperty ( // variable=drawingPanel
        "maximumY","1.2"
    ).setProperty ( // variable=drawingPanel
        "aliasing","true"
    ) ;
    getElement ( "B_Y" ).setProperty ( // variable=B_Y
        "y","0"
    ).setProperty ( // variable=B_Y
        "sizeX","0"
    ).setProperty ( // variable=B_Y
        "style","ARROW"
    ).setProperty ( // variable=B_Y
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=B_Y
        "lineColor","BLUE"
    ).setProperty ( // variable=B_Y
        "fillColor","BLUE"
    ).setProperty ( // variable=B_Y
        "lineWidth","4"
    ) ;
    getElement ( "A_X" ).setProperty ( // variable=A_X
        "x","0"
    ).setProperty ( // variable=A_X
        "y","0"
    ).setProperty ( // variable=A_X
        "sizeY","0"
    ).setProperty ( // variable=A_X
        "visible","true"
    ).setProperty ( // variable=A_X
        "style","ARROW"
    ).setProperty ( // variable=A_X
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=A_X
        "lineColor","RED"
    ).setProperty ( // variable=A_X
        "fillColor","RED"
    ).setProperty ( // variable=A_X
        "lineWidth","4"
    ) ;
    getElement ( "C_HYP" ).setProperty ( // variable=C_HYP
        "x","0"
    ).setProperty ( // variable=C_HYP
        "y","0"
    ).setProperty ( // variable=C_HYP
        "style","ARROW"
    ).setProperty ( // variable=C_HYP
        "elementposition","NORTH_EAST"
    ).setProperty ( // variable=C_HYP
        "lineColor","128,64,192"
    ).setProperty ( // variable=C_HYP
        "fillColor","128,64,192"
    ).setProperty ( // variable=C_HYP
        "lineWidth","4"
    ) ;
    getElement ( "a" ).setProperty ( // variable=a
        "y","-.05"
    ).setProperty ( // variable=a
        "sizeX",".12"
    ).setProperty ( // variable=a
        "sizeY",".05"
    ).setProperty ( // variable=a
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=a
        "lineColor","RED"
    ).setProperty ( // variable=a
        "fillColor","RED"
    ) ;
    getElement ( "b" ).setProperty ( // variable=b
        "sizeX",".12"
    ).setProperty ( // variable=b
        "sizeY",".05"
    ).setProperty ( // variable=b
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=b
        "elementposition","CENTERED"
    ).setProperty ( // variable=b
        "lineColor","BLUE"
    ).setProperty ( // variable=b
        "fillColor","BLUE"
    ) ;
    getElement ( "c" ).setProperty ( // variable=c
        "sizeX",".12"
    ).setProperty ( // variable=c
        "sizeY",".05"
    ).setProperty ( // variable=c
        "text","1.0"
    ).setProperty ( // variable=c
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=c
        "elementposition","CENTERED"
    ).setProperty ( // variable=c
        "lineColor","128,64,192"
    ).setProperty ( // variable=c
        "fillColor","128,64,192"
    ) ;
    getElement ( "theta" ).setProperty ( // variable=theta
        "x","-.03"
    ).setProperty ( // variable=theta
        "y","-.01"
    ).setProperty ( // variable=theta
        "sizeX",".1"
    ).setProperty ( // variable=theta
        "sizeY",".05"
    ).setProperty ( // variable=theta
        "font","Trebuchet MS,PLAIN,10"
    ).setProperty ( // variable=theta
        "elementposition","NORTH_EAST"
    ) ;
    getElement ( "deg_sym" ).setProperty ( // variable=deg_sym
        "x","-.01"
    ).setProperty ( // variable=deg_sym
        "y","-.0"
    ).setProperty ( // variable=deg_sym
        "sizeX",".02"
    ).setProperty ( // variable=deg_sym
        "sizeY",".02"
    ).setProperty ( // variable=deg_sym
        "text","o"
    ).setProperty ( // variable=deg_sym
        "elementposition","NORTH_EAST"
    ) ;
    getElement ( "buttonsPanel" ).setProperty ( // variable=buttonsPanel
        "borderType","LOWERED_ETCHED"
    ) ;
    getElement ( "slider" ).setProperty ( // variable=slider
        "value","45"
    ).setProperty ( // variable=slider
        "minimum","0.0"
    ).setProperty ( // variable=slider
        "maximum","90"
    ).setProperty ( // variable=slider
        "format","0 degrees"
    ).setProperty ( // variable=slider
        "ticks","91"
    ).setProperty ( // variable=slider
        "closest","true"
    ).setProperty ( // variable=slider
        "size","500,60"
    ) ;
    // Every flag is reopened before super.reset(), so no block set before the reset survives it.
    __theta_canBeChanged__ = true;
    __theta_round_canBeChanged__ = true;
    __theta_round2_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __a_round_canBeChanged__ = true;
    __a_round2_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __b_round_canBeChanged__ = true;
    __b_round2_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    super.reset();
  } // end of reset() method

  // Flags telling whether each model variable may be propagated to the view

  private boolean __theta_canBeChanged__ = true;
  private boolean __theta_round_canBeChanged__ = true;
  private boolean __theta_round2_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __a_round_canBeChanged__ = true;
  private boolean __a_round2_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __b_round_canBeChanged__ = true;
  private boolean __b_round2_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;

} // end of SOHCAHTOAView class
