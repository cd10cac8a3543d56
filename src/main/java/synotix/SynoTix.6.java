package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class SynoTix extends JApplet {

    // Панель, на которой рисуются график, шаги решения и итоговый результат
    class Panel_mypaint extends JPanel {

        /**
         * Redraws the whole screen from the state fields on every paint, and also writes state:
         * the start point, the path arrays, the step length, several flags and widget visibility.
         * Swing may repaint at any time, so every write here must give the same result when the
         * same state is painted again.
         */
        public void paintComponent(Graphics g){
          super.paintComponent(g);

          // Stringer needs this Graphics before any drawing through it. Its fonts are filled in
          // just below and replaced before the task formula is drawn.
          Stringer.setGraphics(g);
          int ds = 11;


          // Font sizes follow the width of a sample title in 14 pt bold: up to 430 px gives ds =
          // 14, anything wider gives 11. Every other size is ds plus or minus a fixed step: label
          // ds+2, button ds−2, formula fonts ds and ds−3.
          g.setFont(new Font("Dialog",Font.BOLD,14)); //выбор масштаба шрифта в зависимости от ширины строки
           FontMetrics F = g.getFontMetrics();
          String s = "Идея поиска минимума функции методом Флетчера-Ривса";
           if (F.stringWidth(s)<=430) ds=14;
            else ds=11;

            jLabel1.setFont(new Font("Dialog",Font.BOLD,ds+2));
            jBtnProv.setFont(new Font("Dialog",Font.BOLD,ds-2));
             Stringer.fonts[0]=new Font("Dialog",Font.BOLD,ds);
             Stringer.fonts[1]=new Font("Dialog",Font.BOLD,ds-3);
             Stringer.fonts[2]=new Font("Dialog",Font.BOLD,ds-3);
            g.setFont(new Font("Dialog",Font.BOLD,ds));
          F = g.getFontMetrics();
          g.setColor(new Color(255,255,255));
          g.fillRect(2,77,340,283);

        oXoYm(g,M);
       Ellips(g,0);               //линии уровня функции
       Ellips(g,2);
       Ellips(g,7);
       Ellips(g,17);
       Ellips(g,30);

     // The start point is copied into slot 0 on every paint, so a new click moves the whole
     // drawing at once.
     x1[0] = x_nach;
     x2[0] = y_nach;

 //пунктирные линии от начальной точки к осям
  g.setColor(new Color(130,0,20));
      // Screen mapping used throughout: px = M·x + x0 + xGraph + aGraph/2 and py = −M·y − y0 +
      // yGraph + bGraph/2. The minus turns the upward y axis into screen rows. Example: with M =
      // 20, x = 1.5 lands 30 px right of the centre line.
      if ((x1[0]>=0)&(x2[0]>=0))
      {
        // Dashes are 5 px long, one every 10 px. Each loop runs from the smaller to the larger
        // pixel coordinate, which is why each quadrant of the start point has its own pair of
        // loops.
        for(int i = (int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i<-y0+yGraph+bGraph/2; i+=10){
                 g.drawLine((int)(M*x1[0])+x0+xGraph+aGraph/2, i,(int)(M*x1[0])+x0+xGraph+aGraph/2, i+5);
              }
        for(int i = x0+xGraph+aGraph/2; i<(int)(M*x1[0])+x0+xGraph+aGraph/2; i+=10){
                 g.drawLine(i, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2,i+5, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2);
              }
      }

      if ((x1[0]>=0)&(x2[0]<0))
      {
        for(int i = -y0+yGraph+bGraph/2; i<(int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i+=10){
                 g.drawLine((int)(M*x1[0])+x0+xGraph+aGraph/2, i,(int)(M*x1[0])+x0+xGraph+aGraph/2, i+5);
              }
        for(int i = x0+xGraph+aGraph/2; i<(int)(M*x1[0])+x0+xGraph+aGraph/2; i+=10){
                 g.drawLine(i, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2,i+5,(int)(M*(-x2[0]))-y0+yGraph+bGraph/2);
              }
       }

       if ((x1[0]<0)&(x2[0]>=0))
      {
        for(int i = (int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i<(int)(-y0+yGraph+bGraph/2); i+=10){
                 g.drawLine((int)(M*x1[0])+x0+xGraph+aGraph/2, i,(int)(M*x1[0])+x0+xGraph+aGraph/2, i+5);
              }
        for(int i = (int)(M*(x1[0]))+(x0+xGraph+aGraph/2); i<x0+xGraph+aGraph/2; i+=10){
                 g.drawLine(i, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2,i+5,(int)(M*(-x2[0]))-y0+yGraph+bGraph/2);
              }
      }

       if ((x1[0]<0)&(x2[0]<0))
       {
        for(int i = (int)(-y0+yGraph+bGraph/2); i<(int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i+=10){
                 g.drawLine((int)(M*x1[0])+x0+xGraph+aGraph/2, i,(int)(M*x1[0])+x0+xGraph+aGraph/2, i+5);
              }
        for(int i = (int)(M*(x1[0]))+(x0+xGraph+aGraph/2); i<x0+xGraph+aGraph/2; i+=10){
                 g.drawLine(i, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2,i+5,(int)(M*(-x2[0]))-y0+yGraph+bGraph/2);
              }
        }


/*
 *вычисляет параметры d1 и d2
 */
 if (shag==3)
{d1[Iter]=napr1(x1[Iter],x2[Iter]);
 d2[Iter]=napr2(x1[Iter],x2[Iter]);
}
// Steps 3 to 6 draw a segment from x^k to (d1, d2). Both values are set when step 3 is painted,
// and step 7 uses them to get x^{k+1}.
if ((shag>=3)&(shag<7))
{g.setColor(new Color(0,0,80));
 g.drawLine((int)(M*x1[Iter])+x0+xGraph+aGraph/2,(int)(M*(-x2[Iter]))-y0+yGraph+bGraph/2,
            (int)(M*d1[Iter])+x0+xGraph+aGraph/2,(int)(M*(-d2[Iter]))-y0+yGraph+bGraph/2);

/*рисует линию из точки (x1,x2) в точку (d1,d2)
 */

  }

 // At step 7 the next point is recomputed from x^k, d^k and t_shag on every repaint. k2 = Iter+1
 // puts that point into the drawn path, so x1 and x2 need room for index Iter+1.
 if (shag==7)
{x1[Iter+1]=tochka1(x1[Iter],d1[Iter],t_shag);
 x2[Iter+1]=tochka2(x2[Iter],d2[Iter],t_shag);

k2=Iter+1;
}


       // Draws the path from x^jj to x^{jj+1}. With k2 points after x^0 this gives k2 segments and
       // reads index k2.
       for (int jj=0;jj<k2;jj++){
              g.setColor(new Color(0,0,80));
                      g.drawLine((int)(M*x1[jj])+x0+xGraph+aGraph/2,(int)(M*(-x2[jj]))-y0+yGraph+bGraph/2,
                                 (int)(M*x1[jj+1])+x0+xGraph+aGraph/2,(int)(M*(-x2[jj+1]))-y0+yGraph+bGraph/2);
          }

         int r1=0, r2=0;

       // Every one of the k2+1 points gets a dot and a label. The quadrant offsets r1, r2 move the
       // label away from the axes. The values left from the last pass, which is point k2, are
       // reused below for the x* caption.
       for (int jj=0;jj<=k2;jj++)
    {
        if(shag>0) vib_nach=true;
       // The second test overrides the first. Points are bright red only while solving is under
       // way (vib_nach set, Exit 0). They are dark red before the start point is chosen and after
       // the end.
       if ((Exit==0)||(vib_nach)) g.setColor(Color.red);

       if ((Exit==1)||(vib_nach==false))g.setColor(new Color(130,0,20));
       if ((x1[jj]>=0)&(x2[jj]>=0))
                 {r1=5; r2 = -2;};
       if ((x1[jj]>=0)&(x2[jj]<0))
                 {r1=6; r2 = 10;};
       if ((x1[jj]<0)&(x2[jj]>=0))
                 {r1=-8; r2 = -2;};
       if ((x1[jj]<0)&(x2[jj]<0))
                 {r1=5; r2 = 13;};
       g.fillOval((int)(M*x1[jj])+x0+xGraph+aGraph/2-3,(int)(M*(-x2[jj]))-y0+yGraph+bGraph/2-3,6,6);
       Ind_v(g,"x",""+jj+"",(int)(M*x1[jj])+x0+xGraph+aGraph/2+r1,(int)(M*(-x2[jj]))-y0+yGraph+bGraph/2+r2);
     };

        if (Exit==1)
           { g.setColor(Color.red);
              g.fillOval((int)(M*x1[k2])+x0+xGraph+aGraph/2-3,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2-3,6,6);
              Ind_v(g,"x",""+k2+"",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
              g.drawString("=",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1+16,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
              Ind_v(g,"x","*",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1+26,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
           }

       // The margins are repainted after the plot so that dots, labels or dashes running past the
       // graph frame are covered. Painting them before the plot would let those marks show.
       g.setColor(new Color(247,247,255)); //отрисовка фона вокруг окон
       g.fillRect(0,350,370,225);
       g.fillRect(0,0,3,474);
       g.fillRect(0,0,539,78);
       g.fillRect(343,78,200,484);

       g.setColor(new Color(0,0,220));
        // Smaller set for the task formula: ds−2 and ds−4, for example 12 and 10 when ds is 14.
        Stringer.fonts[0]=new Font("Dialog",Font.BOLD,ds-2);
        Stringer.fonts[1]=new Font("Dialog",Font.BOLD,ds-4);
        Stringer.fonts[2]=new Font("Dialog",Font.BOLD,ds-4);

        String ss = "";
        String ss1 = "";
        String ss2 = "";

  // функция, входящая в задачу
       ss1 = "f(x_{1},x_{2}) = "+((a+b*e*e))+"x&{1}{2}";
       if (a+b*e*e==1) ss1 = "f(x_{1},x_{2}) = x&{1}{2}";
       ss = ss1;
       // Linear terms enter as −2(...), so a positive sum prints a minus sign and a negative sum
       // prints a plus. The ==1 and ==-1 tests run last and replace the general text with a
       // literal 2.
       if ((a*Cx + b*e*Cy)>0) {ss1 = " - "+Math.abs(2*(a*Cx+b*e*Cy))+"x_{1}";}
       if ((a*Cx + b*e*Cy)<0) {ss1 = " + "+Math.abs(2*(a*Cx+b*e*Cy))+"x_{1}";}
       if ((a*Cx + b*e*Cy)==0) {ss1 = "";}
       if ((a*Cx + b*e*Cy)==1) {ss1 = " - 2x_{1}";}
       if ((a*Cx + b*e*Cy)==-1) {ss1 = " + 2x_{1}";}
       ss = ss + ss1;
       // The cross term enters as +2(ad + be), so here the printed sign follows the sum directly.
       if ((a*d+ b*e)>0) {ss1 = " + "+Math.abs(2*( a*d+ b*e))+"x_{1}x_{2}";}
       if ((a*d+ b*e)<0) {ss1 = " - "+Math.abs(2*( a*d+ b*e))+"x_{1}x_{2}";};
       if ((a*d+ b*e)==0) {ss1 = "";}
       if ((a*d+ b*e)==1) {ss1 = " + 2x_{1}x_{2}";}
       if ((a*d+ b*e)==-1) {ss1 = " - 2x_{1}x_{2}";}
       ss = ss + ss1;
       if ((a*d*Cx+ b*Cy)>0) {ss1 = " - "+Math.abs(2*(a*d*Cx+ b*Cy))+"x_{2}";}
       if ((a*d*Cx+ b*Cy)<0) {ss1 = " + "+Math.abs(2*(a*d*Cx+ b*Cy))+"x_{2}";}
       if ((a*d*Cx+ b*Cy)==0) {ss1 = "";}
       if ((a*d*Cx+ b*Cy)==1) {ss1 = " - 2x_{2}";}
       if ((a*d*Cx+ b*Cy)==-1) {ss1 = " + 2x_{2}";}
       ss = ss + ss1;
       // This term is always written with " + ". A value of 1 only drops the coefficient.
       ss1 = " + "+(a*d*d+ b)+"x&{2}{2}";
       if ((a*d*d+ b)==1) ss1 = " + x&{2}{2}";
       ss = ss + ss1;
       // The constant a·Cx² + b·Cy² is left out when it is zero.
       ss1 = " + "+(a*Cx*Cx + b*Cy*Cy)+"";
       if ((a*Cx*Cx + b*Cy*Cy)==0) ss1 = "";
       ss = ss + ss1;

       g.setColor(new Color(0,0,220));

       Stringer.drawString(ss, 70, 55);
      g.setColor(Templates.KColorTitle);
       g.setFont(Templates.KFontTitle);
      g.drawString("Задача:  ",7,38);
      g.drawString(" Масштаб:",360,313);
      g.drawString("Графическая иллюстрация:",7,75);
      g.drawString(" Величины:",360,75);
      g.drawString(" Формулы:  ",360,210);
      g.drawString("Решение:  ",7,368);

      g.setColor(new Color(0,0,80));  //заголовок
      g.setFont(new Font("Dialog",Font.BOLD,ds));
      g.setFont(new Font("SansSerif",Font.BOLD,12));
      g.drawString("Найти минимум функции методом градиентного спуска с постоянным шагом ",70,38);
      g.setColor(new Color(255,255,255));
      g.fillRect(360,77,155,115);
      g.fillRect(360,212,155,80);
      g.fillRect(360,315,155,35);
      g.fillRect(2,370,513,139);
      g.setColor(new Color(157,187,255));
      g.drawRect(2,77,340,273); //пограничные линии окон
      g.drawRect(360,77,155,115);
      g.drawRect(360,212,155,80);
      g.drawRect(360,315,155,35);
      g.drawRect(2,370,513,139);
      g.setColor(Templates.ColorText);
       g.setFont(Templates.FontFormulaText);

// красная стрелка рядом с начальной точкой
      if (shag==0)
                 {Strelka_Red(g,368,84+y_top-67+15);}
      // Strelka_Red marks the value the current step uses: the start point at step 0, ε1 at 4, M
      // at 5, the update formula at 7, the halving formula at 8, and ε2 at 10.
      Templates.drawFormula(g, "x^{0} = ( "+x_nach+" ; "+y_nach+" )^{T}",368,84+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
       g.setColor(Templates.ColorText);
      // The offset is measured from a plain-text copy of the formula, so the caption follows it
      // even when the coordinates change length.
      g.drawString("- нач. т.",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+x_nach+" ; "+y_nach+" )T "),84+y_top-67+15);


      if ((shag==4)&(Exit==0))
                 {Strelka_Red(g,368,104+y_top-67+15);}
      // Vertical positions add y_top − 67. With y_top = 67 the base coordinates apply, so
      // 104+y_top−67+15 is 119.
      Templates.drawFormula(g,"\u03b5_{1} = "+Epsilo1,368,104+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.setColor(Templates.ColorText);
      if ((shag==10)&(Exit==0))
                 {Strelka_Red(g,368,129+y_top-67+15);}
      Templates.drawFormula(g,"\u03b5_{2} = "+Epsilo2,368,129+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);



      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.ColorText);
      if (shag>0)
       {//скобка с подписью "малые числа" для epsilon
         g.drawLine(427,99+y_top-67+15,436,108+y_top-67+15);
         g.drawLine(428,123+y_top-67+15,435,116+y_top-67+15);
         g.drawString("малые",443,112+y_top-67+15);
         g.drawString("числа",443,127+y_top-67+15);
       }



      if ((shag==5)&(Exit==0))
                 {Strelka_Red(g,368,150+y_top-67+15);}
      g.drawString("\u041c = "+m+"",368,  150+y_top-67+15);
      g.setColor(Templates.ColorText);
      if (shag==0) {g.drawString("- ",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),150+y_top-67+15);
               g.drawString("-предел. число итераций",318+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "),166+y_top-67+15);}
     else {g.drawString("- предельное",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),150+y_top-67+15);
           g.drawString("число итераций",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "),166+y_top-67+15);}

if (shag==7)
        {Strelka_Red(g,370,208+y_top-67+30);}
       else g.setColor(Templates.ColorText);

      Templates.drawFormula(g, "x^{ k+1} = x^{ k} - t_{ k}\u2207f(x^{ k})" ,370,208+y_top-67+30, Templates.FontFormulaText, Templates.FontFormulaIndex);



  //формула уменьшения шага t_k = t_k / 2
 if (shag==8)
          {g.setColor(Color.red);}
     else  g.setColor(Templates.ColorText);

 // The fraction t_k/2 is drawn by hand: an 18 px bar after "tk = ", t_k above it and 2 below.
 Templates.drawFormula(g, "t_{k} =",370,y_top+81+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
 g.drawLine(370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),y_top+45+31+125,
            370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,y_top+45+31+125);
 Templates.drawFormula(g, "t_{k}",370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,y_top+38+31+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
 Templates.drawFormula(g, "2",370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6,y_top+59+31+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                                 //отображение полей ввода и кнопок в зависимости от шага
       FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
                 // Widgets are shown or hidden on each paint from shag and slog. Each widget needs
                 // both a show and a hide branch, or it stays on screen after the step changes. At
                 // step 1 with slog other than 2, fields 1 to 6 keep their previous visibility.
                 if (shag==1)
                    {if (slog==2)  {jTextField1.setVisible(true);
                                    jTextField2.setVisible(true);
                                    jTextField3.setVisible(true);
                                    jTextField4.setVisible(true);
                                    jTextField5.setVisible(true);
                                    jTextField6.setVisible(true);
                                    jBtnProv.setVisible(true);
                                    jBtnProv.setLocation(204,427);
                                   }
                    }
                              else {jTextField1.setVisible(false);
                                    jTextField2.setVisible(false);
                                    jTextField3.setVisible(false);
                                    jTextField4.setVisible(false);
                                    jTextField5.setVisible(false);
                                    jTextField6.setVisible(false);
                                    jBtnProv.setVisible(false);
                                  }
          // Field 7 takes the answer at step 3 (slog > 0) and at step 9 (slog > 1). Field 8 is
          // used only at step 3.
          if (((shag==3)&(slog>0))||((shag==9)&(slog>1)))
                                   { jTextField7.setVisible(true);
                                     if  ((shag==3)&(slog>0)) jTextField8.setVisible(true);
                                   }
                             else {
                                   jTextField7.setVisible(false);
                                   jTextField8.setVisible(false);
                                }

      if ((((shag==4)|(shag==5)))|((shag==10)|(shag==8)))
                                  {
                                   jRadioButton1.setVisible(true);
                                   jRadioButton2.setVisible(true);
                                   jRadioButton3.setVisible(true);}
                               else{
                                     jRadioButton1.setVisible(false);
                                     jRadioButton2.setVisible(false);
                                     jRadioButton3.setVisible(false);
                                   }

       if (shag==6) jComboBoxTsh.setVisible(true);
               else jComboBoxTsh.setVisible(false);

 g.setFont(Templates.KFontHelp);
 g.setColor(Templates.ColorHelp);
// Same condition as fields 7 and 8, so the rounding note appears exactly when a typed number is
// expected.
if (((shag==3)&(slog>0))||((shag==9)&(slog>1)))

       g.drawString("* Округление происходит до третьего знака после запятой.",80,510+y_top-70);

       g.setFont(Templates.KFontText);
       g.setColor(Templates.ColorText);

       // All parameter sliders are hidden first and shown again only at step 0. They disappear as
       // soon as the solution starts.
       jSlider_a.setVisible(false);
       jSlider_b.setVisible(false);
       jSlider_d.setVisible(false);
       jSlider_e.setVisible(false);
       jSlider_C1.setVisible(false);
       jSlider_C2.setVisible(false);
       jlbl_a.setVisible(false);
       jlbl_b.setVisible(false);
       jlbl_d.setVisible(false);
       jlbl_e.setVisible(false);
       jlbl_C1.setVisible(false);
       jlbl_C2.setVisible(false);
       jSlider_Eps1.setVisible(false);
       jSlider_Eps2.setVisible(false);
       jSlider_m.setVisible(false);

       if (shag==-1) g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.",30,395+y_top-67);


        if (shag==0)  //ввод данных для итерационного процесса
               {
       jSlider_a.setVisible(true);
       jSlider_b.setVisible(true);
       jSlider_d.setVisible(true);
       jSlider_e.setVisible(true);
       jSlider_C1.setVisible(true);
       jSlider_C2.setVisible(true);
       jlbl_a.setVisible(true);
       jlbl_b.setVisible(true);
       jlbl_d.setVisible(true);
       jlbl_e.setVisible(true);
       jlbl_C1.setVisible(true);
       jlbl_C2.setVisible(true);

       jSlider_Eps1.setVisible(true);
       jSlider_Eps2.setVisible(true);
       jSlider_m.setVisible(true);

       //инициализация начальной точки x0 по щелчку мыши на графике
       if ((xxx>xGraph)&(xxx<xGraph+aGraph)&(yyy>yGraph)&(yyy<yGraph+bGraph)){
        if ((xxx>=x0+xGraph+aGraph/2)&(yyy<=y0+yGraph+bGraph/2))
                 { x_nach  = (double)(xxx-(x0+xGraph+aGraph/2))/M;
                   y_nach  = (double)(-yyy+(y0+yGraph+bGraph/2))/M;
                   x_nach=(int)(x_nach*10)/(10.0);
                   y_nach=(int)(y_nach*10)/(10.0);
                 }
        if ((xxx>=x0+xGraph+aGraph/2)&(yyy>y0+yGraph+bGraph/2))
                 { x_nach = (double)(xxx-(x0+xGraph+aGraph/2))/M;
                   y_nach = (double)-(yyy-(y0+yGraph+bGraph/2))/M;
                   x_nach=(int)(x_nach*10)/(10.0);
                   y_nach=(int)(y_nach*10)/(10.0);
                 }
        if ((xxx<x0+xGraph+aGraph/2)&(yyy<=y0+yGraph+bGraph/2))
                 { x_nach = (-1)*(double)(x0+xGraph+aGraph/2-xxx)/M;
                   y_nach = (double)(-yyy+(y0+yGraph+bGraph/2))/(M);
                   x_nach = (int)(x_nach*10)/(10.0);
                   y_nach = (int)(y_nach*10)/(10.0);
                 }
        if ((xxx<x0+xGraph+aGraph/2)&(yyy>y0+yGraph+bGraph/2))
                 { x_nach = -((double)(x0+xGraph+aGraph/2-xxx)/M);
                   y_nach = -((double)(yyy-(y0+yGraph+bGraph/2))/M);
                   x_nach = (int)(x_nach*10)/(10.0);
                   y_nach = (int)(y_nach*10)/(10.0);
                 }};

 jPanel1.repaint();
 g.setColor(Templates.ColorSolution_Number);
 g.setFont(Templates.FontSolution_Number);
 g.drawString("0.0",10,395+y_top-67);
 g.setFont(Templates.KFontText);
 g.setColor(Templates.ColorText);

     // Proverka is 0 while a step waits for an answer and 1 when nothing is pending. Steps with
     // nothing to answer set 1 directly. The others set 0 and raise it to 1 only when PrSh reports
     // a correct answer.
     Proverka = 1;
     g.drawString("Построим линии уровня функции f(x), изменяя параметры: ",45,395+y_top-67);
     s = (" = ( "+x1[Iter]+" ; "+x2[Iter]+" )");
       Templates.drawFormula(g, "a,b,d,e,C1,C2. Зададим \u03b5_{1}, \u03b5_{2}, M, и начальную точку x^{0}"+s+"^{T}.",12,395+y_top-67+20, Templates.KFontText, Templates.FontIndex);
       Templates.drawFormula(g, "Для этого перетащите указатель мыши в предполагаемую область",12,395+y_top-67+40, Templates.KFontText, Templates.FontIndex);
      Templates.drawFormula(g, "и кликните левой кнопкой. Для новой точки кликните еще раз.",12,395+y_top-67+60, Templates.KFontText, Templates.FontIndex);
  }

//шаг 1
   if (shag==1)
                 {g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString("0.1",10,395+y_top-67);
                 g.setFont(Templates.KFontText);
                 g.setColor(Templates.ColorText);


       if (slog==2)
       {g.drawString("Вычислите градиент функции f(x) в произвольной точке",45,395+y_top-67);
        g.drawString("\u2207f(x) = (",45,395+y_top-67+20);
        Templates.drawFormula(g, "\u00b7x_{1}+",78+F2.stringWidth("vf(x) = (  "),395+y_top-67+20,  Templates.KFontText, Templates.FontIndex);
        Templates.drawFormula(g, "\u00b7x_{2}+",204,395+y_top-67+20,  Templates.KFontText,Templates.FontIndex);
        g.drawString(";",271,395+y_top-67+20);
        Templates.drawFormula(g, "\u00b7x_{1}+",318,395+y_top-67+20, Templates.KFontText, Templates.FontIndex);
        Templates.drawFormula(g, "\u00b7x_{2}+",384,395+y_top-67+20, Templates.KFontText, Templates.FontIndex);
        Templates.drawFormula(g, ")^{T}",450,395+y_top-67+20,  Templates.KFontText, Templates.FontIndex);
        // Set to 0 before the PrSh check below, so a correct answer can raise it back within the
        // same paint.
        Proverka = 0; //проверка формулы градиента

        if(PrSh==1)
       {g.setColor(new Color(0,0,220));
        g.drawString("Правильно",215,480+y_top-67);
        jBtnProv.setEnabled(false);
        Proverka = 1;}

        if (PrSh==2)
        {g.setColor(Color.red);
         g.drawString("Неправильно, формула для вычисления градиента:",65,465+y_top-67);

         sm=100;
         s = "\u2207f(x) = ";
         g.drawString(s+"                ,...,",45+sm,487+y_top-67);
         g.drawLine(60+F2.stringWidth(s)+sm,484+y_top-67,105+F2.stringWidth(s)+sm,484+y_top-67);
         g.drawString("\u2202 f(x)",65+F2.stringWidth(s)+sm,480+y_top-67);
         g.drawString("\u2202 ",70+F2.stringWidth(s)+sm,495+y_top-67);
         Ind_n(g,"x","1",80+F2.stringWidth(s)+sm,495+y_top-67);
         sm=105;

         g.drawLine(185+sm,484+y_top-67,230+sm,484+y_top-67);
         g.drawString("\u2202 f(x)",190+sm,480+y_top-67);
         g.drawString("\u2202 ",195+sm,495+y_top-67);
         Ind_n(g,"x","n",205+sm,495+y_top-67);

         g.setFont(new Font("Dialog",Font.PLAIN,24));
         g.drawString("(",100+sm,490+y_top-67);
         g.drawString(")",230+sm,490+y_top-67);
         g.setFont(new Font("Dialog",Font.BOLD,12));
         g.drawString("T",236+sm,478+y_top-67);

        }


       } //end if
       else
       {

       g.drawString("Вычислим градиент функции f(x) в произвольной точке",45,395+y_top-67);
       ss1="";ss2="";ss="";
       // First partial derivative of the same function: 2(a + b·e²)x1 + 2(ad + be)x2 − 2(a·Cx +
       // b·e·Cy). Example: a=1, b=2, d=0, e=1, Cx=Cy=1 gives 6x1 + 4x2 − 6.
       ss = ""+(2*a+2*b*e*e)+"x_{1}";
       ss1 = ss;
       ss = "";
       if ((2*a*d+2*b*e)>0) {ss = " + "+Math.abs(2*a*d+2*b*e)+"x_{2}";}
       if ((2*a*d+2*b*e)<0) {ss = " - "+Math.abs(2*a*d+2*b*e)+"x_{2}";};
       if ((2*a+2*b*e*e)==0) {ss = "";}
       if ((2*a*d+2*b*e)==1) {ss = " + x_{2}";}
       if ((2*a*d+2*b*e)==-1) {ss = " - x_{2}";}
       ss1 = ss1 + ss; //формирование 1 части

       //свободный член 1 части градиента
       ss="";
       if ((2*a*Cx+2*b*e*Cy)>0) {ss = " - "+Math.abs(2*a*Cx+2*b*e*Cy)+"";}
       if ((2*a*Cx+2*b*e*Cy)<0) {ss = " + "+Math.abs(2*a*Cx+2*b*e*Cy)+"";}
       if ((2*a*Cx+2*b*e*Cy)==0) {ss = "";}
       ss1 = ss1 + ss;

       //формирование 2 части градиента
       ss="";
       // Second partial derivative: 2(ad + be)x1 + 2(a·d² + b)x2 − 2(a·d·Cx + b·Cy). The same
       // example gives 4x1 + 4x2 − 4.
       ss = ""+(2*a*d+2*b*e)+"x_{1}";
       if ((2*a*d+2*b*e)<0) {ss = "- "+Math.abs(2*a*d+2*b*e)+"x_{1}";}
       if ((2*a*d+2*b*e)==1) {ss = "x_{1}";}
       if ((2*a*d+2*b*e)==0) {ss = "";}

       ss2 = ss; ss="";
       // The x2 term gets a leading " + " only when an x1 term was written before it. Otherwise it
       // starts the component without a sign.
       if ((2*a*d+2*b*e)!=0)
 {
       if ((2*a*d*d+2*b)>0) {ss = " + "+Math.abs(2*a*d*d+2*b)+"x_{2}";}
       if ((2*a*d*d+2*b)==1) {ss = " + x_{2}";}

 }else
     {
       if ((2*a*d*d+2*b)>0) {ss = ""+(2*a*d*d+2*b)+"x_{2}";}
       if ((2*a*d*d+2*b)==1) {ss = "x_{2}";}
     }
 if ((2*a*d*d+2*b)==0) {ss = "";}

 ss2 = ss2 + ss; ss = "";

       if ((2*a*d*Cx+2*b*Cy)>0) {ss = " - "+Math.abs(2*a*d*Cx+2*b*Cy)+"";}
       if ((2*a*d*Cx+2*b*Cy)<0) {ss = " + "+Math.abs(2*a*d*Cx+2*b*Cy)+"";}
       if ((2*a*d*Cx+2*b*Cy)==0) {ss = "";}
      ss2 = ss2 + ss;

     // Kept for step 3, which measures the width of this text to lay out its own line.
     sss1 = ss1;
      sss2 = ss2;


     Templates.drawFormula(g,"\u2207f(x) = ("+ss1+"; "+ss2+")^{T}.",12,415+y_top-67, Templates.KFontText, Templates.FontIndex);
     }
  }

//Шаг 2.k=0
 if (shag==2)
                 {g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString("0.2",10,395+y_top-67);
                 g.setFont(Templates.KFontText);
                 g.setColor(Templates.ColorText);
                 g.drawString("Положим k = 0.",45,395+y_top-67);
                 Proverka = 1;
                  }


//шаг 3
 if ((shag==3)&(Exit==0))
                 {int dl=0;
                 g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString(""+Iter+".3",10,395+y_top-67);
                 g.setFont(Templates.KFontText);
                 g.setColor(Templates.ColorText);

  s = "("+x1[Iter]+";"+x2[Iter]+")";
  if (slog>0)
  {Templates.drawFormula(g, "Вычислите значение градиента \u2207f(x^{"+Integer.toString(Iter)+"}) в точке x^{"+Integer.toString(Iter)+"} = "+s+"^{T}",45,395+y_top-67,Templates.KFontText,Templates.FontIndex);

  }
  else
  {
   Templates.drawFormula(g, "Вычислим значение градиента \u2207f(x^{"+Integer.toString(Iter)+"}) в точке x^{"+Integer.toString(Iter)+"} = "+s+"^{T}",45,395+y_top-67,Templates.KFontText,Templates.FontIndex);
  }
   s = "("+x1[Iter]+";"+x2[Iter]+")";
   ss1=""; ss2="";ss="";
   // Rebuilt here so the gradient line at step 3 does not depend on which branch step 1 took.
   ss = ""+(2*a+2*b*e*e)+"x_{1}";
   ss1 = ss;
   ss = "";
   if ((2*a*d+2*b*e)>0) {ss = " + "+Math.abs(2*a*d+2*b*e)+"x_{2}";}
   if ((2*a*d+2*b*e)<0) {ss = " - "+Math.abs(2*a*d+2*b*e)+"x_{2}";};
   if ((2*a+2*b*e*e)==0) {ss = "";}
   if ((2*a*d+2*b*e)==1) {ss = " + x_{2}";}
  if ((2*a*d+2*b*e)==-1) {ss = " - x_{2}";}
   ss1 = ss1 + ss; //формирование 1 части

             //свободный член 1 части градиента
     ss="";
     if ((2*a*Cx+2*b*e*Cy)>0) {ss = " - "+Math.abs(2*a*Cx+2*b*e*Cy)+"";}
     if ((2*a*Cx+2*b*e*Cy)<0) {ss = " + "+Math.abs(2*a*Cx+2*b*e*Cy)+"";}
     if ((2*a*Cx+2*b*e*Cy)==0) {ss = "";}
     ss1 = ss1 + ss;

                 //формирование 2 части градиента
     ss="";
     ss = ""+(2*a*d+2*b*e)+"x_{1}";
     if ((2*a*d+2*b*e)<0) {ss = "- "+Math.abs(2*a*d+2*b*e)+"x_{1}";}
     if ((2*a*d+2*b*e)==1) {ss = "x_{1}";}
     if ((2*a*d+2*b*e)==0) {ss = "";}
     ss2 = ss; ss="";
     if ((2*a*d+2*b*e)!=0)
       {
         if ((2*a*d*d+2*b)>0) {ss = " + "+Math.abs(2*a*d*d+2*b)+"x_{2}";}
         if ((2*a*d*d+2*b)==1) {ss = " + x_{2}";}
       }else
       {
         if ((2*a*d*d+2*b)>0) {ss = ""+(2*a*d*d+2*b)+"x_{2}";}
         if ((2*a*d*d+2*b)==1) {ss = "x_{2}";}
       }
     if ((2*a*d*d+2*b)==0) {ss = "";}
     ss2 = ss2 + ss; ss = "";
     if ((2*a*d*Cx+2*b*Cy)>0) {ss = " - "+Math.abs(2*a*d*Cx+2*b*Cy)+"";}
     if ((2*a*d*Cx+2*b*Cy)<0) {ss = " + "+Math.abs(2*a*d*Cx+2*b*Cy)+"";}
     if ((2*a*d*Cx+2*b*Cy)==0) {ss = "";}
     ss2 = ss2 + ss;

     Templates.drawFormula(g,"используя \u2207f(x) = ( "+ss1+" ; "+ss2+")^{T}:",12,415+y_top-67, Templates.KFontText,Templates.FontIndex);

   s = "используя vf(x) = ( "+sss1+" ; "+sss2+")T:  ";
   dl=F2.stringWidth(s);
     vrt=7;

   if (slog>0)
  {
   Templates.drawFormula(g,"\u2207f(",150,440+y_top-67,  Templates.KFontText,Templates.FontIndex);
   Ind_v(g,"x",Integer.toString(Iter),150+F2.stringWidth("Vf( "),440+y_top-67);
   g.drawString(") = ( ",150+F2.stringWidth("Vf(x0 "),440+y_top-67);
   // Fields are placed after the measured width of the plain-text prefix. The separator sits 55 px
   // further, the second field 65 px and the closing bracket 120 px from the first field.
   jTextField7.setLocation(150+F2.stringWidth("Vf(x0 ) = ( "),428+y_top-67);
   g.drawString(";",150+F2.stringWidth("Vf(x0 ) = ( ")+50+5,440+y_top-67);
   jTextField8.setLocation(150+F2.stringWidth("Vf(x0 ) = ( ")+50+15,428+y_top-67);
   Templates.drawFormula(g,")^{T}",150+F2.stringWidth("Vf(x0 ) = ( ")+50+15+55,440+y_top-67,  Templates.KFontText,Templates.FontIndex);
   jBtnProv.setVisible(true);
   jBtnProv.setLocation(217,452+y_top-67);
   Proverka = 0;

   if (PrSh==1)
   {
    g.setColor(new Color(0,0,220));
    g.drawString("Правильно",350,470+y_top-67);
    jBtnProv.setEnabled(false);
    Proverka = 1;
   }
   if (PrSh==2)
    {
     g.setColor(Color.red);
     g.drawString("Неправильно",350,470+y_top-67);
    }

  }
  else
  { double temp3 = grad1(x1[Iter],x2[Iter]); //вычисляются градиенты
    double temp4 = grad2(x1[Iter],x2[Iter]);

    if (vrt<6) Templates.drawFormula(g,") = ("+temp3+"; "+temp4+")^{T}",12+F2.stringWidth("Vf(x0 ")+dl,415+y_top-67, Templates.KFontText,Templates.FontIndex);
                      else
                      { s = "vf(x0) = ("+temp3+"; "+temp4+")T";
                        Templates.drawFormula(g,"\u2207f(",259-F2.stringWidth(s)/2,440+y_top-67,  Templates.KFontText,Templates.FontIndex);
                        Ind_v(g,"x",Integer.toString(Iter),259-F2.stringWidth(s)/2+F2.stringWidth("Vf( "),440+y_top-67);
                        Templates.drawFormula(g,") = ("+temp3+"; "+temp4+")^{T}",259-F2.stringWidth(s)/2+F2.stringWidth("vf(x0 "),440+y_top-67, Templates.KFontText,Templates.FontIndex);
                      }
  }
 }

//шаг 4
 if ((shag==4)&(Exit==0))
                 {g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString(""+Iter+".4",10,395+y_top-67);
                 g.setFont(Templates.KFontText);
                 g.setColor(Templates.ColorText);
                 g.drawString("Вычисляем || \u2207f(    ) || и получаем, что",45,395+y_top-67);
                 s="Вычисляем || \u2207f(";
                 Ind_v(g,"x",""+(Iter)+"",45+F2.stringWidth(s)+2,395+y_top-67);
                 //определяем необходимые надписи для рисунка
                 String s1;
                 // Negative components are wrapped in brackets so the squared term reads (−3.0)²,
                 // not −3.0².
                 if (G[Iter][0]>=0) s1 = ""+G[Iter][0]; else s1 = "("+G[Iter][0]+")";
                 String s2;
                 if (G[Iter][1]>=0) s2 = ""+G[Iter][1]; else s2 = "("+G[Iter][1]+")";
                 String s3;
                 // Strict comparison: a norm equal to ε1 is printed with "<".
                 if (normaGrad(x1[Iter],x2[Iter])>Epsilo1) s3 = ">";
                 else s3 = "<";
                 g.drawString("|| \u2207f("+"    "+") || = "+"   "+s1+"   "+"+ "+s2+"   = "+
                                 normaGrad(x1[Iter],x2[Iter])+" "+s3+" "+
                                 "     = "+Epsilo1,12,395+y_top-67+20);
                    s="|| \u2207f(x2) || = ";

                    // Two short lines draw the radical tick. The line below closes it with an
                    // overbar as wide as the squared terms.
                    g.drawLine(12+F2.stringWidth(s),381+y_top-67+23,18+F2.stringWidth(s),417+y_top-67);
                    g.drawLine(18+F2.stringWidth(s),417+y_top-67,18+F2.stringWidth(s),398+y_top-67);

                    String s4 = s;
                    s="|| \u2207f(";
                    Ind_v(g,"x",""+(Iter)+"",12+F2.stringWidth(s)+2,415+y_top-67);
                    s="|| \u2207f("+"    "+") || = "+"   "+s1;
                    Ind_v(g,""," 2",12+F2.stringWidth(s),413+y_top-67);
                    s= "|| \u2207f("+"    "+") || = "+"   "+s1+"   "+"+ "+s2;
                    Ind_v(g,""," 2",12+F2.stringWidth(s),413+y_top-67);
                    s = " "+s1+"   "+"+ "+s2+"   ";
                    g.drawLine(18+F2.stringWidth(s4),398+y_top-67,18+F2.stringWidth(s4)+F2.stringWidth(s),398+y_top-67);
                    s="|| \u2207f("+"    "+") || = "+"   "+s1+"   "+"+ "+s2+"   = "+
                                 normaGrad(x1[Iter],x2[Iter])+" "+s3+" ";
                    Ind_n(g,"\u03B5","1",12+F2.stringWidth(s),415+y_top-67);

                 g.drawString("значит :",12,435+y_top-67);
                  jRadioButton1.setLocation(77,420+y_top-67);
                  jRadioButton2.setLocation(77,439+y_top-67);
                  jRadioButton3.setLocation(77,458+y_top-67);
                  g.drawString("переходим к следующему шагу;",97,435+y_top-67);
                  g.drawString("расчет окончен и найдена точка минимума;",97,455+y_top-67);
                  g.drawString("полагаем k = k + 1 и переходим к следующей итерации.",97,475+y_top-67);
                  Proverka = 0;

        // While PrSh is 0, selections from the previous question are cleared so they do not carry
        // over.
        if((PrSh==0)&(Proverka==0))
                 {jRadioButton1.setSelected(false);jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}

                   // PrSh at step 4: 1 and 5 mean correct, and 5 also records this step in Flag. 2
                   // and 3 are wrong readings of the ending test, and 4 is a transition the
                   // algorithm does not allow here.
                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",222,495+y_top-67);
                     Proverka=1;
                   };

                    if (PrSh==5)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",222,495+y_top-67);
                     Proverka=1;
                     Flag= shag;
                   };

                   if (PrSh==2)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. выполняется условие окончания || \u2207f(    ) || < ",15,495+y_top-67);
                     s="Неправильно, т.к. выполняется условие окончания || \u2207f(";
                     Ind_v(g,"x",""+Iter,15+F2.stringWidth(s)+2,495+y_top-67);
                     s="Неправильно, т.к. выполняется условие окончания || \u2207f(    ) || < ";
                     Ind_n(g,"\u03B5","1",15+F2.stringWidth(s),495+y_top-67);};

                   if (PrSh==3)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. не выполняется условие окончания || \u2207f(    ) || < ",15,495+y_top-67);
                     s="Неправильно, т.к. не выполняется условие окончания || \u2207f(";
                     Ind_v(g,"x",""+Iter,15+F2.stringWidth(s)+2,495+y_top-67);
                     s="Неправильно, т.к. не выполняется условие окончания || \u2207f(    ) || < ";
                     Ind_n(g,"\u03B5","1",15+F2.stringWidth(s),495+y_top-67);};


                   if (PrSh==4)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",20,495+y_top-67);
                    }
 }

//шаг 5
 if ((shag==5)&&(Exit==0))
                 {g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  g.drawString(""+Iter+".5",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);
                    // Exactly one of these lines applies, depending on how k compares with M.
                    if (Iter<m) g.drawString("Поскольку k = "+(Iter)+" < M = "+m+", то:",45,395+y_top-67);
                    if (Iter==m) g.drawString("Поскольку k = "+(Iter)+" = M = "+m+", то:",45,395+y_top-67);
                    if (Iter>m) g.drawString("Поскольку k = "+(Iter)+" > M = "+m+", то:",45,395+y_top-67);
                  jRadioButton1.setLocation(70,400+y_top-67);
                  jRadioButton2.setLocation(70,419+y_top-67);
                  jRadioButton3.setLocation(70,438+y_top-67);
                  g.drawString("полагаем k = k + 1 и переходим к следующей итерации;",90,415+y_top-67);
                  g.drawString("переходим к следующему шагу;",90,435+y_top-67);
                  g.drawString("расчет окончен и найдена точка минимума.",90,455+y_top-67);
                  Proverka = 0;

                  if((PrSh==0)&(Proverka==0))
                 {jRadioButton1.setSelected(false);jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}

                   // PrSh at step 5: only 1 is correct. 2 to 5 each print the matching reason the
                   // choice is wrong.
                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",220,485+y_top-67);
                     Proverka=1;
                   };

                   if (PrSh==2)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход к  ",55,475+y_top-67);
                     g.drawString("следующей итерации невозможен.",140,495+y_top-67);
                    }

                   if (PrSh==3)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. выполняется условие окончания k \u2265 M.",45,485+y_top-67);}

                   if (PrSh==4)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. не выполняется условие окончания k \u2265 M.",45,485+y_top-67);}

                   if (PrSh==5)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. выполняется условие окончания k \u2265 M.",45,485+y_top-67);}
 }

//шаг 6
 if ((shag==6)&&(Exit==0))
                 {g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString(""+Iter+".6",10,395+y_top-67);
                 g.setFont(Templates.KFontText);
                 g.setColor(Templates.ColorText);
                 Templates.drawFormula(g, "Зададим величину шага t_{ "+(Iter)+"} = ",45,395+y_top-67, Templates.KFontText, Templates.FontIndex);
                  // Combo index 0, 1 or 2 gives a step of 1.0, 0.75 or 0.5. Any other index leaves
                  // t_shag as it was.
                  if (jComboBoxTsh.getSelectedIndex()==0) t_shag = 1.0;
                  if (jComboBoxTsh.getSelectedIndex()==1) t_shag = 0.75;
                  if (jComboBoxTsh.getSelectedIndex()==2) t_shag = 0.5;
                  jComboBoxTsh.setLocation(255,378+2);
 }

//шаг 7

 if ((shag==7)&&(Exit==0))
                 {
                  g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  g.drawString(""+Iter+".7."+povt+"",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);
                  Templates.drawFormula(g, "Вычислим следующую итерационную точку x^{"+(Iter+1)+"} = x^{"+Iter+"} - t_{"+Iter+"}\u00b7\u2207f(x^{"+Iter+"})", 55, 395+y_top-67, Templates.KFontText, Templates.FontIndex);
                  String s1;
                  // A negative step is printed in brackets here and as a minus with its absolute
                  // value in the expanded line.
                  if (t_shag >=0) s1 = ""+ t_shag; else s1 = "("+t_shag+")";
                  s = "      = ( "+x1[Iter]+" ; "+x2[Iter]+" )  + "+s1+"\u22c5( "+(d1[Iter])+" ; "+(d2[Iter])+" )  =";
                  g.drawString(s,12,395+y_top-67+20);
                  Ind_v(g,"x"," "+(Iter+1)+"",12,395+y_top-67+20);
                  s = "      = ( "+x1[Iter]+" ; "+x2[Iter]+" )";
                  Ind_v(g,"","T",12+F2.stringWidth(s)-2,395+y_top-67+20);
                  s = "      = ( "+x1[Iter]+" ; "+x2[Iter]+" )  + "+s1+"\u22c5( "+(d1[Iter])+" ; "+(d2[Iter])+" )";
                  Ind_v(g,"","T",12+F2.stringWidth(s)-2,395+y_top-67+20);
                  String s3;
                  if (t_shag>=0) s3 = " + "+t_shag; else s3 = " - "+(-1.0*t_shag);
                  if (d1[Iter]>=0) s1 = ""+(d1[Iter]); else s1 = "("+d1[Iter]+")";
                  String s2;
                  if (d2[Iter]>=0) s2 = ""+(d2[Iter]); else s2 = "("+d2[Iter]+")";
                  s = "= ( "+x1[Iter]+s3+"\u22c5"+s1+" ; "+x2[Iter]+s3+"\u22c5"+s2+" )  = ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )";
                  g.drawString(s,12,435+y_top-67);
                  Ind_v(g,"","T",12+F2.stringWidth(s)-2,435+y_top-67);
                  s = "= ( "+x1[Iter]+s3+"\u22c5"+s1+" ; "+x2[Iter]+s3+"\u22c5"+s2+" )";
                  Ind_v(g,"","T",12+F2.stringWidth(s)-2,435+y_top-67);
                  Proverka = 1;
                  // Clears the halving flag, so step 8 may halve the step once for this new point.
                  fl_shag =0;

 }

//шаг 8

 if ((shag==8)&&(Exit==0))
                 {
                  Strelka_Red(g,370,238+y_top-67+30);

                  g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  g.drawString(""+Iter+".8."+povt+"",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);


     //формируем формулу для сравнения

       String s1 = "";

       double zn1 = znachF(x1[Iter+1],x2[Iter+1]); //вычисляем значение f(x^{k+1})
       double zn2 = znachF(x1[Iter],x2[Iter]);     //вычисляем значение f(x^{k})

       // Exactly one relation is chosen, so equal values print "=".
       if (zn1<zn2) s1 = ""+zn1+" < "+zn2+" = f(x^{"+Iter+"})";
       if (zn1>zn2) s1 = ""+zn1+" > "+zn2+" = f(x^{"+Iter+"})";
       if (zn1==zn2) s1 = ""+zn1+" = "+zn2+" = f(x^{"+Iter+"})";

       Templates.drawFormula(g, "Сравним значения f(x^{"+(Iter+1)+"}) и f(x^{"+Iter+"}) :  f(x^{"+(Iter+1)+"}) = "+s1,55,395+y_top-67, Templates.KFontText, Templates.FontIndex); // cравниваем
       g.drawString("значит: ",12,415);      //значит
       double t_sh;
       // After the halving below, t_shag already holds the new value. The captions therefore use
       // t_pred, which is the step that was actually compared. With t_pred 1.0 and t_shag 0.5,
       // both options keep reading 2·1.0 and ½·1.0 on every repaint.
       if (fl_shag==1) t_sh = t_pred; else t_sh = t_shag;

         jRadioButton1.setLocation(75,400);
         jRadioButton2.setLocation(75,437);
         jRadioButton3.setLocation(75,463);

         Templates.drawFormula(g,"полагаем t_{"+Iter+"} = 2t_{"+Iter+"} = 2\u00b7"+t_sh+" = "+Round(t_sh*2.0)+" и переходим к ",100,415, Templates.KFontText, Templates.FontIndex);

         g.drawString("повторению предыдущего шага;",100,433);
         g.drawString("переходим к следующему шагу;",100,453);
         Templates.drawFormula(g,"полагаем t_{"+Iter+"} = /{1,2} t_{"+Iter+"} = /{1,2} \u00b7 "+t_sh+" = "+Round(t_sh/2.0)+" и переходим к ",100,480, Templates.KFontText, Templates.FontIndex);
         g.drawString("повторению предыдущего шага.",100,500);

                  Proverka = 0;
                   if (PrSh==0&Proverka==0)
                 {jRadioButton1.setSelected(false);jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}

                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     Proverka = 1;
                     g.drawString("Правильно",410,445);
                     // The halving is guarded by fl_shag, so it happens once per visit to step 8.
                     // Without the flag, every later repaint would halve t_shag again. It runs
                     // only when the new value is not lower (zn1 >= zn2). Example: t_shag 1.0
                     // becomes t_pred 1.0, and t_shag becomes Round(0.5).
                     if ((zn1>=zn2)&(fl_shag==0))
                     {
                      t_pred = t_shag;
                      t_shag = Round(t_shag/2.0);
                      fl_shag = 1;
                     }
                   }

                   if (PrSh==2)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно",410,445);}

 }

//шаг 9

 if ((shag==9)&&(Exit==0))
                 {
                  g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  g.drawString(""+Iter+".9",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);
                  s = "Вычисляем ||      -      || = || ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" ) - ( "+x1[Iter]+" ; "+x2[Iter]+" )  || =";
                  g.drawString(s,45,395+y_top-67);
                  s="Вычисляем || ";
                  Ind_v(g,"x",""+(Iter+1)+"",45+F2.stringWidth(s),395+y_top-67);

                  s="Вычисляем ||      -  ";
                  Ind_v(g,"x",""+(Iter)+"",45+F2.stringWidth(s),395+y_top-67);

                  s = "Вычисляем ||      -      || = || ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )";
                  Ind_v(g,"","T",45+F2.stringWidth(s)-2,395+y_top-67);

                  s = "Вычисляем ||      -      || = || ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" ) - ( "+x1[Iter]+" ; "+x2[Iter]+" )";
                  Ind_v(g,"","T",45+F2.stringWidth(s)-2,395+y_top-67);


                  g.drawLine(22,404+y_top-67,28,417+y_top-67);
                  g.drawLine(28,417+y_top-67,28,398+y_top-67);

                 String s2,s3;
                  if (x1[Iter]<0) s2 = " + "+(-1.0*(x1[Iter])); else s2 = " - "+(x1[Iter]);           //знак для x1
                  if (x2[Iter]<0) s3 = " + "+(-1.0*(x2[Iter])); else s3 = " - "+(x2[Iter]);           //знак для x2

                  s="=   ( "+x1[Iter+1]+s2+" )  + ( "+x2[Iter+1]+s3+" )   = ";
                  g.drawString(s+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+"   и",12,415+y_top-67);

                  s="=   ( "+x1[Iter+1]+s2+" )";
                  Ind_v(g,""," 2",12+F2.stringWidth(s)-2,413+y_top-67);

                  s="=   ( "+x1[Iter+1]+s2+" )  + ( "+x2[Iter+1]+s3+" )";
                  Ind_v(g,""," 2",12+F2.stringWidth(s)-2,413+y_top-67);

                  s="=   ( "+x1[Iter+1]+s2+" )  + ( "+x2[Iter+1]+s3+" )   ";
                  g.drawLine(28,398+y_top-67,12+F2.stringWidth(s),398+y_top-67);

                  if (slog>1)
                  {
                   s="Вычислите | f(    ) - f(    ) | :";
                   g.drawString(s,12,435+y_top-67);

                   s="Вычислите | f(";
                   Ind_v(g,"x",""+(Iter+1)+"",12+F2.stringWidth(s)+2,435+y_top-67);

                   s="Вычислите | f(    ) - f(";
                   Ind_v(g,"x",""+(Iter)+"",12+F2.stringWidth(s)+2,435+y_top-67);

                  }
                  else
                  { s="| f(    ) - f(    ) | :";
                    g.drawString(s,12,435+y_top-67);

                    s="| f(";
                    Ind_v(g,"x",""+(Iter+1)+"",12+F2.stringWidth(s)+2,435+y_top-67);

                    s="| f(    ) - f(";
                    Ind_v(g,"x",""+(Iter)+"",12+F2.stringWidth(s)+2,435+y_top-67);

                  }
                  // The subtracted value is printed with its sign folded in: a negative f(x^k)
                  // appears as " + |f|".
                  if (znachF(x1[Iter],x2[Iter])<0) s2 = " + "+(-1.0*(znachF(x1[Iter],x2[Iter]))); else s2 = " - "+(znachF(x1[Iter],x2[Iter]));               //знак для znachF(x1[Iter],x2[Iter])


                  s = "| f(    )- f(    ) | = | "+znachF(x1[Iter+1],x2[Iter+1])+s2+" | = ";
                  g.drawString(s,12,455+y_top-67);

                  s="| f(";
                  Ind_v(g,"x",""+(Iter+1)+"",12+F2.stringWidth(s)+1,455+y_top-67);

                  s="| f(    ) - f(";
                  Ind_v(g,"x",""+(Iter)+"",9+F2.stringWidth(s),455+y_top-67);

                  s ="| f(    ) - f(    ) | = | "+znachF(x1[Iter+1],x2[Iter+1])+s2+" | = ";

                  if (slog>1)
                  {
                   jTextField7.setLocation(12+F2.stringWidth(s),442+y_top-67);
                   jBtnProv.setVisible(true);
                   jBtnProv.setLocation(177,470+y_top-67);

                   Proverka = 0;

                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",350,484+y_top-67);
                     jBtnProv.setEnabled(false);
                     Proverka = 1;
                   }
                   if (PrSh==2)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно",350,484+y_top-67);}
                   }
                   else
                  {
                   double temp3 = raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]); //разность значений функции
                   g.drawString(""+temp3,12+F2.stringWidth(s),455+y_top-67);
                  }
 }

//шаг 10

 if ((shag==10)&&(Exit==0))
                 {g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  g.drawString(""+Iter+".9",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);

                  jRadioButton1.setLocation(77,420+y_top-67);
                  jRadioButton2.setLocation(77,439+y_top-67);
                  jRadioButton3.setLocation(77,458+y_top-67);
                  String s1;
                  // Strict comparison as at step 4: equal values print "<".
                  if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s1 = ">"; else s1 = "<";
                  s = "Поскольку ||       -       || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s1+" "+Epsilo2+" =       и";
                  g.drawString(s,45,395+y_top-67);

                  s="Поскольку || ";
                  Ind_v(g,"x",""+(Iter+1)+"",45+F2.stringWidth(s),395+y_top-67);

                  s="Поскольку ||       - ";
                  Ind_v(g,"x",""+(Iter)+"",45+F2.stringWidth(s),395+y_top-67);

                  s="Поскольку ||       -       || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s1+" "+Epsilo2+" = ";
                  Ind_n(g,"\u03B5","2",45+F2.stringWidth(s),395+y_top-67);

                  if (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s1 = ">"; else s1 = "<";
                  s ="| f(    ) - f(    ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s1+" "+Epsilo2+" =     ,";
                  g.drawString(s,12,415+y_top-67);

                  s ="| f(    ) - f(    ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s1+" "+Epsilo2+" = ";
                  Ind_n(g,"\u03B5","2",12+F2.stringWidth(s),415+y_top-67);

                  s="| f(";
                  Ind_v(g,"x",""+(Iter+1)+"",12+F2.stringWidth(s)+2,415+y_top-67);

                  s="| f(    ) - f(";
                  Ind_v(g,"x",""+(Iter)+"",12+F2.stringWidth(s)+2,415+y_top-67);

                  g.drawString("значит",12,435+y_top-67);

                  g.drawString("переходим к следующему шагу;",97,435+y_top-67);
                  g.drawString("расчет окончен и найдена точка минимума;",97,455+y_top-67);
                  g.drawString("полагаем k = k + 1 и переходим к следующей итерации.",97,475+y_top-67);

                  Proverka = 0;

                   if (PrSh==0&Proverka==0)
                  {jRadioButton1.setSelected(false);jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}



                   // PrSh at step 10: 1 continues with k+1. 5 finishes, setting Flag to shag2 and
                   // End to 1. 2 to 4 are wrong answers.
                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     // Shows the incremented k that the next iteration will use.
                     g.drawString("Правильно, полагаем k = "+(Iter)+" + 1 = "+(Iter+1)+" и переходим к шагу 3.",65,495+y_top-67);
                     Proverka = 1;
                   }

                   if (PrSh==5)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",230,495+y_top-67);
                     Proverka = 1;
                     Flag= shag2;
                     End=1;
                   }

                   if (PrSh==2)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно",220,495+y_top-67);}

                   if (PrSh==3)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. не выполняются условия окончания. ",65,495+y_top-67);}

                   if (PrSh==4)
                    {g.setColor(Color.red);
                     g.drawString("Неправильно, т.к. выполняются условия окончания. ",65,495+y_top-67);}
 }


        // The hint box lasts for one paint only. f1 is cleared here and again below, so the next
        // repaint removes it.
        if ((f1==2)&(shag>=0))   //подсказка "Номер итерации"
                 {g.setColor(Templates.ColorFon);
                  g.fillRect(15,395+y_top-67-35,93,20);
                  f1=0; g.setColor(Templates.Color_10_50_140);
                  g.drawRect(15,395+y_top-67-35,93,20);
                  f1=0;
                  Templates.drawFormula(g, "Номер итерации",20,395+y_top-67-20,  Templates.FontDialog_0_11, Templates.FontDialog_0_11);

                 }
         if ((f1==3)&(shag>=0))  //подсказка "Номер шага"
                 {g.setColor(Templates.ColorFon);
                  g.fillRect(28,395+y_top-67-35,69,20);
                  f1=0;
                  g.setColor(Templates.Color_10_50_140);
                  g.drawRect(28,395+y_top-67-35,69,20);
                  f1=0;
                  Templates.drawFormula(g, "Номер шага",33,395+y_top-67-20, Templates.FontDialog_0_11, Templates.FontDialog_0_11);

                 }
                 // Cleared whatever shag is, so a hint requested before step 0 is not kept for
                 // later.
                 f1=0;
        //окошко с итоговым решением

        if (Exit==1)
               {jCheckBox_rezult.setVisible(true);
                 if (jCheckBox_rezult.isSelected())
                  {
                  // The grey box 5 px down and to the right of the white one forms a drop shadow.
                  g.setColor(new Color(190,190,190));
           g.fillRect(60,105,410,165);
           g.setColor(new Color(255,255,255));
           g.fillRect(55,100,410,165);
           g.setColor(new Color(0,0,255));
           g.drawRect(55,100,410,165);

           // 15 px close box with a cross. The click test below uses the same square, edges
           // excluded.
           g.drawRect(450,100,15,15);
           g.drawLine(450,100,465,115);
           g.drawLine(450,115,465,100);

           int count1,count2;
           count1=0;
           count2=0;
           int L;
          // Sums entries 0 to 249 of each error array, so both need at least 250 elements. count1
          // is shown as calculation errors and count2 as understanding errors.
          for(L=0; L<=249; L++) count1 += Mist_calk[L];
          for(L=0; L<=249; L++) count2 += Mist_under[L];
          g.setFont(new Font("Dialog",Font.BOLD,15));
          g.setColor(new Color(180,0,60));
          g.drawString("Ваш результат:",210,145);

          g.setColor(new Color(0,0,80));
          g.setColor(new Color(0,0,80));
          g.setFont(new Font("Arial",Font.ITALIC,15));
          g.drawString("Количество допущенных ошибок:",145,185);
               g.setFont(new Font("Arial",Font.BOLD,15));
          g.drawString("на вычисление:  "+count1,200,205);
          g.drawString("на понимание:   "+count2,200,225);

          //щелчок по крестику закрывает окошко
          if ((x_rez>450&x_rez<465)&(y_rez>100&y_rez<115))
          jCheckBox_rezult.setSelected(false);

                  }
                 // After the end, the step controls are hidden and Next is disabled, so the
                 // solution cannot advance.
                 jComboBoxTsh.setVisible(false);
                 jBtnNext.setEnabled(false);
                 g.setColor(new Color(0,0,80));
                 jRadioButton1.setVisible(false);
                 jRadioButton2.setVisible(false);
                 jRadioButton3.setVisible(false);
          // End is set only by the finishing answer at step 10, where the result is x^{k+1}.
          // Advancing Iter once shows that point. Clearing End stops later repaints from advancing
          // Iter again.
          if (End==1)  {Iter=Iter+1;End=0;}

                 s = "Расчет окончен, т. x^{*}=x^{"+(Iter)+"}=("+(x1[Iter])+";"+(x2[Iter])+")^{T} приближение к т. минимума,";
                 Templates.drawFormula(g,s, 10, 395, Templates.KFontText,Templates.FontIndex);
                 s="значение функции в которой равно f (x^{"+(Iter)+"}) = "+ znachF(x1[Iter],x2[Iter]);
                 Templates.drawFormula(g,s, 45, 415, Templates.KFontText,Templates.FontIndex);

                 g.drawLine(60,430,450,430);
                 g.setFont(new Font("Dialog",Font.BOLD,ds));
                 g.setColor(Color.red);
                }
        }
    }
}
