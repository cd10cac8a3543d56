/*
 * Holds the shared colours and fonts and draws formulas written in a small index markup.
 * drawFormula scans the string left to right and keeps a running pen position x. Each plain
 * character, and each marked group, is drawn through put, which sets a font, draws, and returns
 * the width drawn; that width is added to x. For a fraction, drawFormula draws and measures the
 * parts itself.
 */
package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

// Цвета и шрифты оформления, вывод формул с индексами
public class Templates {
  public static final Color ColorBtnBackground = new Color(220, 230, 255);
  public static final Color ColorFon = new Color(247, 247, 255);
  public static final Color ColorHelp = new Color(8, 83, 184);
  public static final Color ColorSolution_Number = new Color(180, 0, 60);
  public static final Color ColorText = new Color(0, 0, 80);
  public static final Color Color_10_50_140 = new Color(10, 50, 140);
  public static final Color KColorTitle = new Color(130, 0, 80);

  public static final Font FontBtn = new Font("Dialog", Font.BOLD, 11);
  public static final Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  public static final Font FontDialog_0_11 = new Font("Dialog", Font.PLAIN, 11);
  public static final Font FontFormulaIndex = new Font("Dialog", Font.PLAIN, 8);
  public static final Font FontFormulaText = new Font("Dialog", Font.PLAIN, 11);
  public static final Font FontIndex = new Font("Dialog", Font.BOLD, 9);
  public static final Font FontSolution_Number = new Font("Dialog", Font.BOLD, 13);
  public static final Font KFontFormulaIndex = new Font("Dialog", Font.PLAIN, 8);
  public static final Font KFontHelp = new Font("Dialog", Font.ITALIC, 11);
  public static final Font KFontText = new Font("Dialog", Font.BOLD, 12);
  public static final Font KFontTitle = new Font("Dialog", Font.BOLD, 13);

  // Draws s from (x, y) in the current colour: plain text in the text font; ^{...} raised and
  // _{...} lowered in the index font; /{1,2} as a small fraction 1 over 2.
  public static void drawFormula(Graphics g, String s, int x, int y, Font text, Font index) {
    drawFormula(g, s, x, y, text, index, index);
  }

  // The same, with x&{1}{2} as x with 1 below and 2 above it. Each piece starts where the last
  // ended; the Graphics keeps its font.
  static void drawFormula(Graphics g, String s, int x, int y, Font text, Font lower, Font upper) {
    Font old = g.getFont();
    // Index baselines move from the text baseline by a third and a quarter of the text size; a
    // size 20 font gives rise 6 and drop 5.
    int rise = text.getSize() / 3, drop = text.getSize() / 4;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      int end = s.indexOf('}', i);
      // A markup character not directly followed by '{', or with no later '}', is drawn as itself,
      // so "a^b" shows the caret.
      if ("^_/&".indexOf(c) < 0 || !s.startsWith("{", i + 1) || end < 0) {
        x += put(g, String.valueOf(c), x, y, text);
        continue;
      }
      String in = s.substring(i + 2, end);
      if (c == '^') x += put(g, in, x, y - rise, upper);
      if (c == '_') x += put(g, in, x, y + drop, lower);
      if (c == '/') {
        // Limit 2 keeps any further commas in the lower part: "1,2,3" gives "1" and "2,3".
        String[] p = in.split(",", 2);
        g.setFont(lower);
        FontMetrics fm = g.getFontMetrics();
        // Both parts are centred over the width of the wider one, and the bar lies on the raised
        // baseline.
        int w = Math.max(fm.stringWidth(p[0]), fm.stringWidth(p[1])), bar = y - rise;
        g.drawString(p[0], x + 1 + (w - fm.stringWidth(p[0])) / 2, bar - 1);
        // The lower part's top starts one pixel under the bar, because its baseline is bar + 1 +
        // ascent.
        g.drawString(p[1], x + 1 + (w - fm.stringWidth(p[1])) / 2, bar + 1 + fm.getAscent());
        g.drawLine(x, bar, x + w + 1, bar);
        // The advance is the bar's length w + 1 plus two pixels of space.
        x += w + 3;
      }
      if (c == '&') {
        // The second group is read from end + 2, just past "}{", to the next '}'.
        int end2 = s.indexOf('}', end + 1);
        int w = put(g, in, x, y + drop, lower);
        // Both indices start at the same x, and x advances by the wider one so that the next piece
        // clears both.
        x += Math.max(w, put(g, s.substring(end + 2, end2), x, y - rise, upper));
        end = end2;
      }
      // The loop's i++ then lands just past the closing '}'.
      i = end;
    }
    g.setFont(old);
  }

  /**
   * The width is measured in f, the font just set, so it matches what was drawn.
   */
  private static int put(Graphics g, String s, int x, int y, Font f) {
    g.setFont(f);
    g.drawString(s, x, y);
    return g.getFontMetrics().stringWidth(s);
  }
}
