// Stand-in for the EJS library's ControlPanel, written from what this project calls: not the real
// library.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel of the view that holds other elements.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value)); break;
      case "borderType":
        if (!"LOWERED_ETCHED".equals(value)) throw new IllegalArgumentException("No border "+value);
        panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: throw new IllegalArgumentException("No property "+property);
    }
  }
}
