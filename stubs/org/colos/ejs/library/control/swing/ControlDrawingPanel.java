// Stand-in for the EJS library's ControlDrawingPanel, written from what this project calls: not
// the real library.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A panel that draws 2D elements between fixed minimum and maximum values of x and y.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void add(ControlElement child, String position) { panel.addElement((Element) child.getObject()); }

  public void update() {
    super.update();
    panel.repaint();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": case "autoscaleY": // the scales stay fixed: no autoscale is drawn here
        if (toBoolean(value)) throw new IllegalArgumentException("No autoscale in this stand-in");
        break;
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "aliasing": panel.antialiasing = toBoolean(value); break;
      default: throw new IllegalArgumentException("No property "+property);
    }
    panel.repaint();
  }
}
