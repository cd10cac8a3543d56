/*
 * Tests the applet end to end through its package-visible fields and components. Each action
 * helper dispatches an event or clicks a button and then paints jPanel1 into img. Assertions read
 * state fields or scan pixels of img for a colour, or compare a region before and after a change.
 * answer and walk build on pick and next to move through the numbered steps. The last two tests
 * render Templates.drawFormula and Stringer into small images of their own and find where the
 * index ink lands.
 */
package synotix;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.function.Consumer;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Drives the applet as a learner does: sliders, clicks on the plot, "==>", radio buttons, typed
// answers and "Проверка". jPanel1 is painted into an image between actions, since its paint moves
// the state on.
public class SynoTixTest {
  SynoTix app;
  /**
   * Every region read by the helpers must lie inside these 645 by 590 pixels, or getRGB throws.
   */
  BufferedImage img = new BufferedImage(645, 590, BufferedImage.TYPE_INT_RGB);

  @Before
  public void setUp() {
    start(null);
  }

  @After
  public void tearDown() {
    // System properties are JVM-wide, so a level set by start(level) would otherwise reach the
    // next test.
    System.clearProperty("slog");
  }

  // The standalone start, as main does it, with the level given as the slog property.
  void start(String level) {
    // A null level removes the property, so init runs as if no slog were given.
    if (level == null) System.clearProperty("slog"); else System.setProperty("slog", level);
    app = new SynoTix();
    app.isStandalone = true;
    app.init();
    // The first paint gives every test a drawn image before its first action.
    paint();
  }

  void paint() {
    app.jPanel1.paint(img.getGraphics());
  }

  int[] region(int x, int y, int w, int h) {
    // With scansize w the array is row by row, w times h pixels.
    return img.getRGB(x, y, w, h, null, 0, w);
  }

  boolean shows(int rgb, int x, int y, int w, int h) {
    // The mask drops the alpha byte that getRGB returns, so plain 0xRRGGBB values compare.
    for (int p : region(x, y, w, h)) if ((p & 0xffffff) == rgb) return true;
    return false;
  }

  void mouse(int id, int x, int y) {
    // Click count 1 and no modifiers; dispatchEvent calls the panel's listeners before returning.
    app.jPanel1.dispatchEvent(new MouseEvent(app.jPanel1, id, 0, 0, x, y, 1, false));
    paint();
  }

  // The start point (x, y) at the plot's first scale, 25 pixels a unit, origin at (172, 213).
  void pickStart(double x, double y) {
    // The move comes before the click because the start point follows the pointer until a click
    // fixes it. For example, (-1, 1) goes to pixel (147, 188).
    mouse(MouseEvent.MOUSE_MOVED, 172 + (int) Math.round(25 * x), 213 - (int) Math.round(25 * y));
    mouse(MouseEvent.MOUSE_CLICKED, 172 + (int) Math.round(25 * x), 213 - (int) Math.round(25 * y));
  }

  void next() {
    app.jBtnNext.doClick(0);
    paint();
  }

  void pick(JRadioButton r) {
    r.doClick(0);
    paint();
  }

  void type(JTextField field, String keys) throws Exception {
    field.setText("");
    SwingUtilities.invokeAndWait(() -> {
      for (char c : keys.toCharArray())
        KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(field,
            new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
    });
  }

  void check() {
    app.jBtnProv.dispatchEvent(new MouseEvent(app.jBtnProv, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    paint();
  }

  // The right radio answer, found as a learner may: each button in turn until one is accepted.
  void answer() {
    for (JRadioButton r : new JRadioButton[] {app.jRadioButton1, app.jRadioButton2, app.jRadioButton3}) {
      pick(r);
      if (app.Proverka == 1) return;
      // The same button is clicked once more before the next one is tried.
      pick(r);
    }
    // Reached only when none of the three buttons set Proverka to 1.
    fail("no right answer at step " + app.shag);
  }

  // Walks with "==>" to the end, with step length index t at k.6.
  void walk(int t) {
    // The 250-pass cap ends a walk whose Exit never turns 1 instead of letting it loop for ever.
    for (int i = 0; i < 250 && app.Exit == 0; i++) {
      // Steps 4, 5, 8 and 10 are the radio questions.
      if (app.shag == 4 || app.shag == 5 || app.shag == 8 || app.shag == 10) answer();
      if (app.shag == 6) app.jComboBoxTsh.setSelectedIndex(t);
      next();
    }
  }

  int understandingErrors() {
    // Each array holds a count per category; the sum is the total number of errors.
    return Arrays.stream(app.Mist_under).sum();
  }

  int calculationErrors() {
    return Arrays.stream(app.Mist_calk).sum();
  }

  @Test
  public void startOpensTheExerciseWindowAtStepZero() throws Exception {
    SynoTix.main(new String[0]);
    JFrame frame = null;
    // Only a showing frame with the exercise title is taken, so frames left by other tests are not
    // picked up.
    for (Frame f : Frame.getFrames()) if (f.isShowing() && "Упражнение".equals(f.getTitle())) frame = (JFrame) f;
    assertNotNull(frame);
    try {
      SynoTix shown = (SynoTix) frame.getContentPane().getComponent(0);
      assertTrue(shown.isStandalone);
      assertEquals(shown.getSize(), shown.getPreferredSize());
    } finally {
      frame.dispose();
    }

    // These pixel checks read img, painted from the setUp instance, not the frame just shown.
    assertTrue("level lines", shows(0x0000dc, 2, 77, 340, 273));
    // 0xb4003c is ColorSolution_Number, (180, 0, 60).
    assertTrue("step number 0.0", shows(0xb4003c, 10, 380, 30, 15));
    // 0x820050 is KColorTitle, (130, 0, 80).
    assertTrue("panel titles", shows(0x820050, 360, 60, 100, 20));
    assertTrue(app.jSlider_a.isVisible() && app.jSlider_Eps1.isVisible());
    assertEquals("Упражнение", app.jLabel1.getText());
  }

  @Test
  public void slidersShapeTheFormulaAndTheLevelLines() {
    // The regions are taken before the sliders move; any pixel difference afterwards counts as a
    // redraw.
    int[] formula = region(70, 40, 300, 20), plot = region(2, 77, 340, 273);
    app.jSlider_a.setValue(4);
    app.jSlider_d.setValue(2);
    app.jSlider_C1.setValue(1);
    paint();
    assertFalse(Arrays.equals(formula, region(70, 40, 300, 20)));
    assertFalse(Arrays.equals(plot, region(2, 77, 340, 273)));
    assertEquals(4, app.a);
    assertEquals(2, app.d);
    assertEquals(1, app.Cx);
  }

  @Test
  public void valueSlidersSetTheEpsilonsAndM() {
    int[] values = region(360, 77, 155, 115);
    app.jSlider_Eps1.setValue(37);
    app.jSlider_Eps2.setValue(5);
    app.jSlider_m.setValue(20);
    paint();
    // Delta 0: a slider value of 37 must give exactly 0.37, and 5 must give 0.05.
    assertEquals(0.37, app.Epsilo1, 0);
    assertEquals(0.05, app.Epsilo2, 0);
    assertEquals(20, app.m);
    assertFalse(Arrays.equals(values, region(360, 77, 155, 115)));
  }

  @Test
  public void startPointFollowsThePointerUntilAClickFixesIt() {
    // (222, 163) is 50 pixels right of and above the origin (172, 213), so at 25 pixels a unit it
    // is (2, 2).
    mouse(MouseEvent.MOUSE_MOVED, 222, 163);
    assertEquals(2.0, app.x_nach, 0);
    assertEquals(2.0, app.y_nach, 0);
    mouse(MouseEvent.MOUSE_CLICKED, 222, 163);
    mouse(MouseEvent.MOUSE_MOVED, 147, 238);
    assertEquals(2.0, app.x_nach, 0);
    // (122, 263) is (-2, -2). This second click frees the point again, so the next move to (147,
    // 238) sets (-1, -1).
    mouse(MouseEvent.MOUSE_CLICKED, 122, 263);
    mouse(MouseEvent.MOUSE_MOVED, 147, 238);
    assertEquals(-1.0, app.x_nach, 0);
    assertEquals(-1.0, app.y_nach, 0);
  }

  @Test
  public void zoomStaysWithinItsLimitsAndTheArrowsPan() {
    int[] plot = region(2, 77, 340, 273);
    app.jButtonUvel.doClick(0);
    paint();
    // One zoom-in click takes M to 30; twenty more stop at 100, and twenty zoom-outs stop at 10.
    assertEquals(30, app.M);
    assertFalse(Arrays.equals(plot, region(2, 77, 340, 273)));
    for (int i = 0; i < 20; i++) app.jButtonUvel.doClick(0);
    assertEquals(100, app.M);
    for (int i = 0; i < 20; i++) app.jButtonUmen.doClick(0);
    assertEquals(10, app.M);

    app.jButtonLeft.doClick(0);
    app.jButtonDown.doClick(0);
    // One press each of left and down shifts x0 and y0 by 25; right and up bring them back to 0.
    assertEquals(25, app.x0);
    assertEquals(25, app.y0);
    app.jButtonRight.doClick(0);
    app.jButtonUp.doClick(0);
    assertEquals(0, app.x0);
    assertEquals(0, app.y0);
  }

  @Test
  public void wholeWalkAtLevelOneEndsByEps2NearTheMinimum() {
    app.jSlider_C1.setValue(1);
    app.jSlider_C2.setValue(-1);
    pickStart(-1, 1);
    walk(1);
    assertEquals(1, app.Exit);
    assertEquals("ended from k.10", 11, app.shag);
    assertTrue(app.Iter > 1);
    // Within 0.1 of (1, -1), the point given by C1 = 1 and C2 = -1.
    assertEquals(1, app.x1[app.Iter], 0.1);
    assertEquals(-1, app.x2[app.Iter], 0.1);
    assertTrue(app.jCheckBox_rezult.isVisible());
    assertFalse(app.jBtnNext.isEnabled());
  }

  @Test
  public void longWalkPassesK20AndEndsAtTheStepLimit() {
    app.jSlider_d.setValue(1);
    app.jSlider_m.setValue(25);
    // A slider value of 1 for Eps2 and m = 25 let the walk run past 20 iterations.
    app.jSlider_Eps2.setValue(1);
    pickStart(6.4, -4.8);
    walk(1);
    assertEquals(1, app.Exit);
    assertTrue(app.Iter > 20);
    // The walk ends with shag2 at 250.
    assertEquals(250, app.shag2);
  }

  @Test
  public void radioAnswersGateEveryQuestionAndMStopsTheWalkAtK5() {
    app.jSlider_m.setValue(1);
    pickStart(2, 2);
    // Four presses of "==>" from step 0 reach k.4.
    next();
    next();
    next();
    next();
    JRadioButton[][] wrongAndRight = {
      {app.jRadioButton3, app.jRadioButton1},   // k.4: the gradient is not small
      {app.jRadioButton1, app.jRadioButton2},   // k.5: k < M
      {app.jRadioButton1, app.jRadioButton2},   // k.8: f decreased
      {app.jRadioButton2, app.jRadioButton3}};  // k.10: the stop test fails
    int errors = 0;
    for (JRadioButton[] q : wrongAndRight) {
      int step = app.shag;
      pick(q[0]);
      next();
      // A wrong pick keeps the step and adds exactly one understanding error.
      assertEquals(step, app.shag);
      assertEquals(++errors, understandingErrors());
      pick(q[1]);
      next();
      // Steps 6, 7 and 9 ask no radio question and are passed with "==>"; at step 6, step length
      // index 1 is chosen.
      for (; app.shag == 6 || app.shag == 7 || app.shag == 9; next())
        if (app.shag == 6) app.jComboBoxTsh.setSelectedIndex(1);
    }
    // After k.10 the walk is back at k.3 with one iteration done.
    assertEquals(3, app.shag);
    assertEquals(1, app.Iter);
    next();
    answer();
    next();
    // With m = 1 the second visit to k.5 has k equal to M.
    pick(app.jRadioButton2);   // k.5 with k = M: going on is wrong
    next();
    assertEquals(5, app.shag);
    pick(app.jRadioButton3);
    next();
    assertEquals(1, app.Exit);
    // Four wrong picks in the loop plus the one at k.5 make 5.
    assertEquals(5, understandingErrors());
    assertEquals(0, calculationErrors());
  }

  @Test
  public void halvingAtK8ReturnsToK7WithHalfTheStep() {
    pickStart(2, 2);
    for (int i = 0; i < 4; i++) next();
    answer();
    next();
    answer();
    next();
    app.jComboBoxTsh.setSelectedIndex(0);
    next();
    next();
    assertEquals(8, app.shag);
    // Starting from x1 = 2, step index 0 gives -2 here and step 0.5 gives 0.0 below; both fit 2 -
    // 4t for t = 1 and t = 0.5.
    assertEquals(-2.0, app.x1[1], 0);
    pick(app.jRadioButton3);
    next();
    assertEquals(7, app.shag);
    assertEquals(1, app.povt);
    assertEquals(0.5, app.t_shag, 0);
    assertEquals(0.0, app.x1[1], 0);
    next();
    pick(app.jRadioButton2);
    next();
    assertEquals(9, app.shag);
  }

  @Test
  public void typedAnswersAreCheckedAndWrongOnesCounted() throws Exception {
    // Level "***" is slog 2, the level that shows the typed-answer fields.
    start("***");
    app.jSlider_a.setValue(2);
    app.jSlider_e.setValue(1);
    app.jSlider_C1.setValue(1);
    pickStart(2, -3.4);
    next();
    assertTrue(app.jTextField1.isVisible());
    type(app.jTextField1, "6");
    type(app.jTextField2, "2");
    // The fields filter keys: the 'x' is dropped and "-4" is kept.
    type(app.jTextField3, "-4x");
    assertEquals("-4", app.jTextField3.getText());
    type(app.jTextField4, "2");
    type(app.jTextField5, "2");
    type(app.jTextField6, "1");
    check();
    next();
    // With field 6 at "1" the check fails and the step stays at 1; "0" below lets it advance.
    assertEquals(1, app.shag);
    type(app.jTextField6, "0");
    check();
    next();
    next();
    assertEquals(3, app.shag);

    type(app.jTextField7, "1.2");
    type(app.jTextField8, "2.8");
    check();
    next();
    // 2.8 is rejected and -2.8 accepted for field 8.
    assertEquals(3, app.shag);
    type(app.jTextField8, "-2.8");
    check();
    next();
    assertEquals(4, app.shag);

    answer();
    next();
    answer();
    next();
    app.jComboBoxTsh.setSelectedIndex(2);
    next();
    next();
    answer();
    next();
    assertEquals(9, app.shag);
    type(app.jTextField7, "3.2");
    check();
    next();
    // 3.2 is rejected and 3.28 accepted.
    assertEquals(9, app.shag);
    type(app.jTextField7, "3.28");
    check();
    next();
    assertEquals(10, app.shag);
    // The three calculation errors are field 6 at "1", field 8 at 2.8 and field 7 at 3.2.
    assertEquals(3, calculationErrors());
  }

  @Test
  public void levelComesFromTheSlogProperty() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured so the notice printed when slog is absent can be checked.
    System.setOut(new PrintStream(printed));
    try {
      start(null);
    } finally {
      System.setOut(out);
    }
    assertEquals(0, app.slog);
    assertTrue(printed.toString().contains("No parameters"));
    // "*" maps to level 0, "**" to 1 and "***" to 2.
    start("*");
    assertEquals(0, app.slog);
    start("**");
    assertEquals(1, app.slog);
    start("***");
    assertEquals(2, app.slog);
  }

  @Test
  public void startAtTheMinimumStopsAtK4AndTheResultBoxClosesByItsCross() {
    app.jSlider_C1.setValue(1);
    // With C1 = 1 the start (1, 0) is already the minimum, so k.4 takes jRadioButton2 and ends;
    // jRadioButton1 costs one understanding error.
    pickStart(1, 0);
    for (int i = 0; i < 4; i++) next();
    pick(app.jRadioButton1);
    next();
    assertEquals(4, app.shag);
    pick(app.jRadioButton2);
    next();
    assertEquals(1, app.Exit);
    assertEquals(1.0, app.x1[app.Iter], 0);
    assertEquals(0.0, app.x2[app.Iter], 0);
    assertTrue(app.jCheckBox_rezult.isVisible());
    // The pixel at (55, 100) is pure blue while the result box is shown.
    assertEquals(0x0000ff, img.getRGB(55, 100) & 0xffffff);
    assertEquals(1, understandingErrors());

    // The click at (457, 107), on the box's cross, clears jCheckBox_rezult.
    mouse(MouseEvent.MOUSE_CLICKED, 457, 107);
    assertFalse(app.jCheckBox_rezult.isSelected());
    paint();
    assertNotEquals(0x0000ff, img.getRGB(55, 100) & 0xffffff);
    mouse(MouseEvent.MOUSE_MOVED, 300, 420);
    app.jCheckBox_rezult.doClick(0);
    paint();
    paint();
    assertTrue(app.jCheckBox_rezult.isSelected());
    assertEquals(0x0000ff, img.getRGB(55, 100) & 0xffffff);
  }

  @Test
  public void newFunctionTakesEverythingBackToStepZero() {
    app.jSlider_a.setValue(5);
    pickStart(2, 2);
    next();
    next();
    app.jBtnNew.doClick(0);
    paint();
    assertEquals(0, app.shag);
    // Slider a goes back to 1 and the start point to 0; the next move shows that the point follows
    // the pointer again.
    assertEquals(1, app.jSlider_a.getValue());
    assertEquals(0.0, app.x_nach, 0);
    assertTrue(app.jSlider_a.isVisible());
    mouse(MouseEvent.MOUSE_MOVED, 222, 163);
    assertEquals(2.0, app.x_nach, 0);
  }

  @Test
  public void pointerOverTheStepNumberShowsAHint() {
    next();
    mouse(MouseEvent.MOUSE_MOVED, 15, 385);
    // 0x0a328c is Color_10_50_140. The hint drawn at row 358 follows the pointer: it appears at 15
    // and moves to 28 when the pointer moves to 27.
    assertEquals(0x0a328c, img.getRGB(15, 358) & 0xffffff);
    mouse(MouseEvent.MOUSE_MOVED, 27, 385);
    assertEquals(0x0a328c, img.getRGB(28, 358) & 0xffffff);
    assertNotEquals(0x0a328c, img.getRGB(15, 358) & 0xffffff);
  }

  @Test
  public void checkButtonAnswersHover() {
    Color normal = app.jBtnProv.getBackground();
    app.jBtnProv.dispatchEvent(new MouseEvent(app.jBtnProv, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
    // Entering the button changes its background and exiting restores it.
    assertNotEquals(normal, app.jBtnProv.getBackground());
    app.jBtnProv.dispatchEvent(new MouseEvent(app.jBtnProv, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
    assertEquals(normal, app.jBtnProv.getBackground());
  }

  // Rows [top, bottom] of what draw puts right of x = 10 + width of "x", the base text at y = 40.
  int[] indexRows(Font text, Consumer<Graphics> draw) {
    BufferedImage b = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
    Graphics g = b.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 80, 60);
    g.setColor(Color.black);
    draw.accept(g);
    // The base "x" is drawn at x = 10, so scanning starts past it and sees only the index marks.
    // top 60 and bottom -1 stay as they are if nothing is found.
    int from = 10 + g.getFontMetrics(text).stringWidth("x"), top = 60, bottom = -1;
    for (int y = 0; y < 60; y++)
      for (int x = from; x < 80; x++)
        if ((b.getRGB(x, y) & 0xffffff) != 0xffffff) {
          top = Math.min(top, y);
          bottom = Math.max(bottom, y);
        }
    return new int[] {top, bottom};
  }

  @Test
  public void markupRaisesAndLowersIndices() {
    // For size 20 text, drawFormula raises indices by 6 and lowers them by 5.
    Font text = new Font("Dialog", Font.BOLD, 20), index = new Font("Dialog", Font.BOLD, 12);
    int[] raised = indexRows(text, g -> Templates.drawFormula(g, "x^{2}", 10, 40, text, index));
    int[] lowered = indexRows(text, g -> Templates.drawFormula(g, "x_{2}", 10, 40, text, index));
    // A raised index ends above the baseline at 40 and a lowered one ends below it.
    assertTrue(raised[1] < 40 && lowered[1] > 40);
    int[] fraction = indexRows(text, g -> Templates.drawFormula(g, "x/{1,2}", 10, 40, text, index));
    // The fraction reaches at least as high as the raised index and lower than the lowered one.
    assertTrue(fraction[0] <= raised[0] && fraction[1] > lowered[1]);

    // Stringer draws with its static fonts and Graphics, so both are set before each drawString.
    Stringer.fonts[0] = text;
    Stringer.fonts[1] = index;
    Stringer.fonts[2] = index;
    int[] below = indexRows(text, g -> { Stringer.setGraphics(g); Stringer.drawString("x_{1}", 10, 40); });
    int[] both = indexRows(text, g -> { Stringer.setGraphics(g); Stringer.drawString("x&{1}{2}", 10, 40); });
    assertTrue(below[1] > 40 && below[0] > raised[0]);
    // x&{1}{2} spans both the raised and the lowered positions.
    assertTrue(both[0] <= raised[0] && both[1] >= below[1]);
  }
}
