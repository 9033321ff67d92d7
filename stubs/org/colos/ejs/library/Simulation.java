// Stand-in for the EJS library's Simulation, written from what this project calls: not the real
// library. It has no run thread: nothing here plays a model, so it stays paused.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Joins a model and its view: resets them, keeps the settings and the language of the view.
 */
public abstract class Simulation {
  static private String pathToLibrary = null;

  public VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;

  private Model model = null;
  private View view = null;
  private boolean underEjs = false;
  private URL codebase = null;
  private int fps = 0, stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT);

  static public void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return false; }
  public boolean isPaused() { return !isPlaying(); }

  /** The model and its view back to their initial state, then shown */
  public void reset() {
    model._resetModel();
    view.reset();
    model._initialize();
  }

  public void setLocaleItem(LocaleItem item, boolean reload) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The program's options are read by the model itself: none is added here */
  public void processArguments(String[] args) {}

  public abstract List<String> getWindowsList();

  /** The texts of the view in the current language: the base has none of its own */
  protected void setViewLocale() {}

  /** The applet that runs the model, or null outside an applet */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  // Actions that the view's elements and listeners call by name

  /** Brings a variable that the view changed into the model */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { if (!isPlaying()) view.update(); }
}
