// Stand-in for the browser plug-in that hosted applets, a host program that can't be had here: it
// shows an applet in a frame of its own.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Usage: java host.AppletHost APPLET_CLASS [name=value ...]. The applet gets the pairs as its
 * parameters ("width" and "height" size the frame) and the current directory as its code base.
 * Closing the frame stops the applet.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final Applet applet;
  private final Map<String,String> parameters;

  public AppletHost(Applet applet, Map<String,String> parameters) {
    this.applet = applet;
    this.parameters = parameters;
  }

  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    for (int i=1; i<args.length; i++) {
      String[] pair = args[i].split("=",2);
      parameters.put(pair[0],pair[1]);
    }
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    SwingUtilities.invokeAndWait(() -> open(applet,parameters));
  }

  /** Puts the applet in a frame, starts it and shows it */
  public static void open(Applet applet, Map<String,String> parameters) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(new AppletHost(applet,parameters));
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width","600")),Integer.parseInt(parameters.getOrDefault("height","650")));
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public boolean isActive() { return applet.isShowing(); }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() {
    try { return Paths.get("").toAbsolutePath().toUri().toURL(); }
    catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
  }

  public String getParameter(String name) { return parameters.get(name); }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { applet.setSize(width,height); }
}
