// Stand-in for the EJS library's ControlSlider, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider that shows its value in its border, formatted by a DecimalFormat pattern. With
 * "closest", a user's value snaps to the nearest of its "ticks" (evenly spread from minimum to
 * maximum). A user's change sets the variable of "variable" and runs the "action".
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private DecimalFormat format = new DecimalFormat("0.00");
  private double value = 0;
  private int ticks = 0;
  private boolean closest = false, setting = false;

  public ControlSlider() {
    border.setTitleJustification(TitledBorder.CENTER);
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (!setting) userChanged(slider.getDoubleValue());
    });
  }

  public Object getObject() { return slider; }

  private void userChanged(double newValue) {
    if (closest && ticks>1) {
      double min = slider.getDoubleMinimum(), step = (slider.getDoubleMaximum()-min)/(ticks-1);
      newValue = min+Math.round((newValue-min)/step)*step;
    }
    setDouble(newValue);
    changed("variable",newValue,"action");
  }

  /** Shows the value without calling back */
  private void setDouble(double newValue) {
    value = newValue;
    setting = true;
    slider.setDoubleValue(value);
    setting = false;
    border.setTitle(format.format(value));
    slider.repaint();
  }

  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable": case "value": setDouble(toDouble(newValue)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(newValue)); setDouble(value); break;
      case "maximum": slider.setDoubleMaximum(toDouble(newValue)); setDouble(value); break;
      case "format": format = new DecimalFormat(newValue.toString()); setDouble(value); break;
      case "ticks": ticks = (int) toDouble(newValue); break;
      case "closest": closest = toBoolean(newValue); break;
      case "size": slider.setPreferredSize(toDimension(newValue)); break;
      default: throw new IllegalArgumentException("No property "+property);
    }
  }
}
