// Stand-in for the EJS library's View, written from what this project calls: not the real library.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * A view holds the model's variables in its elements: it reads them back into the model and puts
 * them into the elements.
 */
public interface View {
  public void read();
  public void read(String variable);
  public void propagateValues();
  public void blockVariable(String variable);
  public void reset();
  /** Puts the model's variables into the view, then into the bound properties, and repaints */
  public void update();
  public Component getComponent(String name);
  public ControlElement getElement(String name);
}
