// Stand-in for the EJS library's ControlArrow2D, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow from x,y by sizeX,sizeY.
 */
public class ControlArrow2D extends ControlElement2D {
  private final ElementArrow arrow = new ElementArrow();

  public Object getObject() { return arrow; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "style": // ARROW, the only style drawn here
        if (!"ARROW".equals(value)) throw new IllegalArgumentException("No style "+value);
        break;
      case "lineWidth": arrow.lineWidth = (float) toDouble(value); break;
      default: super.apply(property,value);
    }
  }
}
