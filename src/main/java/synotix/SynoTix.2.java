package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JTextField;

public class SynoTix extends JApplet {
  boolean isStandalone = false;
  public double[][] G;
  public int shag=0;//шаг алгоритма
  public int shag2=0;//пронумерованный шаг (для таблиц)
  public int Ixmax,Iymax,Ixmin,Iymin;//границы рабоч. области
  public double xmin,xmax,ymin,ymax; //мин и макс зн по X и  У
  public int y_top=65;//координаты осей
  public int f1;
  public int Flag;//предельный номер шага
  public int k,k2,m;
  public boolean vib_nach; //признак выбора начальной точки на рисунке
  public int Variant[];//вектор вариантов
  int vrt;//номер вар в векторе вариантов
  public int M; //размер сетки
  public int Cx,Cy,a,b,d,e;//числа из исходной функции
  double t_shag;//шаг пр вдоль антиград
  public double Epsilo1,Epsilo2;//точности по градиенту и по Х
  public int xxx,yyy;//координаты курсора мышки
  public int slog=0;//слож задачи
  double[]d1;//антиградиент X1
  double[]d2;//антиградиент X2
  double[]x1;//массив где хран значения X1
  double[]x2;//массив где хран значения X2
  int dx0,dy0;//сдвиг осей коорд
  int x_rez, y_rez; //координаты точки резу-та
  double x_nach, y_nach; //координаты выбраной точки
  public int[]Mist_under;//кол-во ошибок под
  public int[]Mist_calk;//кол-во ошибок при вычис
  public int PrSh;//=0 - работа не проверена, =1- работа проверена, =2- ошибка в работе
  JTextField jTextField5;
  JComboBox jComboBoxTsh;
  public int Iter;//номер итерации
  public int povt;//кол-во повторений шагов
  int y0,x0;
  public int Exit;//=1 - достигнут предельный шаг
  public String sss1, sss2; //стринг для результата
  public int Proverka;//=0 (не выполнен), =1 (выполнен шаг) =2 (неверно)
  public int End;
 //==========================================================================================
  public void Ind_n(Graphics g,String a,String b,int x,int y) { //вывод символа с нижним индексом
   // The index is placed a.length()*8 pixels to the right of the base text. The font is left at
   // size 14 on return.
   g.setFont(new Font("Dialog", 1, 15));
   g.drawString(""+a,x,y);
   g.setFont(new Font("Dialog", 1, 11));
   g.drawString( ""+b+" ",x+a.length()*8,y+4);
   g.setFont(new Font("Dialog", 1, 14));
  }
 //==========================================================================================

  public void Ind_v(Graphics g,String a,String b,int x,int y) { //вывод символа с верхним индексом
   g.setFont(new Font("Dialog", 1, 15));
   g.drawString(""+a,x,y);
   g.setFont(new Font("Dialog", 1, 11));
   // Same as Ind_n, but the index is raised 4 pixels instead of lowered.
   g.drawString(""+b+"  ",x+a.length()*8,y-4);
   g.setFont(new Font("Dialog", 1, 14));
  }
 //==========================================================================================
  public double Round(double x) {	//округ до 0,001
    double kk=1;
    if (x<0)kk=-0.51;else kk=0.51;
    double znaks=1000;	//данная константа определяет точность
    x=x+kk/znaks;
    // Adding 0.51/1000 with the sign of x and then cutting toward zero through the long cast
    // rounds to 0.001, e.g. 1.2345 -> 1.23501 -> 1235 -> 1.235 and -1.2345 -> -1.235.
    double r=(double) (( long) (x*znaks))/znaks;
    return r;
  }

//==========================================================================================
  JButton jBtnProv;
  JButton jBtnNext;
  JSlider jSlider_Eps1;
  JSlider jSlider_Eps2;
  JTextField jTextField1;
  JTextField jTextField2;
  JTextField jTextField3;
  JTextField jTextField4;
  JTextField jTextField6;
  JTextField jTextField7;
  JTextField jTextField8;
  JCheckBox jCheckBox_rezult;
  JSlider jSlider_a;
  JSlider jSlider_b;
  JSlider jSlider_d;
  JSlider jSlider_e;
  JSlider jSlider_C1;
  JSlider jSlider_C2;

//==========================================================================================
  public void Strelka(Graphics g,int SM,int SM2) {//рис красной стрелки
    g.setColor(Color.red);
    g.drawLine(346+SM,101+SM2,365+SM,120+SM2);
    g.drawLine(346+SM,102+SM2,365+SM,121+SM2);
    g.drawLine(356+SM,121+SM2,365+SM,121+SM2);
    g.drawLine(358+SM,120+SM2,365+SM,120+SM2);
    g.drawLine(360+SM,119+SM2,365+SM,119+SM2);
    g.drawLine(365+SM,111+SM2,365+SM,121+SM2);
    g.drawLine(364+SM,113+SM2,364+SM,121+SM2);
    g.drawLine(363+SM,116+SM2,363+SM,121+SM2);
  }

//==========================================================================================
  public void Strelka(Graphics g,int x_s,int y_s,int napr,boolean minmax) { //рис стрелки
    // Draws in the current color. napr 0 points right, 1 points left, 2 points up, and any other
    // value draws nothing.
    if (minmax==false) {
      if (napr==0) {
         g.drawLine(x_s,y_s,x_s-10,y_s+3);
         g.drawLine(x_s,y_s,x_s-10,y_s-3);
         g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if (napr==1) {
         g.drawLine(x_s,y_s,x_s+10,y_s+3);
         g.drawLine(x_s,y_s,x_s+10,y_s-3);
         g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if (napr==2) {
         g.drawLine(x_s,y_s,x_s-3,y_s+10);
         g.drawLine(x_s,y_s,x_s+3,y_s+10);
         g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    } else {
       // With minmax set, a 20-pixel arrow starts at the point and points right.
       g.drawLine(x_s,y_s,x_s+20,y_s);
       g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
       g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }

//========================================================================================================
  public void Strelka_Red(Graphics g,int x,int y) {
    g.setColor(Color.red);
    y=y-5;
    x=x-5;
    // The tip ends 6 pixels up and to the left of (x,y), so the arrow points at the spot without
    // covering it.
    g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);
  }

//==========================================================================================
  public int Xgra(double x_gr) {//ищем координат на графиках оси ох
    // Results are clamped to ±30000 so a far-off point still gives a drawable int.
    double xx= Ixmin+(x_gr-xmin)*( Ixmax-Ixmin)/(xmax-xmin);
    if (xx>30000) x_gr=30000;
    else if (xx<-30000) x_gr=-30000;
    else x_gr=(int) xx;
    return (int) x_gr;
  }

//==========================================================================================
  public int Ygra(double y_gr) {//ищем коорд на графиках оси оу
    // The screen y axis points down, so larger y_gr gives a smaller pixel row.
    double yy= Iymax-(y_gr-ymin)*(Iymax-Iymin)/(ymax-ymin);
    if (yy>30000) y_gr=30000;
    else if (yy<-30000) y_gr=-30000;
    else  y_gr=(int) yy;
    return (int) y_gr;
  }

//==========================================================================================
  public double grad1(double xx1,double xx2) {//вычис град по Х1
    // This is the partial derivative by x1 of a*(x1-Cx+d*x2)^2 + b*(x2+e*x1-Cy)^2, rounded to
    // 0.001 so it can be compared with the user's typed answer.
    return Round(2*a*(xx1-Cx+d*xx2)+2*b*(xx2+e*xx1-Cy)*e);
  }

//==========================================================================================
  public double grad2(double xx1,double xx2) {//вычис град по Х2
    // This is the partial derivative of the same function by x2, also rounded to 0.001.
    return Round(2*a*(xx1-Cx+d*xx2)*d+2*b*(xx2+e*xx1-Cy));
  }

//==========================================================================================
  public String getAppletInfo() {//информ о аплете
    return "Applet Information";
  }

//==========================================================================================
  public String getParameter(String key, String def) {//при автономном запуске берётся из свойств системы
    // A standalone run takes the value from system properties instead of applet parameters.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

//==========================================================================================
  public String[][] getParameterInfo() {
    return null;
  }
  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
                 try {
                   // A missing "slog" parameter throws inside this try and leaves slog at 0. "*"
                   // gives 0, "**" gives 1 and any other text gives 2.
                   if (getParameter("slog").equals("*") ) slog=0;
                   else if (getParameter("slog").equals("**") ) slog=1;

                                                               else  slog=2;
                                     }
                catch(Exception e)
                                     { System.out.println("No parameters");//can't find the parameters
                                     }



  }

  Panel_mypaint jPanel1;
 //==========================================================================================
  void jBtnNew_actionPerformed(ActionEvent e) { //при нажатии кнопки Новая функц-я
    jCheckBox_rezult.setVisible(false);
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(true);
    int i;
    if (Variant[12]!=12){//далее ставим в начале Variant[12]
     // Variant[12] counts the variants already drawn. The current vrt is swapped into slot
     // 12-Variant[12] so the draw below picks only from the earlier slots, e.g. with Variant[12]=1
     // it goes to slot 11 and the draw is from 0..10.
     for (i=0;i<=12-Variant[12];i++) if (vrt==Variant[i]) {Variant[i]=Variant[12-Variant[12]];Variant[12-Variant[12]]=vrt;}
     vrt=Variant[(int)(Math.random()*(12-Variant[12]))];
     Variant[12]++;
    }
    else {
     // After all 12 variants have been drawn the order is rebuilt and the count starts again at 1.
     for (i=0;i<12;i++) Variant[i]=i;
     Variant[12]=1;
     vrt=(int)(Math.random()*12);
    }
    for (int j=0;j<10;j++) {
        d1[j]=0; d2[j]=0;
        x1[j]=0; x2[j]=0;
    }
    shag=0;shag2=0; //шаг алгоритма ставим на 0
    k=0;
    Proverka=0;//пров=0
    Iter=0;
    Exit=0;
    PrSh=0;
    k2=0;
    Flag=250;
    End=0;
    povt=0;//кол-во повторений шагов ставим на 0
    t_shag=0.5;
    // Clears indices 0..249, which matches the initial step limit Flag=250.
    for (int m=0;m<=249;m++) {//все элементы массивов ошибок на 0
    Mist_under[m]=0;
    Mist_calk[m]=0;
    }
    //обнуляем все tetFild
    jTextField1.setText("0");
    jTextField2.setText("0");
    jTextField3.setText("0");
    jTextField4.setText("0");
    jTextField5.setText("0");
    jTextField6.setText("0");
    jTextField7.setText("0");
    jTextField8.setText("0");
    //обнуляем все jSlider2 (не считая M)
    jSlider_a.setValue(1);
    jSlider_b.setValue(1);
    jSlider_d.setValue(0);
    jSlider_e.setValue(0);
    jSlider_C1.setValue(0);
    jSlider_C2.setValue(0);
    // Slider value / 100 gives the accuracy, e.g. 25 -> 0.25.
    jSlider_Eps1.setValue(1);
    jSlider_Eps2.setValue(25);
    Epsilo1=0.01;
    Epsilo2=0.25;
    vib_nach=false;//выбора нет
    x0=0;//смещаем
    y0=0;
    dx0=25;
    dy0=25;

    x_nach=0;//координаты
    y_nach=0;
    sss1="";//строки инф
    sss2="";
    M=25;
    xxx=0;//курсор на оси
    yyy=0;
    jPanel1.repaint();
      }


  //============================================================================
  void jBtnNext_actionPerformed(ActionEvent e) {
    jBtnProv.setEnabled(true);

    if (shag==3){
    G[Iter][0]=grad1(x1[Iter],x2[Iter]);
    G[Iter][1]=grad2(x1[Iter],x2[Iter]);
    }
    // These tests refer to the step being left, since shag is only increased below. Lowering Flag
    // makes shag2 pass it and sets Exit.
    if ((shag==4)&&(normaGrad(x1[Iter],x2[Iter])<Epsilo1)) Flag=shag;
    if ((shag==5)&&(Iter>=m)) Flag=shag;
    if (Proverka==1){
    shag++;
    // After step 10 the next iteration starts again at step 3 with t_shag back at 0.5, so a step
    // length chosen in the combo box lasts one iteration.
    if ((shag2<Flag)&(shag==11)) {
        Iter=Iter+1;
        shag=3;
        t_shag=0.5;
    }
    // If f did not decrease at the new point, return to step 7 and count the repeat in povt.
    // Otherwise stay on step 9 and clear povt.
    if (shag==9){
        // Reads x1[Iter+1] and x2[Iter+1], and only entries 0..9 are cleared by a new function.
        double zn1=znachF(x1[Iter+1],x2[Iter+1]),zn2=znachF(x1[Iter],x2[Iter]);
        if (zn1<zn2) {
            povt=0;
            shag=9;
            }
        else{
            povt=povt+1;
            shag=7;
            }
         }
    shag2++;
    if (shag2>Flag) {
        shag2=Flag;
        Exit=1;
     }
    PrSh=0;
    jTextField8.setText("0");
    jTextField7.setText("0");
    jPanel1.repaint();
 }
    }

  //============================================================================
  void jBtnProv_mouseClicked(MouseEvent e) { //при нажатии пров
    PrSh=0;
    int E=jSlider_e.getValue();
    if (shag==1) { //шаг=1
        // Text that is not an integer throws NumberFormatException out of the handler before PrSh
        // or the error count changes.
        int temp1=Integer.parseInt(jTextField1.getText().trim());//поле (текст филд),иск поле 1
        int temp2=Integer.parseInt(jTextField2.getText().trim());
        int temp3=Integer.parseInt(jTextField3.getText().trim());
        int temp4=Integer.parseInt(jTextField4.getText().trim());
        int temp5=Integer.parseInt(jTextField5.getText().trim());
        int temp6=Integer.parseInt(jTextField6.getText().trim());
        // t1..t3 are the x1, x2 and constant coefficients of grad1 written as a linear form, and
        // t4..t6 are those of grad2. E is read from jSlider_e at click time.
        int t1=2*a+2*b*E*E;
        int t2=2*a*d+2*b*E;
        int t3=-(2*a*Cx+2*b*E*Cy);
        int t4=2*a*d+2*b*E;
        int t5=2*a*d*d+2*b;
        int t6=-(2*a*d*Cx+2*b*Cy);
        if (((temp1==t1)&(temp2==t2)&(temp3==t3)&(temp4==t4)&(temp5==t5)&(temp6==t6))) {//пров на раб
            PrSh=1;
            jPanel1.repaint();
          }
        else{
            PrSh=2;
            Mist_calk[shag2]=Mist_calk[shag2]+1;
            jPanel1.repaint();
          }
    }

    if (shag==3) {
        double temp11=Double.parseDouble(jTextField7.getText().trim());
        double temp22=Double.parseDouble(jTextField8.getText().trim());
        double temp33=grad1(x1[Iter],x2[Iter]);
        double temp44=grad2(x1[Iter],x2[Iter]);
        // Exact == works because both gradients pass through Round and so hold the double nearest
        // a three-decimal value, which is what parseDouble gives for an answer typed with the same
        // digits.
        if ((temp11== temp33)&&(temp22==temp44)) {//пров на раб
            Proverka=1;
            PrSh=1;
            jPanel1.repaint();
            G[Iter][0]=temp33;
            G[Iter][1]=temp44;
        }
        else{
            Proverka=2;
            PrSh=2;
            Mist_calk[shag2]=Mist_calk[shag2]+1;
            jPanel1.repaint();
      }
     }
    if (shag==9){
         double temp11=Double.parseDouble(jTextField7.getText().trim());
         double temp33=raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]);
         if  (temp11== temp33) {//пров на раб
                Proverka=1;
                PrSh=1;
                jPanel1.repaint();
        }
        else{
            Proverka=2;
            PrSh=2;
            Mist_calk[shag]=Mist_calk[shag]+1;
            jPanel1.repaint();
      }
     }

    }

 //==========================================================================================
  void jButtonDown_actionPerformed(ActionEvent e) {//сдвиг осей
    y0=y0+dy0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonLeft_actionPerformed(ActionEvent e) {
    x0=x0+dx0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonRight_actionPerformed(ActionEvent e) {
    x0=x0-dx0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonUmen_actionPerformed(ActionEvent e) {//кнопка umen
    // Starting from 25 in steps of 5, M stays within 10..100.
    if (M>10) {
      M=M-5;
      jPanel1.repaint();
    }
 }

 //==========================================================================================
  void jButtonUp_actionPerformed(ActionEvent e) {
    y0=y0-dy0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonUvel_actionPerformed(ActionEvent e) {//кнопка uvel
      if (M<100) {
      M=M+5;
      jPanel1.repaint();
    }
  }

 //==========================================================================================
  void jComboBoxTsh_itemStateChanged(ItemEvent e) {//выбор шага пр град спуска
    // An index outside 0..2 leaves t_shag unchanged.
    if (jComboBoxTsh.getSelectedIndex()==0) t_shag=1;
    if (jComboBoxTsh.getSelectedIndex()==1) t_shag=0.75;
    if (jComboBoxTsh.getSelectedIndex()==2) t_shag=0.5;

  }

 //==========================================================================================
  void jPanel1_mouseClicked(MouseEvent e) {//при нажатии мыши
    // At step 0 the first click fixes the start point at the cursor and the next click releases
    // it.
    if (shag==0){
        xxx=e.getX();
        yyy=e.getY();
        if (vib_nach==false) vib_nach=true;
        else  vib_nach=false;
    }
    if (jCheckBox_rezult.isSelected()) {
      x_rez= e.getX();
      y_rez= e.getY();
    }
    else {
      x_rez=0;
      y_rez=0;
    }
    jPanel1.repaint();
  }

 //==========================================================================================
  void jPanel1_mouseMoved(MouseEvent e) {
    // Hot areas x 10..20 and 22..32, y 378..393 with y_top=65. f1 keeps its last value when the
    // cursor leaves both.
    if ((e.getX()>=10)&&(e.getX()<=20)&&(e.getY()>=380+y_top-67)&&(e.getY()<=380+y_top-67+15)) {//поиск курсора на осях
        f1=2;
    }
    else if ((e.getX()>=22)&&(e.getX()<=32)&&(e.getY()>=380+y_top-67)&&(e.getY()<=380+y_top-67+15)) {
        f1=3;
    }
    // The start point follows the cursor only until a click fixes it.
    if ((shag==0)&&( vib_nach==false)) {
      xxx=e.getX();
      yyy=e.getY();
    }
    if (!jCheckBox_rezult.isSelected()) {
      x_rez=0;
      y_rez=0;
    }
    jPanel1.repaint();
    jPanel1.repaint();
}
}
