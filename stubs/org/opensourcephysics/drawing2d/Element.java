// Stand-in for the Open Source Physics 2D elements, written from what this project calls: not the
// real library.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Something drawn in a DrawingPanel2D, in the panel's units: from x,y by sizeX,sizeY, or centred at
 * x,y.
 */
public abstract class Element {
  public double x = 0, y = 0, sizeX = 0.1, sizeY = 0.1;
  public boolean visible = true, centered = false;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;

  protected double startX() { return centered ? x-sizeX/2 : x; }
  protected double startY() { return centered ? y-sizeY/2 : y; }

  abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
