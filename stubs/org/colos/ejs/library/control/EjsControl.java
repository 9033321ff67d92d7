// Stand-in for the EJS library's EjsControl, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Holds the elements of a view by name, the variables they are bound to, and the objects whose
 * methods their actions call. A user's change of a bound element sets its variable, runs the
 * variable's listeners and then the element's action.
 */
public class EjsControl {
  static private GraphicsDevice defaultScreen = null; // null: the system's default screen

  private final Simulation simulation;
  private final String replacedWindow; // shown inside the caller's frame, not in a frame of its own
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /** The caller's frame is not needed: the caller adds the replaced window's content itself. */
  public EjsControl(Simulation simulation, String windowName, Frame parent) {
    this.simulation = simulation;
    replacedWindow = windowName;
  }

  /** Frames open on screen device n; a number that names no device leaves the default screen */
  static public void setDefaultScreen(int n) {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (n>=0 && n<devices.length) defaultScreen = devices[n];
  }

  static public GraphicsConfiguration getScreenConfiguration() {
    GraphicsDevice device = defaultScreen;
    if (device==null) device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
    return device.getDefaultConfiguration();
  }

  public void addTarget(String name, Object target) { targets.put(name,target); }

  /** Nothing to prepare: the control starts empty */
  public void initialize() {}

  /** When false, no change in the view calls back into the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public boolean isUpdatingSimulation() { return updateSimulation; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Where the view puts the model's variables: see update() */
  public void propagateValues() {}

  /** The model's variables into the control, then into the bound properties */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name,element);
    if (name.equals(replacedWindow) && element instanceof ControlFrame) ((ControlFrame) element).capture();
    return element;
  }

  /** The elements of this stand-in have no menus: nothing to add */
  public void addElementsMenuEntries() {}

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Tells every element that the simulation has been reset */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  // Variables

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public void setValue(String variable, double value) { variables.put(variable,value); }

  public void setValue(String variable, boolean value) { variables.put(variable,value); }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

  public boolean isVariable(String name) { return variables.containsKey(name); }

  /** A change that the view made: the variable takes it and its listeners run */
  public void setVariable(String variable, Object value) {
    variables.put(variable,value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable,new ArrayList<String>())) call(action);
  }

  /** The value of a variable, or of a method call such as "_model.method()" */
  public Object valueOf(String expression) {
    return (expression.indexOf('(')<0) ? variables.get(expression) : call(expression);
  }

  /**
   * Calls "target.method(args)" on a target given to addTarget, or "method(args)" on the
   * simulation; the arguments are strings in quotes. Null calls nothing.
   */
  public Object call(String expression) {
    if (expression==null) return null;
    int open = expression.indexOf('('), dot = expression.lastIndexOf('.',open);
    Object target = (dot<0) ? simulation : targets.get(expression.substring(0,dot).trim());
    String name = expression.substring(dot+1,open).trim();
    String argText = expression.substring(open+1,expression.lastIndexOf(')')).trim();
    Object[] args = argText.isEmpty() ? new Object[0] : argText.split(",");
    for (int i=0; i<args.length; i++) args[i] = ((String) args[i]).trim().replaceAll("^\"|\"$","");
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount()==args.length) {
          method.setAccessible(true);
          return method.invoke(target,args);
        }
      }
    }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException("Calling "+expression,exc); }
    throw new IllegalArgumentException("No method for "+expression);
  }
}
