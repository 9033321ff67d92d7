/*
 * JUnit tests that run the SOHCAHTOA model in two hosts: as a pane placed in a caller's own frame,
 * and as an SOHCAHTOAApplet shown by AppletHost or started with no frame around it. The helpers
 * come from SOHCAHTOATest and run all Swing work on the event thread through onEdt. Each test
 * checks that the program's own window titled "SOACAHTOA" stays hidden, then reads the model's
 * labels, locale and Moodle connection through its public fields. Every frame is disposed after
 * each test, so no test sees another's windows.
 */
package users.mmaloney.source.SOHCAHTOA_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.colourAt;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.find;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.labels;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.onEdt;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.paint;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.programWindowShown;
import static users.mmaloney.source.SOHCAHTOA_pkg.SOHCAHTOATest.slide;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import host.AppletHost;

/**
 * The model embedded in another program's frame, and the applet in its host.
 */
public class SOHCAHTOAAppletTest {

  /**
   * Frame.getFrames lists every frame the JVM has made, shown or not, so disposing them all keeps
   * programWindowShown in a later test from finding a window left by an earlier one.
   */
  @After public void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /**
   * The applet is built on the test thread, but open runs on the event thread and sets the stub,
   * calls init and start, and shows the frame; invokeAndWait returns only after all of that is
   * done.
   */
  static SOHCAHTOAApplet openInHost(Map<String,String> parameters) throws Exception {
    SOHCAHTOAApplet applet = new SOHCAHTOAApplet();
    onEdt(() -> AppletHost.open(applet,parameters));
    return applet;
  }

  @Test public void theModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    JComponent pane = SOHCAHTOA.getModelPane(new String[0],frame);
    onEdt(() -> {
      frame.add(pane);
      frame.setSize(600,650);
      frame.setVisible(true);
    });
    // Getting the model pane must not show the program's own window: the pane is shown only inside
    // the caller's frame.
    assertFalse(programWindowShown());
    DrawingPanel2D panel = find(pane,DrawingPanel2D.class);
    JSliderDouble slider = find(pane,JSliderDouble.class);
    onEdt(() -> slider.setDoubleValue(30));
    BufferedImage image = paint(panel);
    // At 30 degrees, a = cos 30° ≈ 0.866 and b = sin 30° = 0.5, so the point (a, b/2) is the
    // middle of the vertical side, which must be blue.
    double a = Math.cos(Math.PI/6), b = Math.sin(Math.PI/6);
    assertEquals(0x0000FF,colourAt(image,panel,a,b/2));
    // The point (√0.5, 0.25) is where the vertical side stood at 45 degrees; at 30 degrees the
    // hypotenuse is at y = tan 30° × 0.707 ≈ 0.41 there, so the point lies inside the triangle and
    // must now be white.
    assertEquals(0xFFFFFF,colourAt(image,panel,Math.sqrt(0.5),b/2));
  }

  @Test public void theAppletRunsInItsHostsFrameWithItsParameters() throws Exception {
    SOHCAHTOAApplet applet = openInHost(Map.of("locale","es","MoodleURL","http://localhost/moodle"));
    assertNotNull(applet.getParentFrame());
    assertNotNull(find(applet.getContentPane(),DrawingPanel2D.class));
    assertFalse(programWindowShown());
    SOHCAHTOA model = (SOHCAHTOA) applet._model;
    assertEquals(LocaleItem.getLocaleItem("es"),model._simulation.getLocaleItem());
    assertEquals("45 degrees",((TitledBorder) model._view.slider.getBorder()).getTitle());
    // The connection reads its URL from the applet's "MoodleURL" parameter and keeps the applet
    // and simulation it was given.
    MoodleConnection moodle = model._simulation.eMersion;
    assertEquals("http://localhost/moodle",moodle.url);
    assertSame(applet,moodle.applet);
    assertSame(model._simulation,moodle.simulation);

    // Reset and re-initialise
    slide(model._view,30);
    assertEquals("0.87 0.5 30",labels(model._view));
    // Reset returns the model to its initial 45 degrees and also puts the slider back, not only
    // the labels.
    applet._reset();
    assertEquals("0.71 0.71 45",labels(model._view));
    assertEquals(45,model._view.slider.getDoubleValue(),1e-9);
    // Setting theta directly changes nothing shown until _initialize recomputes a and b from the
    // current state; unlike _reset, it keeps the new angle.
    model.theta = 60;
    applet._initialize();
    assertEquals("0.5 0.87 60",labels(model._view));
  }

  @Test public void theAppletWorksWithoutAParentFrame() throws Exception {
    SOHCAHTOAApplet applet = new SOHCAHTOAApplet();
    applet.setStub(new AppletHost(applet,Map.of()));
    // The stub is set and init is called without adding the applet to any frame, so it has no
    // Window ancestor and getParentFrame returns null.
    applet.init();
    assertNull(applet.getParentFrame());
    assertNotNull(find(applet.getContentPane(),DrawingPanel2D.class));
    assertFalse(programWindowShown());
    SOHCAHTOA model = (SOHCAHTOA) applet._model;
    // With no "locale" parameter the default locale item stays, and with no "MoodleURL" no
    // connection is made.
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
    assertNull(model._simulation.eMersion);
    slide(model._view,30);
    assertEquals("0.87 0.5 30",labels(model._view));
  }

  @Test public void stoppingEndsTheModel() throws Exception {
    SOHCAHTOA model = new SOHCAHTOA(new String[0]);
    Window window = (Window) model._view.drawingFrame;
    onEdt(model::_onExit);
    // Dispose makes the window undisplayable, so this shows that _onExit disposed the model's
    // window.
    assertFalse(window.isDisplayable());

    // The host stops the applet when its frame is closed
    SOHCAHTOAApplet applet = openInHost(Map.of());
    Frame host = applet.getParentFrame();
    // AppletHost's listener stops the applet on WINDOW_CLOSING, and the frame's DISPOSE_ON_CLOSE
    // then disposes it.
    onEdt(() -> host.dispatchEvent(new WindowEvent(host,WindowEvent.WINDOW_CLOSING)));
    assertFalse(host.isDisplayable());
  }
}
