package synotix;

import java.awt.Font;
import java.awt.Graphics;

// Вывод строк с индексами: _{...} опущен, x&{1}{2} - x с индексом 1 снизу и 2 сверху
public class Stringer {
  public static Font[] fonts = new Font[3]; // 0 - текст, 1 - нижний индекс, 2 - верхний индекс
  static Graphics g;

  public static void setGraphics(Graphics graphics) {
    g = graphics;
  }

  public static void drawString(String s, int x, int y) {
    Templates.drawFormula(g, s, x, y, fonts[0], fonts[1], fonts[2]);
  }
}
