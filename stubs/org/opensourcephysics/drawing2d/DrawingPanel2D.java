// Stand-in for the Open Source Physics DrawingPanel2D, written from what this project calls: not
// the real library.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A white panel that draws its elements with x from minimumX to maximumX, left to right, and y
 * from minimumY to maximumY, bottom to top.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean antialiasing = false;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public double toPixelX(double x) { return (x-minimumX)*getWidth()/(maximumX-minimumX); }

  public double toPixelY(double y) { return getHeight()-(y-minimumY)*getHeight()/(maximumY-minimumY); }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    if (antialiasing) {
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }
    for (Element element : elements) if (element.visible) element.draw(this,g2);
    g2.dispose();
  }
}
