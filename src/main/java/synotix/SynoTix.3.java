package synotix;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import javax.swing.JApplet;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

/**
 * Applet whose three radio-button handlers check a selected answer against values computed from
 * the points x1/x2 at index Iter, and record the outcome in Proverka, PrSh and Mist_under before
 * repainting jPanel1.
 */
public class SynoTix extends JApplet {

    public int Iter;               // счяетчик итераций
    public int Proverka;        // флаг проверки необходимого условия

    public double Epsilo1, Epsilo2;
    public int m;
    public int C1;
    public int C2;
    public int a;
    public int b;
    public int d;

    public int PrSh;
    public int shag = 0;
    public int shag2 = 0;
    /**
     * Wrong-answer counters indexed by shag2, so shag2 must stay within the array length; each
     * wrong choice adds one.
     */
    public int[] Mist_under;

    /**
     * Paired coordinates: x1[i] and x2[i] give one point; shag 8 and 10 read index Iter + 1, and
     * shag 10 with Iter > 0 also reads Iter - 1.
     */
    double[] x1;
    double[] x2;

    Panel_mypaint jPanel1;
    JRadioButton jRadioButton1;
    JRadioButton jRadioButton2;
    JRadioButton jRadioButton3;
    JSlider jSlider_C1;
    JSlider jSlider_C2;
    JSlider jSlider_Eps1;
    JSlider jSlider_Eps2;
    JSlider jSlider_a;
    JSlider jSlider_b;
    JSlider jSlider_d;
    JSlider jSlider_m;


    /**
     * Only shag 4, 5, 8 and 10 are handled; for any other shag value Proverka and PrSh stay at the
     * 0 set here.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;


        if (shag == 4) {
            // The other two buttons are cleared before any result is assigned. If clearing them
            // triggers their handlers, those handlers reset to 0 first, and the assignments below
            // then overwrite that reset.
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
                    Proverka = 1;
                    PrSh = 1;
                    jPanel1.repaint();

                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_under[shag2]++;
                    jPanel1.repaint();
                }
            }
            // When the last button is unchecked, the result goes back to 0 so the panel shows no
            // verdict.
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        // At shag 5 choosing button 1 is always counted as wrong, whatever Iter and m are.
        if (shag == 5) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_under[shag2]++;
                jPanel1.repaint();

            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        if (shag == 8) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_under[shag2]++;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        if (shag == 10) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);

                Proverka = 2;
                PrSh = 2;
                Mist_under[shag2]++;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }

    }

    void jRadioButton2_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;


        if (shag == 4) {
            if (jRadioButton2.isSelected()) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                // Here a correct choice sets only PrSh to 5; Proverka keeps the 0 from the top of
                // the handler.
                if (normaGrad(x1[Iter], x2[Iter]) < Epsilo1) {
                    PrSh = 5;
                    jPanel1.repaint();
                } else {
                    Proverka = 2;
                    PrSh = 3;
                    Mist_under[shag2]++;
                    jPanel1.repaint();

                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        // Button 2 is correct only while Iter < m; from Iter >= m on it is a counted mistake with
        // Proverka 4.
        if (shag == 5) {

            if ((jRadioButton2.isSelected()) && (Iter < m)) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 1;
                PrSh = 1;
                jPanel1.repaint();

            }

            if ((jRadioButton2.isSelected()) && (Iter >= m)) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 4;
                PrSh = 5;
                Mist_under[shag2]++;
                jPanel1.repaint();

            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }


        }


        if (shag == 8) {
            if (jRadioButton2.isSelected()) {
                // Both values are read before the other buttons are cleared; only the comparison
                // result decides the outcome.
                double zn1 = znachF(x1[Iter + 1], x2[Iter + 1]);
                double zn2 = znachF(x1[Iter], x2[Iter]);
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);

                if (zn1 < zn2) {
                    Proverka = 1;
                    PrSh = 1;
                    jPanel1.repaint();

                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_under[shag2]++;
                    jPanel1.repaint();
                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        if (shag == 10) {
            if (jRadioButton2.isSelected()) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                // With Iter == 0 there is no earlier point, so only the latest pair is checked;
                // this avoids reading index -1.
                if (Iter == 0) {
                    if ((normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) & (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2)) {
                        Proverka = 1;
                        PrSh = 5;
                        jPanel1.repaint();
                    } else {
                        Proverka = 2;
                        PrSh = 3;
                        Mist_under[shag2]++;
                        jPanel1.repaint();
                    }

                } else {
                    // Every one of the four measures must be below Epsilo2, for both the newest
                    // pair and the pair before it. The non-short-circuit & evaluates all four
                    // calls.
                    if ((normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) & (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) & (normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2) & (raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2)) {
                        Proverka = 1;
                        PrSh = 5;
                        jPanel1.repaint();

                    } else {
                        Proverka = 2;
                        PrSh = 3;
                        Mist_under[shag2]++;
                        jPanel1.repaint();
                    }
                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
    }


    void jRadioButton3_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;

        if (shag == 4) {
            if (jRadioButton3.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
                    Proverka = 4;
                    PrSh = 4;
                    Mist_under[shag2]++;
                    jPanel1.repaint();

                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_under[shag2]++;
                    jPanel1.repaint();
                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        if (shag == 5) {
            // This mirrors button 2 at shag 5: button 3 is correct only once Iter >= m.
            if ((jRadioButton3.isSelected()) && (Iter < m)) {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka = 4;
                PrSh = 4;
                Mist_under[shag2]++;
                jPanel1.repaint();

            }

            if ((jRadioButton3.isSelected()) && (Iter >= m)) {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka = 1;
                PrSh = 1;
                jPanel1.repaint();

            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }


        }


        if (shag == 8) {
            if (jRadioButton3.isSelected()) {
                double zn1 = znachF(x1[Iter + 1], x2[Iter + 1]);
                double zn2 = znachF(x1[Iter], x2[Iter]);
                jRadioButton1.setSelected(false);
                jRadioButton2.setSelected(false);

                // This is the exact complement of the button 2 test at shag 8, so exactly one of
                // the two buttons is judged correct for a given pair of points.
                if (zn1 >= zn2) {
                    Proverka = 1;
                    PrSh = 1;
                    jPanel1.repaint();


                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_under[shag2]++;
                    jPanel1.repaint();
                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        if (shag == 10) {
            if (jRadioButton3.isSelected()) {
                jRadioButton1.setSelected(false);
                jRadioButton2.setSelected(false);
                if (Iter == 0) {
                    // This is the exact complement of the button 2 test at shag 10: any one
                    // measure at or above Epsilo2 makes this choice correct.
                    if ((normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2) | (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2)) {
                        Proverka = 1;
                        PrSh = 1;
                        jPanel1.repaint();
                    } else {
                        Proverka = 2;
                        PrSh = 4;
                        Mist_under[shag2]++;
                        jPanel1.repaint();
                    }

                } else {
                    // The non-short-circuit | evaluates all four calls even after one of them is
                    // already true.
                    if ((normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2) | (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2) | (normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2) | (raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2)) {
                        Proverka = 1;
                        PrSh = 1;
                        jPanel1.repaint();

                    } else {
                        Proverka = 2;
                        PrSh = 4;
                        Mist_under[shag2]++;
                        jPanel1.repaint();
                    }
                }
            }
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
    }


    void jSlider_C1_stateChanged(ChangeEvent e) {
        C1 = jSlider_C1.getValue();            // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }

    void jSlider_C2_stateChanged(ChangeEvent e) {
        C2 = jSlider_C2.getValue();            // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }


    void jSlider_Eps1_stateChanged(ChangeEvent e) {
        double pr;

        pr = jSlider_Eps1.getValue();          //извлекаем значение отметки бегунка
        // The integer slider position is read as hundredths, e.g. 37 becomes 0.37.
        pr = pr / 100;
        // The (int) cast truncates toward zero, so Epsilo1 keeps at most two decimal places.
        Epsilo1 = (int) (pr * 100) / 100.0;         //выбрать первые две цифры
        jPanel1.repaint();
    }


    void jSlider_Eps2_stateChanged(ChangeEvent e) {
        double pr;

        pr = jSlider_Eps2.getValue();          //извлекаем значение отметки бегунка
        pr = pr / 100;
        // Same scaling as Epsilo1: slider position divided by 100, then truncated to two decimals.
        Epsilo2 = (int) (pr * 100) / 100.0;         //выбрать первые две цифры
        jPanel1.repaint();
    }


    void jSlider_a_stateChanged(ChangeEvent e) {
        a = jSlider_a.getValue();              // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }

    void jSlider_b_stateChanged(ChangeEvent e) {
        b = jSlider_b.getValue();              // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }

    void jSlider_d_stateChanged(ChangeEvent e) {
        d = jSlider_d.getValue();              // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }

    /**
     * Stores no value; it only redraws the panel.
     */
    void jSlider_e_stateChanged(ChangeEvent e) {
        jPanel1.repaint();
    }


    void jSlider_m_stateChanged(ChangeEvent e) {
        m = jSlider_m.getValue();              // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }


    // Код для проверки допустимых символов  в текством поле
    void jTextField1_keyTyped(KeyEvent e) {
        // Codes 45 to 57 cover '-', '.', '/' and the digits 0 to 9. Excluding '/' leaves minus,
        // point, digits and backspace; every other key is consumed and never reaches the field.
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }

    }

    void jTextField2_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }

    }

    void jTextField3_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }

    }

    void jTextField4_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }
    }

    void jTextField5_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }
    }

    void jTextField6_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }

    }

    void jTextField7_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }
    }

    void jTextField8_keyTyped(KeyEvent e) {
        if (((e.getKeyChar() < 45) || (e.getKeyChar() > 57) || (e.getKeyChar() == '/')) && (e.getKeyChar() != '\b')) {
            e.consume();
        }

    }


}
