// Stand-in for the EJS library's JSliderDouble, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider whose value is a double between a minimum and a maximum.
 */
public class JSliderDouble extends JSlider {
  static private final int STEPS = 100000; // steps of the underlying int slider

  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0,STEPS,0); }

  public double getDoubleMinimum() { return minimum; }
  public double getDoubleMaximum() { return maximum; }
  public void setDoubleMinimum(double value) { minimum = value; }
  public void setDoubleMaximum(double value) { maximum = value; }

  public double getDoubleValue() { return minimum+(maximum-minimum)*getValue()/STEPS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS)); }
}
