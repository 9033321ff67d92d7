// Stand-in for the Open Source Physics ElementArrow, written from what this project calls: not the
// real library.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * A line in lineColor with a head in fillColor at its end.
 */
public class ElementArrow extends Element {
  public float lineWidth = 1;

  void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixelX(startX()), y0 = panel.toPixelY(startY());
    double x1 = panel.toPixelX(startX()+sizeX), y1 = panel.toPixelY(startY()+sizeY);
    double length = Math.hypot(x1-x0,y1-y0);
    if (length==0) return;
    double head = Math.min(length,8+3*lineWidth), ux = (x1-x0)/length, uy = (y1-y0)/length;
    double baseX = x1-ux*head, baseY = y1-uy*head; // where the head starts
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(x0,y0,baseX,baseY));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1,y1);
    tip.lineTo(baseX-uy*head/2,baseY+ux*head/2);
    tip.lineTo(baseX+uy*head/2,baseY-ux*head/2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
