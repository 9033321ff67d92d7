// Stand-in for the EJS library's ControlFrame, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view. Its object is the JFrame, or, once captured, the JPanel that holds its
 * content, shown elsewhere while the frame itself stays hidden. Closing the frame runs "onExit"
 * and, with "exit" true, ends the program. With "waitForReset" the frame is shown only after the
 * simulation's first reset.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private final JFrame frame = new JFrame(EjsControl.getScreenConfiguration());
  private boolean visible = true, waitForReset = false, exit = false, captured = false;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        fire("onExit");
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  public Object getObject() { return captured ? content : frame; }

  /** Takes the content out of the frame, to be shown elsewhere; the frame is no longer shown */
  public JPanel capture() {
    captured = true;
    frame.setVisible(false);
    return content;
  }

  public void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (!captured && !waitForReset) frame.setVisible(visible);
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": content.setLayout(toLayout(value)); break;
      case "background": content.setBackground(toColor(value)); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location":
        int[] xy = toInts(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x+xy[0],screen.y+xy[1]);
        break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default: throw new IllegalArgumentException("No property "+property);
    }
  }
}
