/*
 * JUnit tests and shared helpers for the SOHCAHTOA desktop program and its model's static calls. A
 * test builds a model, which opens its window, then moves the slider on the event thread through
 * slide and reads the labels back as "a b theta". It checks the drawn picture by painting the
 * DrawingPanel2D into an image and sampling pixels at world coordinates. Closing the window is
 * tested in a separate JVM, because it ends the program. The look-and-feel and screen tests change
 * global Swing and system state and restore it in finally blocks; the screen test needs at least
 * two screen devices.
 */
package users.mmaloney.source.SOHCAHTOA_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The desktop program: start, slider, close, and the model's public calls and start options.
 */
public class SOHCAHTOATest {

  /**
   * Disposes every frame, shown or hidden, so a model's window from one test is not counted by
   * programWindowShown in the next.
   */
  @After public void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /**
   * invokeAndWait blocks until the runnable has run on the event thread, so the checks that follow
   * see its effects; calling it from the event thread itself throws an Error.
   */
  static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  /** Moves the slider as a user's drag does */
  static void slide(SOHCAHTOAView view, double value) throws Exception {
    onEdt(() -> view.slider.setDoubleValue(value));
  }

  /**
   * At 45 degrees this gives "0.71 0.71 45", as the view's labels show cos and sin to two places.
   */
  static String labels(SOHCAHTOAView view) { return view.a.text+" "+view.b.text+" "+view.theta.text; }

  /** The panel as it is drawn */
  static BufferedImage paint(DrawingPanel2D panel) throws Exception {
    // The image has the panel's current size, so the panel must already be laid out; a width or
    // height of zero makes BufferedImage throw.
    BufferedImage image = new BufferedImage(panel.getWidth(),panel.getHeight(),BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    return image;
  }

  static int colourAt(BufferedImage image, DrawingPanel2D panel, double x, double y) {
    // World coordinates go to pixels through the panel's own scale, and the casts to int truncate.
    // The mask drops the alpha byte, so results compare with plain 0xRRGGBB values.
    return image.getRGB((int) panel.toPixelX(x),(int) panel.toPixelY(y)) & 0xFFFFFF;
  }

  /**
   * Searches depth first in component order and returns the first match, even one nested inside a
   * container listed earlier; returns null when nothing matches.
   */
  static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component,type);
        if (found!=null) return found;
      }
    }
    return null;
  }

  static boolean programWindowShown() {
    // The program's window is recognised only by being visible with the title "SOACAHTOA".
    for (Frame frame : Frame.getFrames()) if (frame.isVisible() && "SOACAHTOA".equals(frame.getTitle())) return true;
    return false;
  }

  @Test public void startShowsTheTriangleAt45Degrees() throws Exception {
    SOHCAHTOA model = new SOHCAHTOA(new String[0]);
    SOHCAHTOAView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    // An empty runnable waits for the events already queued on the event thread, such as showing
    // the frame, to be handled before the checks.
    onEdt(() -> {});
    assertTrue(frame.isVisible());
    assertEquals("SOACAHTOA",frame.getTitle());
    assertEquals(new Rectangle(0,0,600,650),frame.getBounds());
    assertEquals(Color.WHITE,frame.getContentPane().getBackground());
    assertFalse(((Window) view.getComponent("_TOP_SECRET_")).isVisible());
    assertEquals("0.71 0.71 45",labels(view));
    assertEquals("1.0",view.c.text);
    assertEquals("45 degrees",((TitledBorder) view.slider.getBorder()).getTitle());
    DrawingPanel2D panel = view.drawingPanel;
    assertTrue(panel.getWidth()>0 && panel.antialiasing);
    // The x range starts at -0.2, and the y range runs from -0.2 at the bottom edge to 1.2 at the
    // top.
    assertEquals(0,panel.toPixelX(-0.2),1e-9);
    assertEquals(panel.getHeight(),panel.toPixelY(-0.2),1e-9);
    assertEquals(0,panel.toPixelY(1.2),1e-9);
    BufferedImage image = paint(panel);
    // The middle of the base (a/2, 0) must be red.
    assertEquals(0xFF0000,colourAt(image,panel,model.a/2,0));
    assertEquals(0x0000FF,colourAt(image,panel,model.a,model.b/2));
    // For vertices (0,0), (a,0) and (a,b), the hypotenuse is y = (b/a)x, so (a/3, b/3) lies on it
    // and samples the hypotenuse's colour.
    assertEquals(0x8040C0,colourAt(image,panel,model.a/3,model.b/3));
  }

  @Test public void theSliderSnapsToWholeDegreesAndMovesTheTriangle() throws Exception {
    SOHCAHTOA model = new SOHCAHTOA(new String[0]);
    // 30.4 snaps to exactly 30, which is checked with a delta of 0.
    slide(model._view,30.4);
    assertEquals(30,model.theta,0);
    assertEquals("0.87 0.5 30",labels(model._view));
    assertEquals("30 degrees",((TitledBorder) model._view.slider.getBorder()).getTitle());
    // The drawn shapes follow the model: the base's width and the vertical side's x are a, and the
    // hypotenuse's height is b.
    assertEquals(model.a,model._view.A_X.sizeX,0);
    assertEquals(model.a,model._view.B_Y.x,0);
    assertEquals(model.b,model._view.C_HYP.sizeY,0);
    assertEquals(model._method_for_c_transformation(),model._view.c.transformation,0);
    slide(model._view,60);
    assertEquals("0.5 0.87 60",labels(model._view));
  }

  /** Closes the program's window in a program of its own, which it ends */
  public static class CloseWindow {
    /**
     * Runs the whole program in its own JVM, finds its window by title and closes it as a user
     * would. The shutdown hook reports whether the window was disposed; exit code 3 shows that
     * closing did not end the program.
     */
    public static void main(String[] args) throws Exception {
      SOHCAHTOA.main(args);
      Frame window = null;
      for (Frame frame : Frame.getFrames()) if ("SOACAHTOA".equals(frame.getTitle())) window = frame;
      // A lambda can use only an effectively final local, and window is reassigned in the loop
      // above.
      Frame closed = window;
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("disposed: "+!closed.isDisplayable())));
      onEdt(() -> closed.dispatchEvent(new WindowEvent(closed,WindowEvent.WINDOW_CLOSING)));
      System.exit(3); // not reached when closing ends the program
    }
  }

  @Test public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Starts the java binary of the running JVM with the test's class path, so CloseWindow and the
    // program load the same classes.
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process process = new ProcessBuilder(java,"-cp",System.getProperty("java.class.path"),CloseWindow.class.getName())
      .redirectErrorStream(true).start();
    // waitFor returns false if the process is still running after 60 seconds.
    assertTrue(process.waitFor(60,TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    // The merged output is the failure message, so any stack trace from the child process shows up
    // here.
    assertEquals(output,0,process.exitValue());
    assertTrue(output,output.contains("disposed: true"));
  }

  @Test public void theFixRelPageTurnsTheConstraintsOffAndOn() throws Exception {
    SOHCAHTOA model = new SOHCAHTOA(new String[0]);
    // With the page off, the slider still sets theta to 30, but a and b are not recomputed and the
    // labels stay at 45.
    model._setPageEnabled("FixRel Page",false);
    slide(model._view,30);
    assertEquals(30,model.theta,0);
    assertEquals("0.71 0.71 45",labels(model._view));
    model._setPageEnabled("FixRel Page",true);
    model._initialize();
    assertEquals("0.87 0.5 30",labels(model._view));

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed,true));
    // System.out is swapped only for this call and put back in finally, even if the call throws.
    try { model._setPageEnabled("Other Page",false); }
    finally { System.setOut(out); }
    assertEquals("_setPageEnabled() warning. Page not found: Other Page",printed.toString().trim());
    // The unknown page turned nothing off, so the triangle still follows the slider.
    slide(model._view,60);
    assertEquals("0.5 0.87 60",labels(model._view));
  }

  @Test public void descriptionPagesFallBackToTheDefaultLocale() {
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    SOHCAHTOA._addHtmlPageInfo("intro","es","intro_es.html","Introducción");
    SOHCAHTOA._addHtmlPageInfo("intro","default","intro.html","Introduction");
    SOHCAHTOA._addHtmlPageInfo("spanishOnly","es","only_es.html","Sólo");
    SOHCAHTOA._addHtmlPageInfo("badLocale","english","bad.html","Bad");
    // "intro" has both an "es" and a default page: "es" gets its own page, and "fr" falls back to
    // the default one. "spanishOnly" has no default page, so "fr" gets null; "badLocale" was
    // registered under "english", which is no locale string, so even "es" gets null.
    assertEquals(es,SOHCAHTOA._getHtmlPageClassInfo("intro",LocaleItem.getLocaleItem("es")).getLocaleItem());
    assertTrue(SOHCAHTOA._getHtmlPageClassInfo("intro",fr).getLocaleItem().isDefaultItem());
    assertNull(SOHCAHTOA._getHtmlPageClassInfo("unknown",es));
    assertNull(SOHCAHTOA._getHtmlPageClassInfo("spanishOnly",fr));
    assertNull(SOHCAHTOA._getHtmlPageClassInfo("badLocale",es));
    // Locale strings: language or language_COUNTRY, else none
    assertFalse(es.isDefaultItem());
    assertEquals("en_US",LocaleItem.getLocaleItem("en_US").toString());
    // The null entry is checked too, and each failure message names the string that was wrongly
    // accepted.
    for (String none : new String[] { null, "", "english", "es-ES", "ES" }) assertNull(none,LocaleItem.getLocaleItem(none));
  }

  @Test public void theLookAndFeelOptionSetsTheLookAndDecoration() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    PrintStream err = System.err;
    try {
      // A short name such as "Nimbus" selects that look, and "-_doNotDecorateWindows" leaves
      // frames without look-and-feel decoration.
      SOHCAHTOA._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      String[] metal = { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel" };
      SOHCAHTOA._common_initialization(metal);
      SOHCAHTOA model = new SOHCAHTOA(metal);
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      // Without "-_doNotDecorateWindows" the look decorates frames, so the model's window gets the
      // FRAME decoration style.
      assertEquals(JRootPane.FRAME,((JFrame) model._view.drawingFrame).getRootPane().getWindowDecorationStyle());

      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setErr(new PrintStream(printed,true));
      // An unknown look leaves the current one in place and writes its name to System.err.
      SOHCAHTOA._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      assertTrue(printed.toString().contains("NoSuchLook"));
    }
    finally {
      // Look, decoration defaults and System.err are global state, so they are put back for the
      // tests that follow.
      System.setErr(err);
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
      javax.swing.JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  /** Needs a display with two screens: see the README */
  @Test public void theScreenOptionPicksTheScreenDevice() throws Exception {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    assertTrue("two screens",devices.length>=2);
    try {
      // The "screen" property selects the device index that _common_initialization uses for new
      // frames.
      System.setProperty("screen","1");
      SOHCAHTOA._common_initialization(new String[0]);
      SOHCAHTOA model = new SOHCAHTOA(new String[0]);
      JFrame frame = (JFrame) model._view.drawingFrame;
      assertEquals(devices[1],frame.getGraphicsConfiguration().getDevice());
      assertTrue(devices[1].getDefaultConfiguration().getBounds().contains(frame.getLocation()));
      // 7 and -1 are out of range and "one" is no number; with each, the screen set earlier,
      // device 1, must stay selected.
      for (String other : new String[] { "7", "-1", "one" }) {
        System.setProperty("screen",other);
        SOHCAHTOA._common_initialization(new String[0]);
        assertEquals(other,devices[1],EjsControl.getScreenConfiguration().getDevice());
      }
    }
    finally {
      System.clearProperty("screen");
      // Clearing the property does not reset the static default screen, so device 0 is selected
      // explicitly.
      EjsControl.setDefaultScreen(0);
    }
  }
}
