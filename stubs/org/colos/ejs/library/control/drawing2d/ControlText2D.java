// Stand-in for the EJS library's ControlText2D, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

/**
 * A text in a box of sizeX by sizeY, turned by "transformation" (an angle in radians) about x,y.
 * A number is shown as it is, without ".0" when it is whole. A font is "name,STYLE,size".
 */
public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  public Object getObject() { return text; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "text":
        boolean whole = (value instanceof Double) && (Double) value==Math.rint((Double) value);
        text.text = whole ? String.valueOf(((Double) value).longValue()) : value.toString();
        break;
      case "font": text.font = Font.decode(value.toString().replace(',','-')); break;
      case "transformation": text.transformation = toDouble(value); break;
      default: super.apply(property,value);
    }
  }
}
