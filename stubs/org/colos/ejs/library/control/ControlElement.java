// Stand-in for the EJS library's element of a view, written from what this project calls: not the
// real library.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

/**
 * One element of a view, set through named properties. A value is a literal, the bare name of a
 * variable of the control, or "%name%" and "%target.method()%": the last three bind the property,
 * which then takes the value at each update. The properties "action", "onExit" and
 * "_ejs_SecondAction_" are actions that the element runs.
 */
public abstract class ControlElement {
  protected EjsControl control = null;
  private final Map<String,String> bindings = new HashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();
  private String position = null;

  public ControlElement setProperty(String property, String value) {
    switch (property) {
      case "action": case "onExit": case "_ejs_SecondAction_": actions.put(property,value); return this;
      case "position": position = Character.toUpperCase(value.charAt(0))+value.substring(1); return this;
      case "parent": control.getElement(value).add(this,position); return this;
    }
    String expression = null;
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) expression = value.substring(1,value.length()-1);
    else if (control.isVariable(value)) expression = value;
    if (expression==null) {
      bindings.remove(property);
      apply(property,value);
    }
    else {
      bindings.put(property,expression);
      apply(property,control.valueOf(expression));
    }
    return this;
  }

  /** The object this element shows */
  public abstract Object getObject();

  public Component getComponent() {
    Object object = getObject();
    return (object instanceof Component) ? (Component) object : null;
  }

  /** Sets a property to a literal (a String) or to the value of its binding */
  protected abstract void apply(String property, Object value);

  /** Adds a child element at a BorderLayout position (or null) */
  protected void add(ControlElement child, String position) {
    ((Container) getComponent()).add(child.getComponent(),position);
  }

  /** The bound properties take their values */
  public void update() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) apply(binding.getKey(),control.valueOf(binding.getValue()));
  }

  /** The simulation has been reset */
  public void reset() {}

  /** A user's change: the variable bound to the property takes it, then the action runs */
  protected void changed(String property, Object value, String action) {
    String variable = bindings.get(property);
    if (variable!=null) control.setVariable(variable,value);
    fire(action);
  }

  /** Runs an action, then the second action, unless the control keeps away from the model */
  protected void fire(String action) {
    if (!control.isUpdatingSimulation()) return;
    control.call(actions.get(action));
    control.call(actions.get("_ejs_SecondAction_"));
  }

  // Conversions of property values

  static protected double toDouble(Object value) {
    return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static protected boolean toBoolean(Object value) {
    return (value instanceof Boolean) ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** "w,h", "x,y" or "r,g,b" */
  static protected int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i=0; i<parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  static protected Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0],size[1]);
  }

  /** A colour by its name in java.awt.Color (RED, green) or "r,g,b" */
  static protected Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.indexOf(',')>=0) {
      int[] rgb = toInts(text);
      return new Color(rgb[0],rgb[1],rgb[2]);
    }
    try { return (Color) Color.class.getField(text).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour "+text); }
  }

  /** "border", or "FLOW:align,hgap,vgap" with align left, center or right */
  static protected LayoutManager toLayout(Object value) {
    String[] parts = value.toString().split(":");
    if (parts[0].equalsIgnoreCase("border")) return new BorderLayout();
    if (!parts[0].equalsIgnoreCase("flow")) throw new IllegalArgumentException("No layout "+value);
    String[] args = parts[1].split(",");
    int align = args[0].equalsIgnoreCase("left") ? FlowLayout.LEFT : args[0].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align,Integer.parseInt(args[1].trim()),Integer.parseInt(args[2].trim()));
  }
}
