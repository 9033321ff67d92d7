// Stand-in for the Open Source Physics ElementText, written from what this project calls: not the
// real library.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text in lineColor, centred in its box and turned by transformation (radians, counterclockwise)
 * about x,y.
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = null;
  public double transformation = 0;

  void draw(DrawingPanel2D panel, Graphics2D g) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.rotate(-transformation,panel.toPixelX(x),panel.toPixelY(y));
    if (font!=null) g2.setFont(font);
    FontMetrics metrics = g2.getFontMetrics();
    double left = panel.toPixelX(startX()), right = panel.toPixelX(startX()+sizeX);
    double top = panel.toPixelY(startY()+sizeY), bottom = panel.toPixelY(startY());
    g2.setColor(lineColor);
    g2.drawString(text,(float) (left+right-metrics.stringWidth(text))/2,(float) (top+bottom+metrics.getAscent()-metrics.getDescent())/2);
    g2.dispose();
  }
}
