// Stand-in for the EJS library's 2D drawable elements, written from what this project calls: not
// the real library.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * The properties that arrows and texts share: position, size, colours, visibility and
 * elementposition (NORTH_EAST: the element starts at x,y; CENTERED: it is centred there).
 */
public abstract class ControlElement2D extends ControlElement {
  protected void apply(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "elementposition":
        if (!"NORTH_EAST".equals(value) && !"CENTERED".equals(value)) throw new IllegalArgumentException("No position "+value);
        element.centered = "CENTERED".equals(value);
        break;
      default: throw new IllegalArgumentException("No property "+property);
    }
  }
}
