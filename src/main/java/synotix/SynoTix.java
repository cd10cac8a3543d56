/*
 * Runs an interactive exercise in which the user steps through gradient descent with a constant
 * step on the quadratic a(x1 − Cx + d·x2)² + b(x2 + e·x1 − Cy)². It runs as an applet or, through
 * main, inside a window. The field shag selects the current stage. The check button, the radio
 * buttons and paintComponent grade answers by setting PrSh and Proverka, and
 * jBtnNext_actionPerformed moves shag on only when Proverka is 1. Panel_mypaint.paintComponent
 * redraws everything from this shared state on each repaint and also writes state: Ellips copies
 * the slider values into a, b, d, e, Cx and Cy, step 3 stores the descent direction, step 7 stores
 * the next point, and widgets are shown or moved per stage. The run ends when shag2 reaches Flag,
 * which sets Exit and shows the final point and the error totals.
 */
package synotix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  SynoTix is a Java Swing-Applet.
 *  Panel_mypaint is designed as a class with the name
 *   Panel_mypaint.*/
public class SynoTix extends JApplet {
  /**
   * C1 and C2 are the centre offsets in pixels, which Ellips sets to M·Cx and M·Cy on every paint.
   * f1 is 2 or 3 while jPanel1_mouseMoved sees the cursor on one of the two hint spots, and
   * paintComponent sets it back to 0 after drawing the hint.
   */
  public int C1,C2,f1;
  public double E,f,c;
  /**
   * Variant[0..11] is a pool of the twelve variant numbers and Variant[12] counts how many have
   * been drawn. jBtnNew_actionPerformed keeps the unused numbers in the first 12 − Variant[12]
   * slots and the used ones after them.
   */
  public int[] Variant = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};
  /**
   * d1 and d2 hold the descent direction, the negated and rounded gradient, for each iteration.
   * paintComponent fills entry Iter while shag is 3, and step 7 reads it to build the next point.
   */
  double[] d1= {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
		               0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] d2= {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
      		           0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * x1 and x2 hold the iterate coordinates. Index 0 is the chosen start point, which
   * paintComponent copies in from x_nach and y_nach on every repaint. Index Iter+1 is written at
   * step 7.
   */
  double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] I1 = {0, 0.75, 2, 1.5, 2.5, -1.666, 1, 0, 0.5, 0.545, -1.09, 0, -0.166}; 
  double[] I2 = {0, 5, 0.5, 1, -0.9, 0.714, 1, 0, -0.5, -0.727, -1.181, 0, 2.166}; 
  
  /**
   * Step size in force before step 8 halved t_shag, kept so the step-8 options still show the
   * doubled and halved values of the step that was actually used.
   */
  double t_pred;
  int kol_v;
  /**
   * k2 is the index of the last iterate to plot. It becomes Iter+1 at step 7, so the path has k2
   * segments and k2+1 marked points. Zero plots only the start point.
   */
  public int k,k2;
  /**
   * Horizontal offset for the general gradient formula drawn after a wrong answer at step 1. It is
   * changed partway through so the second fraction lines up.
   */
  public int sm;
  public double mas;
  public double delta;
  public double xminN,xmaxN,yminN,ymaxN,masN,deltaN; 
  public double dp1,dp2;
   
  public double x11,x12,x21,x22;
  /**
   * x0 and y0 shift the drawn origin in pixels. The origin sits at x0 + xGraph + aGraph/2 across
   * and −y0 + yGraph + bGraph/2 down, so a larger x0 moves it right and a larger y0 moves it up.
   */
  int x0,y0;
  /**
   * Plot window in panel pixels: left edge xGraph, top yGraph, width aGraph, height bGraph. The
   * axes, the level curves, the clipping tests and the frame drawn by paintComponent all use these
   * four values.
   */
  int aGraph,bGraph,xGraph,yGraph;
    
  
  /**
   * m is the iteration limit from jSlider_m. End is set to 1 by a correct finish at step 10 and
   * makes the final display advance Iter once. fl_shag becomes 1 once step 8 has halved t_shag for
   * the current point, so later repaints do not halve it again.
   */
  public int End,m,fl_shag;
  /**
   * G[Iter] holds the gradient at iterate Iter, which step 4 shows as the sum of squares. It is
   * filled by a correct typed check at step 3, or by jBtnNext when leaving step 3. Both arrays are
   * allocated in the constructor.
   */
  public double[][] G, Tchk;
  
  // Определения переменных
  ButtonGroup buttonGroup1;
  /**
   * jBtnProv grades typed answers, jBtnNext moves to the next stage, and jBtnNew starts a new
   * exercise. paintComponent shows, hides and moves them.
   */
  JButton jBtnNew, jBtnNext, jBtnProv;
  JButton jButtonUvel, jButtonUmen;
  JButton jButtonLeft, jButtonRight, jButtonDown, jButtonUp;
  JLabel jLabel1, jLabel2;
  /**
   * Three answer options shared by steps 4, 5, 8 and 10. Their text is empty: paintComponent draws
   * each option's wording beside the button and moves the buttons per step.
   */
  JRadioButton jRadioButton1, jRadioButton2, jRadioButton3;
  
  
  /**
   * Step-size choice, shown only at step 6. The item index maps to 1, 0.75 or 0.5.
   */
  JComboBox<String> jComboBoxTsh;
  
  /**
   * True only when started through main. getParameter then reads system properties instead of
   * applet parameters.
   */
  boolean isStandalone = false;
  
  
  /**
   * Fields 1 to 6 take the six gradient coefficients at step 1. Field 7 takes a number at steps 3
   * and 9, and field 8 takes a number at step 3 only.
   */
  JTextField  jTextField1, jTextField2, jTextField3, jTextField4;
  JTextField  jTextField5, jTextField6, jTextField7, jTextField8;
  /**
   * Sliders for the two tolerances and the iteration limit, and for the six whole-number
   * parameters of the function. They are all visible only while shag is 0.
   */
  JSlider jSlider_Eps1, jSlider_Eps2, jSlider_m;
  JSlider jSlider_a, jSlider_b, jSlider_d, jSlider_e, jSlider_C1, jSlider_C2;
  JLabel jlbl_a, jlbl_b, jlbl_d, jlbl_e, jlbl_C1, jlbl_C2;
  /**
   * Toggles the result box once the run has ended. It is hidden before that.
   */
  JCheckBox jCheckBox_rezult;
  
  
  /**
   * cvRamFr outlines the panels and highlights the check button on hover. cvGraph colours the
   * level curves.
   */
  Color cvBtn, cvBody, cvFrame, cvRamFr, cvRamBod, cvGraph;
  
  /**
   * All drawing happens on this panel, and nearly all widgets end up as its children, so their
   * bounds are relative to its corner.
   */
  Panel_mypaint jPanel1;
  
  
  
//Construct the applet
  public SynoTix() {
	
	
	    // Value range for Xgra and Ygra. With the pixel bounds set below, Xgra(0) is 169 and
	    // Ygra(0) is 166.
	    xmax=1.25;
	    xmin=-1.25;
	    ymin=-1.5;
	    ymax=1.5;	      	
		mas=1.25;
		delta=0.05;
		
		
		xmaxN=1.250;
	    xminN=-1.250;
	    yminN=-1.50;
	    ymaxN=1.50;	      	
		masN=1.25;
		deltaN=0.05;
		
		
		// Pixel bounds that Xgra and Ygra map the value range onto. They are close to the plot
		// window size.
		Ixmin=0;
		Ixmax=338;
		Iymin=0;
		Iymax=333;
				
		f1=0;
	    
		
		// Start variant in 0..11: Math.random() is below 1, so the product is below 12, and the
		// cast drops the fraction.
		vrt = (int)(0+Math.random()*(12));
		E=0;
			
		f=0.0;
		
		
		c=1;
		
		
		// Default step size. jBtnNew_actionPerformed and the start of every new iteration in
		// jBtnNext_actionPerformed also restore it.
		t_shag=0.5;
		
		
		// G and the iterate arrays have 26 rows. Mist_calk and Mist_under have one counter for
		// each shag2 value below 250, the value Flag starts at.
		G=new double[26][2];
		Tchk=new double[20][2];
		Mist_calk=new int[250];
		Mist_under=new int[250];
	
		
		// Stopping tolerances. They equal the Eps1 and Eps2 slider positions 1 and 25 divided by
		// 100.
		Epsilo1=0.01;
		Epsilo2=0.25;
		
		// Flag is the shag2 value at which the run ends. Starting it at 250 keeps shag2 inside the
		// error arrays, and a correct finish lowers it.
		Flag=250;//Maxt
		Exit=0;//m
		
		Proverka=0;
		Iter=0;
		povt=0;
		
		// Scale in pixels per unit. The zoom buttons change it in steps of 5, between 10 and 100.
		M=25;
	
		// Iteration limit, equal to the initial position 10 of jSlider_m.
		m=10;
		
		// With k2 at 0 only the start point is plotted, and no path segment is drawn.
		k2=0;
		
		End=0;
		k=0;
		
		
		C1=0;//px
		C2=0;//py
		a=1; // a1 и a2 - полуоси
		b=1;
		d=0;//b1 этих полуосей 
		e=0;//b2
		Cx=0;//x00
		Cy=0;//y00
	    
		
	    // Plot window at (2, 77), 340 pixels wide and 273 high. oXoYm, Ellips and the point
	    // drawing clip against it.
	    xGraph=2;
		yGraph=77;
		aGraph=340;
		bGraph=273;
			
		
		
		// No initial shift. Each pan button moves the origin by dx0 or dy0, which is 25 pixels.
		x0=0;
	    y0=0;
	    dx0=25;
	    dy0=25;	   
	    
	    // False while the start point still follows the mouse at shag 0.
	    vib_nach=false;
	   
	    sss1="";
	    sss2="";
	    
	    cvBtn   =new Color(220,230,255);   
	    cvBody  =new Color(247,247,255);   
	    cvFrame =new Color(255,255,255);   
	    cvRamFr =new Color(157,187,255);   
	    cvRamBod =new Color(8,83,184);   
	    cvGraph  =new Color(0,0,220);   
	    
	    
	    //============================ СОЗДАНИЕ ВСЕХ ЭЛЕМЕНТОВ =================================
		jLabel1 = new JLabel();
	    // The panel and widgets are only created here. jbInit, called from init, sets their look,
	    // bounds and listeners.
	    jPanel1 = new Panel_mypaint();
	    jLabel2 = new JLabel();
	    jComboBoxTsh = new JComboBox<String>();    
	
	    jTextField1 = new JTextField();
	    jTextField2 = new JTextField();
	    jTextField3 = new JTextField();
	    jTextField4 = new JTextField();
	    jTextField5 = new JTextField();
	    jTextField6 = new JTextField();
	    jTextField7 = new JTextField();
	    jTextField8 = new JTextField();
	    
	    jBtnNew = new JButton();
	    jBtnNext = new JButton();
	    jBtnProv = new JButton();
	 
	    
	    buttonGroup1 = new ButtonGroup();
	    jRadioButton1 = new JRadioButton();
	    jRadioButton2 = new JRadioButton();
	    jRadioButton3 = new JRadioButton();
	    jButtonUvel = new JButton();
	    jButtonUmen = new JButton();
	    jButtonLeft = new JButton();
	    jButtonRight = new JButton();
	    jButtonDown = new JButton();
	    jButtonUp = new JButton();
	    
	    jSlider_C2 = new JSlider();
	    jSlider_e = new JSlider();
	    jSlider_C1 = new JSlider();
	    jSlider_a = new JSlider();
	    jSlider_b = new JSlider();
	    jSlider_d = new JSlider();
	    
	    jlbl_a = new JLabel();
	    jlbl_b = new JLabel();
	    jlbl_d = new JLabel();
	    jlbl_e = new JLabel();
	    jlbl_C1 = new JLabel();
	    jlbl_C2 = new JLabel();
	    
	    jSlider_Eps1 = new JSlider();
	    jSlider_Eps2 = new JSlider();
	    jSlider_m =    new JSlider();
	    
	    jCheckBox_rezult =    new JCheckBox();
	    //============================ СОЗДАНИЕ ВСЕХ ЭЛЕМЕНТОВ =================================
	}
	
	
	
	
	    
	    
	 
	
	
	/**
	 * Draws only b, as a raised index. It is placed at x plus the width that a would take in a
	 * bold Dialog font of size n. a itself is only measured, because Ind_v receives an empty base
	 * string.
	 */
	public void DlStr(Graphics g, String a, String b, int x, int y, int n){
		
		g.setFont(new Font("Dialog", Font.BOLD, n));
		// Определяю размеры шрифта
		FontMetrics F = g.getFontMetrics();
		
		Ind_v(g,"",b,F.stringWidth(a)+x,y);	
    }
	
	
	
	
	    
 
	    
	/**
	 * Draws the level curve f = Ck in pixel space. For each pixel column it solves a quadratic for
	 * the vertical offset, and for each row it does the same with the roles of the axes exchanged.
	 * It first copies the sliders into a, b, d, e, Cx and Cy, so each repaint brings these fields
	 * in line with the sliders before grad1, grad2 and znachF read them. Pixel offsets are unit
	 * values times M, and C1 and C2 are M·Cx and M·Cy, so f measured in pixels is M² times f in
	 * units. That is why the right-hand side is M·M·Ck.
	 */
	public void Ellips(Graphics g, double Ck){
    	int xi,yi,M1;
	    	g.setColor(new Color(0,0,220));
	    	 
	    	 
	    	a=jSlider_a.getValue();
	    	b=jSlider_b.getValue();
	    	d=jSlider_d.getValue(); 
	    	e=jSlider_e.getValue(); 
	    	Cx=jSlider_C1.getValue();
	    	Cy=jSlider_C2.getValue();
	    	// Centre of the curves in pixels relative to the origin. With M = 25 and Cx = 2, C1 is
	    	// 50.
	    	C1=M*Cx;
	    	C2=M*Cy;
	    	// M1 keeps the scale so M can be restored on exit. When Ck==0, M is set to 1 and Ck to
	    	// 1, so only a tiny curve around the centre is drawn, with fillOval marks.
	    	M1=M;
	    	 
	    //	Сохранение центра координат
	    	int xx=x0+xGraph+aGraph/2;
	    	// Screen position of the unit origin. xi and yi below are pixel offsets from it, with
	    	// yi pointing up, so a curve point is drawn at (xi + xx, −yi + yy).
	    	int yy=-y0+yGraph+bGraph/2;
	    	    	
	     
	    //	Рисование кривых уровня
	    	if(Ck==0) {M1=M;Ck=1;M=1;}
	    	
	    	
	    	//	По оси У
	    	
	    	g.setColor(cvGraph);
	    	
	        // For column xi, f = M²·Ck becomes A·y² + B·y + C = 0, where A = a·d² + b, B = 2a·d(xi
	        // − C1) + 2b(e·xi − C2) and C = a(xi − C1)² + b(e·xi − C2)² − M²·Ck. The tests below
	        // check B² − 4AC ≥ 0. This first loop takes the root with +√.
	        int yi1=0;
	       
	        // The range covers exactly the visible columns, from the left edge to the right edge
	        // of the plot once the x0 shift is taken off.
	        for (xi=-aGraph/2-x0;xi<aGraph/2-x0;xi++){
	           
	        	   // With a = b = 1, d = e = 0, a centre at 0, M = 25 and Ck = 2: at xi = 0, A is
	        	   // 1, B is 0 and C is −1250. The discriminant is 5000, its square root is cast
	        	   // to 70, and yi1 is 70/2 = 35 pixels. When the discriminant is negative yi1
	        	   // keeps its last value, and the same test in the drawing condition keeps it
	        	   // from being plotted.
	        	   if((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) 
	        	   {yi1=(-(2*a*d*(xi-C1)+2*b*(e*xi-C2))+(int)Math.sqrt((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))))/(2*(a*d*d+b));;}
	        	   
	        	 // A pixel is plotted only when it lies strictly inside the plot rectangle. Each
	        	 // one-pixel drawLine acts as a dot.
	        	 if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	        	   		&&-yi1+yy>yGraph&&-yi1+yy<yGraph+bGraph&&(2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) {	        	   		    
	        	   		    g.drawLine(xi+xx,-yi1+yy,xi+xx,-yi1+yy);
	        	   
	     	   		    if(M==1) {
	     	   		    	g.fillOval(xi+xx-1,-yi1+yy-1,2,2);
	     	   		    	}
	     	   		    
	     	   	  }
	        	   }
	      
	        
	        
	        // Second pass with the −√ root, giving the other half of each closed curve.
	        yi1=0;
	        for (xi=-aGraph/2-x0;xi<aGraph/2-x0;xi++){
	        
	        	   if((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) 
	        	   {yi1=(-(2*a*d*(xi-C1)+2*b*(e*xi-C2))-(int)Math.sqrt((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))))/(2*(a*d*d+b));}
	        	   
	        	   
	        	   if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	&&-yi1+yy>yGraph&&-yi1+yy<yGraph+bGraph&&(2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) 	       		    
	        	   		   {
	        		   g.drawLine(xi+xx,-yi1+yy,xi+xx,-yi1+yy); 
	        	   		      		    if(M==1){g.fillOval(xi+xx-1,-yi1+yy-1,2,2);}
	     	   
	     	   	  }
	        	   
	        	   
	        	   }
	    
	        // По оси Х  1 и 2 полуоси меняться местами
	        
	        	int A1=a,B1=b,Cx1=C1,Cy1=C2,D1=d,E1=e;
	        	// Exchanging a with b, C1 with C2 and d with e turns a(x − C1 + d·y)² + b(y + e·x
	        	// − C2)² into the same form with x and y exchanged. The same quadratic then gives
	        	// x for each row yi, which fills the steep parts that the column scan leaves
	        	// sparse.
	        	a = B1;b = A1;C1 = Cy1;C2 = Cx1;d = E1;e = D1;
	            xi=0;
	        // Rows run over the visible height. The first yi maps to the bottom edge of the plot
	        // and the last to the top edge, after the y0 shift.
	        for (yi=-bGraph/2-y0;yi<bGraph/2-y0;yi++){
	            	        	   
	        	   if((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 
	        	  {xi=(-(2*a*d*(yi-C1)+2*b*(e*yi-C2))-(int)Math.sqrt((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))))/(2*(a*d*d+b));;}       	   
	        	
	        	    if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	&&-yi+yy>yGraph&&-yi+yy<yGraph+bGraph&&(2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) {
	        	   		    
	        	   		    g.drawLine(xi+xx,-yi+yy,xi+xx,-yi+yy);	        	   		    		    
	     	   		    if(M==1){g.fillOval(xi+xx-1,-yi+yy-1,2,2);}
	     	   	}
	        	   
	        	   
	        	   }
	      
	        // Row pass with the +√ root. The pass above took −√.
	        xi=0;
	        for (yi=-bGraph/2-y0;yi<bGraph/2-y0;yi++){
	        
	        	   if((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 
	        	   {xi=(-(2*a*d*(yi-C1)+2*b*(e*yi-C2))+(int)Math.sqrt((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))))/(2*(a*d*d+b));}
	        	   
	        	   if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	&&-yi+yy>yGraph&&-yi+yy<yGraph+bGraph&&(2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 	        	   	    
	        	   	    {g.drawLine(xi+xx,-yi+yy,xi+xx,-yi+yy);	   		    		    
	     	   	     if(M==1) {g.fillOval(xi+xx-1,-yi+yy-1,2,2);}}
	     	   
	        	   
	        	   }
	        // All swapped fields and M are put back, because the next Ellips call and grad1, grad2
	        // and znachF read a, b, d, e and M after this returns.
	        a = A1;b = B1;C1 = Cx1;C2 = Cy1;d = D1;e = E1;
	        M=M1;
	    	
	
	
}
	
	
  public int shag=0;//шаг алгоритма
  public int shag2=0;//пронумерованный шаг (для таблиц)
  public int Ixmax,Iymax,Ixmin,Iymin;//границы рабоч. области
  public double xmin,xmax,ymin,ymax; //мин и макс зн по X и  У
  public int y_top=65;//координаты осей
  public int Flag;//предельный номер шага
  public boolean vib_nach; //признак выбора начальной точки на рисунке
  int vrt;//номер вар в векторе вариантов
  public int M; //размер сетки
  public int Cx,Cy,a,b,d,e;//числа из исходной функции
  double t_shag;//шаг пр вдоль антиград
  public double Epsilo1,Epsilo2;//точности по градиенту и по Х
  /**
   * paintComponent reads these at shag 0 to place the start point. jPanel1_mouseMoved stops
   * updating them once a click sets vib_nach.
   */
  public int xxx,yyy;//координаты курсора мышки
  /**
   * Set from the applet parameter as 0, 1 or 2. At 2 the user types the gradient coefficients at
   * step 1. At 1 or more the user types the gradient values at step 3. At 2 the user also types
   * the change in f at step 9. In every other case the answer is shown already computed.
   */
  public int slog=0;//слож задачи
  int dx0,dy0;//сдвиг осей коорд
  /**
   * Click position, kept only while the result checkbox is ticked. paintComponent closes the
   * result box when it lies inside the 15-pixel close square.
   */
  int x_rez, y_rez; //координаты точки резу-та
  /**
   * Start point in units. paintComponent computes it from the mouse at shag 0, truncated to one
   * decimal.
   */
  double x_nach, y_nach; //координаты выбраной точки
  /**
   * Indexed by shag2, so each numbered stage keeps its own mistake count. The result box sums all
   * 250 entries.
   */
  public int[]Mist_under;//кол-во ошибок под
  public int[]Mist_calk;//кол-во ошибок при вычис
  /**
   * The radio handlers also use the values 3, 4 and 5. paintComponent reads them per stage: 5
   * shows as correct at steps 4 and 10 but as wrong at step 5.
   */
  public int PrSh;//=0 - работа не проверена, =1- работа проверена, =2- ошибка в работе
  public int Iter;//номер итерации
  /**
   * Counts how many times step 7 was repeated because the function value did not drop. jBtnNext
   * resets it when the value does drop.
   */
  public int povt;//кол-во повторений шагов
  public int Exit;//=1 - достигнут предельный шаг
  public String sss1, sss2; //стринг для результата
  /**
   * jBtnNext_actionPerformed moves on only when this is 1. At the graded stages paintComponent
   * sets it to 0 and then back to 1 from PrSh on every repaint.
   */
  public int Proverka;//=0 (не выполнен), =1 (выполнен шаг) =2 (неверно)
 //==========================================================================================
  public void Ind_n(Graphics g,String a,String b,int x,int y) { //вывод символа с нижним индексом
   // The index is placed a.length()*8 pixels to the right of the base text. The font is left at
   // the solution text font on return, whose widths place the text that follows.
   g.setFont(new Font("Dialog", Font.BOLD, 15));
   g.drawString(""+a,x,y);
   g.setFont(new Font("Dialog", Font.BOLD, 11));
   g.drawString( ""+b+" ",x+a.length()*8,y+4);
   g.setFont(Templates.KFontText);
  }
 //==========================================================================================

  public void Ind_v(Graphics g,String a,String b,int x,int y) { //вывод символа с верхним индексом
   // Same layout as Ind_n, but the index is raised 4 pixels. With base "x" the index starts 8
   // pixels to the right. An empty base, which is how exponents and T marks are drawn, puts the
   // index right at x.
   g.setFont(new Font("Dialog", Font.BOLD, 15));
   g.drawString(""+a,x,y);
   g.setFont(new Font("Dialog", Font.BOLD, 11));
   g.drawString(""+b+"  ",x+a.length()*8,y-4);
   g.setFont(Templates.KFontText);
  }
 //==========================================================================================
  public double Round(double x) {	//округ до 0,001
    // Rounds to three decimals. An offset of 0.51 thousandths, with the sign of x, is added, and
    // the cast to long then truncates toward zero. Example: 1.2345 becomes 1.23501, times 1000 is
    // 1235.01, cast to 1235, so 1.235. Likewise −1.2344 gives −1.234. Every value that answers are
    // compared with goes through this method.
    double kk=1;
    if (x<0)kk=-0.51;else kk=0.51;
    double znaks=1000;	//данная константа определяет точность
    x=x+kk/znaks;
    return ( long) (x*znaks)/znaks;
  }

//==========================================================================================

//==========================================================================================
  public void Strelka(Graphics g,int SM,int SM2) {//рис красной стрелки
    // Fixed red arrow pointing down and to the right. Its tail starts at (346, 101) plus the two
    // offsets, and the extra short lines thicken the shaft and fill the head. The colour stays red
    // afterwards.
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
    // Plain arrow in the current colour with its tip at (x_s, y_s). With minmax false, napr 0
    // points right, 1 points left and 2 points up, each with a 20-pixel shaft, and any other napr
    // draws nothing. With minmax true the arrow starts at (x_s, y_s) and points right.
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
       g.drawLine(x_s,y_s,x_s+20,y_s);
       g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
       g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }

//========================================================================================================
  public void Strelka_Red(Graphics g,int x,int y) {
    // Red arrow pointing down and to the right. After the two shifts its tip lands at (x − 6, y −
    // 6), just above and to the left of the formula line that paintComponent starts at x. The
    // colour stays red, which is why callers set the text colour again afterwards.
    g.setColor(Color.red);
    y=y-5;
    x=x-5;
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
    // Linear map from [xmin, xmax] onto [Ixmin, Ixmax]. With the constructor values, x = 0 gives 0
    // + 1.25·338/2.5 = 169. Results beyond ±30000 are held at ±30000 before the int cast.
    double xx= Ixmin+(x_gr-xmin)*( Ixmax-Ixmin)/(xmax-xmin);
    if (xx>30000) x_gr=30000;
    else if (xx<-30000) x_gr=-30000;
    else x_gr=(int) xx;
    return (int) x_gr;
  }

//==========================================================================================
  public int Ygra(double y_gr) {//ищем коорд на графиках оси оу
    // Same map for y, flipped so that larger values go up. y = 0 gives 333 − 1.5·333/3 = 166.5,
    // which the cast turns into 166.
    double yy= Iymax-(y_gr-ymin)*(Iymax-Iymin)/(ymax-ymin);
    if (yy>30000) y_gr=30000;
    else if (yy<-30000) y_gr=-30000;
    else  y_gr=(int) yy;
    return (int) y_gr;
  }

//==========================================================================================
  public double grad1(double xx1,double xx2) {//вычис град по Х1
    // Partial derivative of znachF's function in x1, 2a(x1 − Cx + d·x2) + 2b·e(x2 + e·x1 − Cy),
    // rounded. With a = b = 1, d = e = 0 and the centre at 0, the point (1, 2) gives 2.0. It reads
    // the fields that Ellips refreshes from the sliders.
    return Round(2*a*(xx1-Cx+d*xx2)+2*b*(xx2+e*xx1-Cy)*e);
  }

//==========================================================================================
  public double grad2(double xx1,double xx2) {//вычис град по Х2
    // Partial derivative in x2, 2a·d(x1 − Cx + d·x2) + 2b(x2 + e·x1 − Cy), rounded. The example at
    // (1, 2) gives 4.0.
    return Round(2*a*(xx1-Cx+d*xx2)*d+2*b*(xx2+e*xx1-Cy));
  }

//==========================================================================================
  public String getAppletInfo() {//информ о аплете
    return "Applet Information";
  }

//==========================================================================================
  public String getParameter(String key, String def) {//при автономном запуске берётся из свойств системы
    // init passes null as def, so a missing "slog" comes back as null in both modes.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

//==========================================================================================
  public String[][] getParameterInfo() {
    return null;
  }

  //автономный запуск: окно вместо браузера
  public static void main(String[] args) {
    // isStandalone is set before init, so getParameter reads system properties. The preferred size
    // set before pack decides the window size.
    SynoTix applet = new SynoTix();
    applet.isStandalone = true;
    javax.swing.JFrame frame = new javax.swing.JFrame("Упражнение");
    frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(applet);
    applet.init();
    applet.start();
    applet.setPreferredSize(new Dimension(645, 590));
    frame.pack();
    frame.setVisible(true);
  }
  public void init() {
    try {
      // jbInit builds the whole interface. An exception is printed and init goes on to read the
      // parameter.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
                 try {
                   // "*" gives slog 0, "**" gives 1 and any other value 2. If the parameter is
                   // absent, equals is called on null and throws NullPointerException; the catch
                   // prints a message and slog keeps 0.
                   if (getParameter("slog", null).equals("*") ) slog=0;
                   else if (getParameter("slog", null).equals("**") ) slog=1;

                                                               else  slog=2;
                                     }
                catch(Exception e)
                                     { System.out.println("No parameters");//can't find the parameters
                                     }



  }

 //==========================================================================================
  void jBtnNew_actionPerformed(ActionEvent e) { //при нажатии кнопки Новая функц-я
    // Starts a new exercise. It draws another variant number, returns the step state, error
    // counts, text fields, sliders, tolerances, pan and zoom to their initial values, and
    // repaints.
    jCheckBox_rezult.setVisible(false);
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(true);
    int i;
    // The first 12 − Variant[12] slots form the pool. The loop moves the current vrt into the last
    // pool slot, a random index in the smaller pool picks the next number, and the count grows by
    // one. Example: with Variant[12] = 1 the current number goes to slot 11 and the pick comes
    // from slots 0..10. No number repeats until twelve have come up.
    if (Variant[12]!=12){//далее ставим в начале Variant[12]
     for (i=0;i<=12-Variant[12];i++) if (vrt==Variant[i]) {Variant[i]=Variant[12-Variant[12]];Variant[12-Variant[12]]=vrt;}
     vrt=Variant[(int)(Math.random()*(12-Variant[12]))];
     Variant[12]++;
    }
    else {
     // Once twelve have been used, the pool is refilled in order, the count restarts at 1 as in
     // the initial array, and any of the twelve can be picked.
     for (i=0;i<12;i++) Variant[i]=i;
     Variant[12]=1;
     vrt=(int)(Math.random()*12);
    }
    // Clears the first ten direction and iterate entries.
    for (int j=0;j<10;j++) {
        d1[j]=0; d2[j]=0;
        x1[j]=0; x2[j]=0;
    }
    // Every counter that the stage flow reads goes back to its start value. Flag returns to 250,
    // so shag2 can again run up to the size of the error arrays.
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
    // The loop variable m shadows the field m, which keeps its value.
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
    // The tolerance fields are also set directly, because a slider already at position 1 or 25
    // fires no change event.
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
    // Scale back to 25 pixels per unit. The cursor position is cleared so the start point returns
    // to the origin until the mouse moves.
    M=25;
    xxx=0;//курсор на оси
    yyy=0;
    jPanel1.repaint();
      }


  //============================================================================
  void jBtnNext_actionPerformed(ActionEvent e) {
    // Moves to the next stage once the current one is answered, and handles the jumps back to step
    // 3 and step 7.
    jBtnProv.setEnabled(true);

    // At slog 0 step 3 has no typed check, so this is where G gets the gradient that step 4
    // displays.
    if (shag==3){
    G[Iter][0]=grad1(x1[Iter],x2[Iter]);
    G[Iter][1]=grad2(x1[Iter],x2[Iter]);
    }
    // These tests refer to the step being left, since shag is only increased below. Lowering Flag
    // makes shag2 reach it and sets Exit, so shag2 stays below the 250 entries of the error arrays.
    if ((shag==4)&&(normaGrad(x1[Iter],x2[Iter])<Epsilo1)) Flag=shag;
    if ((shag==5)&&(Iter>=m)) Flag=shag;
    // Nothing moves until a check, a radio answer or paintComponent has set Proverka to 1. The
    // Flag tests above run even without an answer.
    if (Proverka==1){
    shag++;
    // After step 10, unless shag2 has reached Flag, a new iteration starts at step 3 with Iter one
    // higher and the step size back at 0.5.
    if ((shag2<Flag)&(shag==11)) {
        Iter=Iter+1;
        shag=3;
        t_shag=0.5;
    }
    // Arriving at step 9 compares f(x^{Iter+1}) with f(x^Iter). A decrease keeps step 9 and clears
    // povt. Otherwise povt counts a repeat and the flow returns to step 7, where paintComponent
    // recomputes the point with the t_shag that step 8 halved.
    if (shag==9){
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
    // shag2 counts every advance, including jumps back, and indexes the error arrays. On reaching
    // Flag it is held there and Exit ends the run.
    shag2++;
    if (shag2>=Flag) {
        shag2=Flag;
        Exit=1;
     }
    // PrSh is cleared so the next stage starts unanswered. This also makes paintComponent clear
    // any radio choice left over. Fields 7 and 8 are reset for the next typed answer.
    PrSh=0;
    jTextField8.setText("0");
    jTextField7.setText("0");
    jPanel1.repaint();
 }
    }

  //============================================================================
  void jBtnProv_mouseClicked(MouseEvent e) { //при нажатии пров
    // Grades typed answers for the current stage against values computed from the function. It
    // sets PrSh to 1 for right or 2 for wrong, and counts each wrong check in Mist_calk at index
    // shag2.
    PrSh=0;
    // Local E is the e slider's current position. It shadows the field E.
    int E=jSlider_e.getValue();
    if (shag==1) { //шаг=1
        // parseInt accepts only whole numbers. Text such as "2.5", "-" or an empty field throws
        // NumberFormatException out of the handler, and no grading happens.
        int temp1=Integer.parseInt(jTextField1.getText().trim());//поле (текст филд),иск поле 1
        int temp2=Integer.parseInt(jTextField2.getText().trim());
        int temp3=Integer.parseInt(jTextField3.getText().trim());
        int temp4=Integer.parseInt(jTextField4.getText().trim());
        int temp5=Integer.parseInt(jTextField5.getText().trim());
        int temp6=Integer.parseInt(jTextField6.getText().trim());
        // Expected coefficients of the gradient, which is linear: the first component is t1·x1 +
        // t2·x2 + t3 and the second is t4·x1 + t5·x2 + t6, with t2 = t4. Example a = 2, b = 1, d =
        // 1, e = 0, Cx = 1, Cy = 0 gives 4, 4, −4, 4, 6, −4.
        int t1=2*a+2*b*E*E;
        int t2=2*a*d+2*b*E;
        int t3=-(2*a*Cx+2*b*E*Cy);
        int t4=2*a*d+2*b*E;
        int t5=2*a*d*d+2*b;
        int t6=-(2*a*d*Cx+2*b*Cy);
        // All six must match. Any number of wrong fields counts as a single mistake for this
        // check.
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

    // Step 3 answers must equal the rounded gradient exactly. "1.234" matches a computed 1.234
    // because both become the same double, while "1.2340001" does not. parseDouble throws on text
    // such as "-" alone.
    if (shag==3) {
        double temp11=Double.parseDouble(jTextField7.getText().trim());
        double temp22=Double.parseDouble(jTextField8.getText().trim());
        double temp33=grad1(x1[Iter],x2[Iter]);
        double temp44=grad2(x1[Iter],x2[Iter]);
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
    // Step 9 grades |f(x^{Iter+1}) − f(x^Iter)| as raznost computes it, with the same exact match.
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
            Mist_calk[shag2]=Mist_calk[shag2]+1;
            jPanel1.repaint();
      }
     }

    }

  void jBtnProv_mouseEntered(MouseEvent e) { //подсветка кнопки пров
    // Hover highlight in the frame colour. mouseExited restores the base colour that jbInit sets.
    jBtnProv.setBackground(cvRamFr);
  }

  void jBtnProv_mouseExited(MouseEvent e) {
    jBtnProv.setBackground(new Color(220, 230, 250));
  }

 //==========================================================================================
  void jButtonDown_actionPerformed(ActionEvent e) {//сдвиг осей
    // y0 enters the origin as −y0, so adding 25 moves the origin and the plot 25 pixels up.
    y0=y0+dy0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonLeft_actionPerformed(ActionEvent e) {
    // x0 grows, so the origin and everything plotted move 25 pixels right.
    x0=x0+dx0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonRight_actionPerformed(ActionEvent e) {
    // x0 shrinks, moving the plot 25 pixels left.
    x0=x0-dx0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonUmen_actionPerformed(ActionEvent e) {//кнопка umen
    // Zooms out by 5 pixels per unit, stopping at 10.
    if (M>10) {
      M=M-5;
      jPanel1.repaint();
    }
 }

 //==========================================================================================
  void jButtonUp_actionPerformed(ActionEvent e) {
    // y0 shrinks, moving the plot 25 pixels down.
    y0=y0-dy0;
    jPanel1.repaint();
  }

 //==========================================================================================
  void jButtonUvel_actionPerformed(ActionEvent e) {//кнопка uvel
      // Zooms in by 5 pixels per unit, stopping at 100.
      if (M<100) {
      M=M+5;
      jPanel1.repaint();
    }
  }

 //==========================================================================================
  void jComboBoxTsh_itemStateChanged(ItemEvent e) {//выбор шага пр град спуска
    // Indices 0, 1 and 2 follow the order in which jbInit adds the items. paintComponent applies
    // the same mapping again at step 6.
    if (jComboBoxTsh.getSelectedIndex()==0) t_shag=1;
    if (jComboBoxTsh.getSelectedIndex()==1) t_shag=0.75;
    if (jComboBoxTsh.getSelectedIndex()==2) t_shag=0.5;

  }

 //==========================================================================================
  void jPanel1_mouseClicked(MouseEvent e) {//при нажатии мыши
    // At shag 0 a click fixes the start point where the mouse is. If it is already fixed, the
    // click frees it to follow the mouse again.
    if (shag==0){
        xxx=e.getX();
        yyy=e.getY();
        if (vib_nach==false) vib_nach=true;
        else  vib_nach=false;
    }
    // While the result box can show, the click position is kept for paintComponent's close-square
    // test. Otherwise it is zeroed so no stale click closes the box.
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
    // The spots at x 10..20 and 22..32, y 378..393 with y_top at 65, cover the stage number
    // printed at the start of the solution text. f1 asks paintComponent for the matching hint, and
    // paintComponent clears it after drawing.
    if ((e.getX()>=10)&&(e.getX()<=20)&&(e.getY()>=380+y_top-67)&&(e.getY()<=380+y_top-67+15)) {//поиск курсора на осях
        f1=2;
    }
    else if ((e.getX()>=22)&&(e.getX()<=32)&&(e.getY()>=380+y_top-67)&&(e.getY()<=380+y_top-67+15)) {
        f1=3;
    }
    // Before a start point is fixed, the cursor drives it: paintComponent turns xxx and yyy into
    // x_nach and y_nach.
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

    void jRadioButton1_itemStateChanged(ItemEvent e) {
        // Each radio handler resets Proverka and PrSh, then grades the option for the current
        // stage. The buttons are not placed in a ButtonGroup, so each handler clears the other two
        // itself. Those clears fire the other handlers, which set Proverka and PrSh to 0, so the
        // grade is assigned only after them.
        Proverka = 0;
        PrSh = 0;


        // At step 4 button 1 (go on to the next step) is right exactly when ||grad f(x^Iter)|| ≥
        // Epsilo1, that is, when the stop test fails.
        if (shag == 4) {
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
            // With no button selected, the stage counts as unanswered again.
            if ((!jRadioButton1.isSelected() & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected()))) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }


        // At step 5 button 1 (k = k + 1 and a new iteration) is always graded wrong.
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


        // At step 8 button 1 (double the step and repeat) is always graded wrong.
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


        // At step 10 button 1 (go on to the next step) is always graded wrong.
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

    /**
     * Button 2 is the middle option: finish at steps 4 and 10, go on at steps 5 and 8.
     */
    void jRadioButton2_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;


        // Finishing at step 4 is right when ||grad f|| < Epsilo1. The PrSh 5 result leaves
        // Proverka unset here; paintComponent then sets it to 1 and lowers Flag, so the run ends.
        // A wrong choice gives PrSh 3, shown as "the stop test does not hold".
        if (shag == 4) {
            if (jRadioButton2.isSelected()) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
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


        if (shag == 5) {

            // Going on at step 5 is right only while Iter < m.
            if ((jRadioButton2.isSelected()) && (Iter < m)) {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 1;
                PrSh = 1;
                jPanel1.repaint();

            }

            // With Iter ≥ m, going on is wrong. Step 5 shows PrSh 5 as "the stop condition k ≥ M
            // holds".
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


        // Going on at step 8 is right when f(x^{Iter+1}) < f(x^Iter), comparing the values that
        // znachF has rounded.
        if (shag == 8) {
            if (jRadioButton2.isSelected()) {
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
                // Iteration 0 has its own test because the later test also reads index Iter − 1.
                // Finishing is right when both the distance between the points and the change in f
                // are below Epsilo2. From Iter 1 on, the previous pair must also pass both tests.
                if (Iter == 0) {
                    if ((normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) & (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2)) {
                        Proverka = 1;
                        // PrSh 5 makes paintComponent set Flag to shag2 and End to 1, so the next
                        // advance ends the run and reports x^{Iter+1}.
                        PrSh = 5;
                        jPanel1.repaint();
                    } else {
                        Proverka = 2;
                        PrSh = 3;
                        Mist_under[shag2]++;
                        jPanel1.repaint();
                    }

                } else {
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


    /**
     * Button 3 is the last option: k = k + 1 and a new iteration at steps 4 and 10, finish at step
     * 5, halve the step and repeat at step 8.
     */
    void jRadioButton3_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;

        if (shag == 4) {
            if (jRadioButton3.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                // A new iteration straight from step 4 is always wrong. PrSh 4 reports that the
                // algorithm does not allow the move while the stop test fails, and PrSh 2 reports
                // that the stop test holds.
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
            // Finishing at step 5 is right only once Iter ≥ m. Before that, PrSh 4 reports that k
            // ≥ M does not hold.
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

                // Halving is right when the new value is not lower, f(x^{Iter+1}) ≥ f(x^Iter).
                // paintComponent then halves t_shag once.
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
                // Continuing is right when any of the distance or f-change values reaches Epsilo2,
                // which is the opposite of button 2's finish test. PrSh 4 reports that the stop
                // conditions hold.
                if (Iter == 0) {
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
        // The next Ellips call overwrites C1 with M·Cx, so this raw slider value lasts only until
        // the repaint. C2 below works the same way.
        C1 = jSlider_C1.getValue();            // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }

    void jSlider_C2_stateChanged(ChangeEvent e) {
        C2 = jSlider_C2.getValue();            // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }


    void jSlider_Eps1_stateChanged(ChangeEvent e) {
        double pr;

        // The slider runs 1..100, with the minimum set in jbInit and the default maximum, so
        // Epsilo1 ranges from 0.01 to 1.00.
        pr = jSlider_Eps1.getValue();          //извлекаем значение отметки бегунка
        pr = pr / 100;
        // Rounded to two decimal places, e.g. 29 gives 0.29.
        Epsilo1 = Math.round(pr * 100) / 100.0;         //выбрать первые две цифры
        jPanel1.repaint();
    }


    void jSlider_Eps2_stateChanged(ChangeEvent e) {
        double pr;

        pr = jSlider_Eps2.getValue();          //извлекаем значение отметки бегунка
        pr = pr / 100;
        // Same scaling as Epsilo1: slider position divided by 100, then rounded to two decimals.
        Epsilo2 = Math.round(pr * 100) / 100.0;         //выбрать первые две цифры
        jPanel1.repaint();
    }


    void jSlider_a_stateChanged(ChangeEvent e) {
        // a, b and d are also read back from their sliders by Ellips on every paint, so these
        // assignments matter only until that repaint.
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

    void jSlider_e_stateChanged(ChangeEvent e) {
        // e is copied from its slider by Ellips during the repaint requested here.
        jPanel1.repaint();
    }


    void jSlider_m_stateChanged(ChangeEvent e) {
        // m is the limit that step 5 and the radio handlers compare Iter with. Its slider runs
        // 1..25.
        m = jSlider_m.getValue();              // "извлекаем" значение отметки бегунка
        jPanel1.repaint();
    }


    // Код для проверки допустимых символов  в текством поле
    void jTextField1_keyTyped(KeyEvent e) {
        // Keeps only characters with codes 45 to 57 other than '/', which are '-', '.' and the
        // digits, plus backspace; every other typed character is consumed. The order of characters
        // is not checked, so parsing can still fail at the check. Fields 2 to 8 below use the same
        // filter.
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



// 	(START) FORMATTING GUI, METHOD INITIALIZATION
    private void jbInit() throws Exception {
        // Builds the interface with absolute positions: null layouts on the content pane and
        // jPanel1, explicit bounds, colours and fonts from Templates, and a listener per widget
        // that forwards to the matching handler. For fields 7 and 8, the radio buttons, the combo
        // box and the check button these bounds are only starting points, because paintComponent
        // moves them per stage.
        this.getContentPane().setBackground(Templates.ColorFon);
        this.setForeground(Color.lightGray);
        this.setSize(new Dimension(555, 570));
        this.getContentPane().setLayout(null);
        jLabel1.setForeground(Templates.KColorTitle);
        jLabel1.setText("Упражнение");
        jLabel1.setBounds(new Rectangle(-15, 5, 570, 19));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setBackground(new Color(230, 230, 255));
        jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
        jComboBoxTsh.setBackground(Color.white);
        jComboBoxTsh.setFont(new Font("Dialog", Font.BOLD, 12));
        jComboBoxTsh.setOpaque(false);
        jComboBoxTsh.setRequestFocusEnabled(false);
        jComboBoxTsh.setMaximumRowCount(12);
        // The combo box stays hidden except at step 6, where paintComponent puts it beside the
        // step-size text.
        jComboBoxTsh.setBounds(new Rectangle(535, 395, 80, 20));
        jComboBoxTsh.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jComboBoxTsh_itemStateChanged(e);
            }
        });
        // The item order fixes the mapping from index to step size used in
        // jComboBoxTsh_itemStateChanged and at step 6.
        jComboBoxTsh.addItem("1");
        jComboBoxTsh.addItem("0.75");
        jComboBoxTsh.addItem("0.5");

        jTextField1.setBackground(Templates.ColorFon);
        jTextField1.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField1.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField1.setForeground(Templates.ColorText);
        jTextField1.setOpaque(false);
        jTextField1.setText("0");
        // With y_top at 65 the row is at y 401. The six coefficient fields sit in the gaps of the
        // gradient template that step 1 draws at the same height.
        jTextField1.setBounds(new Rectangle(105, 403 + (y_top - 67), 33, 16));
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setBounds(new Rectangle(169, 403 + (y_top - 67), 33, 16));
        jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField2.setForeground(Templates.ColorText);
        jTextField2.setOpaque(false);
        jTextField2.setText("0");
        jTextField2.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField2.setBackground(Templates.ColorFon);
        jTextField3.setBounds(new Rectangle(234, 403 + (y_top - 67), 33, 16));
        jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField3.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField3.setForeground(Templates.ColorText);
        jTextField3.setOpaque(false);
        jTextField3.setText("0");
        jTextField3.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField3.setBackground(Templates.ColorFon);
        jTextField4.setBounds(new Rectangle(282, 403 + (y_top - 67), 33, 16));
        jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField4.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField4.setForeground(Templates.ColorText);
        jTextField4.setOpaque(false);
        jTextField4.setText("0");
        jTextField4.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField4.setBackground(Templates.ColorFon);
        jTextField5.setBounds(new Rectangle(349, 403 + (y_top - 67), 33, 16));
        jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField5.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField5.setForeground(Templates.ColorText);
        jTextField5.setOpaque(false);
        jTextField5.setText("0");
        jTextField5.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField5.setBackground(Templates.ColorFon);
        jTextField6.setBounds(new Rectangle(414, 403 + (y_top - 67), 33, 16));
        jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField6.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField6.setForeground(Templates.ColorText);
        jTextField6.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField6.setOpaque(false);
        jTextField6.setText("0");
        jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField7.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField7.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField7.setBackground(Templates.ColorFon);
        // Fields 7 and 8 start on top of each other. paintComponent moves them apart at step 3 and
        // moves field 7 at step 9.
        jTextField7.setBounds(new Rectangle(395, 403 + (y_top - 67), 50, 16));
        jTextField7.setForeground(Templates.ColorText);
        jTextField7.setOpaque(false);
        jTextField7.setText("0");
        jTextField7.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField7.setBackground(Templates.ColorFon);
        jTextField8.setBounds(new Rectangle(395, 403 + (y_top - 67), 50, 16));
        jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField8.setBorder(BorderFactory.createLineBorder(Templates.ColorText));
        jTextField8.setForeground(Templates.ColorText);
        jTextField8.setOpaque(false);
        // Field 8 starts with a sample value. jBtnNew and every advance set it to 0.
        jTextField8.setText("-0.325");
        jTextField8.setFont(new Font("Dialog", Font.BOLD, 14));
        jTextField8.setBackground(Templates.ColorFon);
        jBtnProv.setBackground(new Color(220, 230, 250));
        jBtnProv.setForeground(new Color(0, 0, 60));
        jBtnProv.setToolTipText("");
        jBtnProv.setText("Проверка");
        jBtnProv.setBounds(new Rectangle(204, 427, 103, 23));
        // The click that checks the typed answers, and hover enter and exit, are routed from this
        // button here.
        jBtnProv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jBtnProv_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e) {
                jBtnProv_mouseEntered(e);
            }

            public void mouseExited(MouseEvent e) {
                jBtnProv_mouseExited(e);
            }
        });

        jRadioButton1.setBackground(Color.white);
        jRadioButton1.setFont(new Font("Dialog", Font.BOLD, 14));
        jRadioButton1.setForeground(Templates.ColorText);
        jRadioButton1.setOpaque(false);
        jRadioButton1.setText("");
        // The radio buttons have empty text. paintComponent draws each option's wording beside
        // them, so the buttons and the text must be moved together.
        jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
        jRadioButton1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton1_itemStateChanged(e);
            }
        });
        jRadioButton2.setBackground(Color.white);
        jRadioButton2.setFont(new Font("Dialog", Font.BOLD, 14));
        jRadioButton2.setForeground(Templates.ColorText);
        jRadioButton2.setOpaque(false);
        jRadioButton2.setText("");
        jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
        jRadioButton2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton2_itemStateChanged(e);
            }
        });
        jRadioButton3.setBackground(Color.white);
        jRadioButton3.setFont(new Font("Dialog", Font.BOLD, 14));
        jRadioButton3.setForeground(Templates.ColorText);
        jRadioButton3.setOpaque(false);
        jRadioButton3.setText("");
        jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
        jRadioButton3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton3_itemStateChanged(e);
            }
        });
        jButtonUvel.setBackground(Templates.ColorBtnBackground);
        jButtonUvel.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUvel.setForeground(new Color(0, 0, 60));
        jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
        jButtonUvel.setText("+");
        // Zoom and pan buttons sit in one row under the scale panel that paintComponent draws at x
        // 360.
        jButtonUvel.setBounds(new Rectangle(365, 323, 20, 20));
        jButtonUvel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonUvel_actionPerformed(e);
            }
        });
        jButtonUmen.setBackground(Templates.ColorBtnBackground);
        jButtonUmen.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonUmen.setForeground(new Color(0, 0, 60));
        jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
        jButtonUmen.setText("-");
        jButtonUmen.setBounds(new Rectangle(390, 323, 20, 20));
        jButtonUmen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonUmen_actionPerformed(e);
            }
        });
        jButtonLeft.setBackground(Templates.ColorBtnBackground);
        jButtonLeft.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonLeft.setForeground(new Color(0, 0, 60));
        jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
        jButtonLeft.setText("←");
        jButtonLeft.setBounds(new Rectangle(415, 323, 20, 20));
        jButtonLeft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonLeft_actionPerformed(e);
            }
        });
        jButtonRight.setBackground(Templates.ColorBtnBackground);
        jButtonRight.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonRight.setForeground(new Color(0, 0, 60));
        jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonRight.setMargin(new Insets(0, 0, 0, 0));
        jButtonRight.setText("→");
        jButtonRight.setBounds(new Rectangle(441, 323, 20, 20));
        jButtonRight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonRight_actionPerformed(e);
            }
        });
        jButtonDown.setBackground(Templates.ColorBtnBackground);
        jButtonDown.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonDown.setForeground(new Color(0, 0, 60));
        jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDown.setMargin(new Insets(0, 0, 0, 0));
        jButtonDown.setText("↓");
        jButtonDown.setBounds(new Rectangle(466, 323, 20, 20));
        jButtonDown.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonDown_actionPerformed(e);
            }
        });
        jButtonUp.setBackground(Templates.ColorBtnBackground);
        jButtonUp.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jButtonUp.setForeground(new Color(0, 0, 60));
        jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUp.setMargin(new Insets(0, 0, 0, 0));
        jButtonUp.setText("↑");
        jButtonUp.setBounds(new Rectangle(490, 323, 20, 20));
        jButtonUp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonUp_actionPerformed(e);
            }
        });
        jBtnNext.setBackground(Templates.ColorBtnBackground);
        jBtnNext.setFont(Templates.FontBtnStr);
        jBtnNext.setForeground(new Color(0, 0, 60));
        jBtnNext.setToolTipText("");
        jBtnNext.setText("==>");
        jBtnNext.setBounds(new Rectangle(270, 521, 100, 23));
        jBtnNext.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNext_actionPerformed(e);
            }
        });
        jBtnNew.setBackground(Templates.ColorBtnBackground);
        jBtnNew.setFont(Templates.FontBtn);
        jBtnNew.setForeground(new Color(0, 0, 60));
        jBtnNew.setText("Обновить");
        jBtnNew.setBounds(new Rectangle(145, 521, 100, 23));
        jBtnNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });
        // Listens on keyTyped, so a consumed character is never inserted into the field's text.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField1_keyTyped(e);
            }
        });
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField2_keyTyped(e);
            }
        });
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField3_keyTyped(e);
            }
        });
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField4_keyTyped(e);
            }
        });
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField5_keyTyped(e);
            }
        });
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField6_keyTyped(e);
            }
        });
        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField7_keyTyped(e);
            }
        });
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTextField8_keyTyped(e);
            }
        });
        jPanel1.setBackground(Templates.ColorFon);
        jPanel1.setBounds(new Rectangle(15, 0, 630, 590));
        // Mouse moves and clicks on jPanel1 go to the two handlers registered below.
        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                jPanel1_mouseMoved(e);
            }
        });
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jPanel1_mouseClicked(e);
            }
        });
        // C1 and C2 allow centres from −2 to 2 units, and d and e range from −14 to 14.
        jSlider_C2.setMaximum(2);
        jSlider_C2.setMinimum(-2);
        jSlider_C2.setBackground(Color.white);
        jSlider_C2.setToolTipText("параметр \"C2\"");
        jSlider_C2.setBounds(new Rectangle(358, 482, 118, 20));
        jSlider_C2.setValue(0);
        jSlider_C2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_C2_stateChanged(e);
            }
        });
        jSlider_e.setBounds(new Rectangle(197, 484, 127, 18));
        jSlider_e.setMaximum(14);
        jSlider_e.setMinimum(-14);
        jSlider_e.setMinorTickSpacing(0);
        jSlider_e.setBackground(Color.white);
        jSlider_e.setMinimumSize(new Dimension(36, 24));
        jSlider_e.setToolTipText("параметр \"e\"");
        jSlider_e.setValue(0);
        jSlider_e.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_e_stateChanged(e);
            }
        });
        jSlider_C1.setValue(0);
        jSlider_C1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_C1_stateChanged(e);
            }
        });
        jSlider_C1.setToolTipText("параметр \"C1\"");
        jSlider_C1.setBounds(new Rectangle(358, 466, 118, 18));
        jSlider_C1.setMinimum(-2);
        jSlider_C1.setBackground(Color.white);
        jSlider_C1.setMajorTickSpacing(0);
        jSlider_C1.setMaximum(2);
        jSlider_a.setMajorTickSpacing(0);
        // a and b start at 1, so A = a·d² + b in Ellips is at least 1 and its divisions by 2A
        // never divide by zero.
        jSlider_a.setMaximum(30);
        jSlider_a.setMinimum(1);
        jSlider_a.setBackground(Color.white);
        jSlider_a.setToolTipText("параметр \"a\"");
        jSlider_a.setBounds(new Rectangle(40, 465, 119, 19));
        jSlider_a.setValue(1);
        jSlider_a.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_a_stateChanged(e);
            }
        });
        jSlider_b.setMajorTickSpacing(0);
        jSlider_b.setMaximum(30);
        jSlider_b.setMinimum(1);
        jSlider_b.setMinorTickSpacing(0);
        jSlider_b.setBackground(Color.white);
        jSlider_b.setToolTipText("параметр \"b\"");
        jSlider_b.setBounds(new Rectangle(40, 483, 119, 18));
        jSlider_b.setValue(1);
        jSlider_b.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_b_stateChanged(e);
            }
        });
        jSlider_d.setBounds(new Rectangle(197, 466, 127, 18));
        jSlider_d.setMajorTickSpacing(0);
        jSlider_d.setMaximum(14);
        jSlider_d.setMinimum(-14);
        jSlider_d.setMinorTickSpacing(0);
        jSlider_d.setBackground(Color.white);
        jSlider_d.setToolTipText("параметр \"d\"");
        jSlider_d.setValue(0);
        jSlider_d.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_d_stateChanged(e);
            }
        });
        jlbl_a.setFont(new Font("Arial", Font.PLAIN, 16));
        jlbl_a.setText("a:");
        jlbl_a.setBounds(new Rectangle(26, 464, 14, 15));
        jlbl_b.setFont(new Font("Arial", Font.PLAIN, 16));
        jlbl_b.setText("b:");
        jlbl_b.setBounds(new Rectangle(26, 483, 16, 15));
        jlbl_d.setFont(new Font("Arial", Font.PLAIN, 16));
        jlbl_d.setText("d:");
        jlbl_d.setBounds(new Rectangle(186, 466, 16, 15));
        jlbl_e.setFont(new Font("Arial", Font.PLAIN, 16));
        jlbl_e.setText("e:");
        jlbl_e.setBounds(new Rectangle(186, 483, 16, 15));
        jlbl_C1.setFont(new Font("Arial", Font.PLAIN, 14));
        jlbl_C1.setText("C1:");
        jlbl_C1.setBounds(new Rectangle(338, 466, 25, 15));
        jlbl_C2.setFont(new Font("Arial", Font.PLAIN, 14));
        jlbl_C2.setText("C2:");
        jlbl_C2.setBounds(new Rectangle(338, 484, 27, 15));
        jSlider_Eps1.setMajorTickSpacing(0);
        jSlider_Eps1.setMinimum(1);
        jSlider_Eps1.setBackground(Color.white);
        jSlider_Eps1.setToolTipText("");
        jSlider_Eps1.setBounds(new Rectangle(422, 106, 91, 16));
        jSlider_Eps1.setValue(1);
        jSlider_Eps1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_Eps1_stateChanged(e);
            }
        });
        jSlider_Eps2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_Eps2_stateChanged(e);
            }
        });
        // The listener is registered before setValue(25), so the handler already runs and sets
        // Epsilo2 to 0.25.
        jSlider_Eps2.setValue(25);
        jSlider_Eps2.setBounds(new Rectangle(422, 130, 91, 16));
        jSlider_Eps2.setToolTipText("");
        jSlider_Eps2.setBackground(Color.white);
        jSlider_Eps2.setMinimum(1);
        jSlider_Eps2.setMajorTickSpacing(0);
        jSlider_Eps2.setMaximum(100);
        // The iteration limit runs 1..25. The iterate arrays hold 26 points, x^0 to x^25.
        jSlider_m.setMaximum(25);
        jSlider_m.setMajorTickSpacing(0);
        jSlider_m.setMinimum(1);
        jSlider_m.setBackground(Color.white);
        jSlider_m.setToolTipText("");
        jSlider_m.setBounds(new Rectangle(422, 152, 91, 16));
        jSlider_m.setValue(10);
        jSlider_m.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jSlider_m_stateChanged(e);
            }
        });
        // The result checkbox is hidden until the run ends and starts ticked, so the result box
        // appears as soon as Exit is set. Unticking it or clicking the close square hides the box.
        jCheckBox_rezult.setBackground(Color.white);
        jCheckBox_rezult.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 14));
        jCheckBox_rezult.setForeground(new Color(180, 0, 60));
        jCheckBox_rezult.setText("Ваш результат");
        jCheckBox_rezult.setBounds(new Rectangle(205, 457, 145, 23));
        jCheckBox_rezult.setVisible(false);
        jCheckBox_rezult.setSelected(true);

        // Widgets are first added to the content pane and then to jPanel1. A component has one
        // parent, so the later add moves it into the panel. That leaves jPanel1 and jLabel2 as the
        // content pane's children.
        this.getContentPane().add(jPanel1, null);
        jPanel1.setLayout(null);
        this.getContentPane().add(jLabel2, null);

        this.getContentPane().add(jSlider_a, null);
        this.getContentPane().add(jSlider_b, null);
        this.getContentPane().add(jlbl_a, null);
        this.getContentPane().add(jlbl_b, null);

        this.getContentPane().add(jSlider_e, null);
        this.getContentPane().add(jSlider_d, null);
        this.getContentPane().add(jlbl_d, null);

        this.getContentPane().add(jSlider_C1, null);
        this.getContentPane().add(jSlider_C2, null);
        this.getContentPane().add(jlbl_C1, null);
        this.getContentPane().add(jlbl_C2, null);

        this.getContentPane().add(jlbl_e, null);


        this.getContentPane().add(jSlider_Eps1, null);
        this.getContentPane().add(jSlider_Eps2, null);
        this.getContentPane().add(jSlider_m, null);
        this.getContentPane().add(jCheckBox_rezult, null);

        jPanel1.add(jlbl_a, null);
        jPanel1.add(jlbl_b, null);
        jPanel1.add(jlbl_d, null);
        jPanel1.add(jlbl_e, null);
        jPanel1.add(jlbl_C1, null);
        jPanel1.add(jlbl_C2, null);

        this.getContentPane().add(jLabel2, null);
        jPanel1.add(jSlider_a, null);
        jPanel1.add(jSlider_C2, null);
        jPanel1.add(jSlider_e, null);
        jPanel1.add(jSlider_C1, null);
        jPanel1.add(jSlider_b, null);
        jPanel1.add(jSlider_d, null);

        jPanel1.add(jSlider_Eps1, null);
        jPanel1.add(jSlider_Eps2, null);
        jPanel1.add(jSlider_m, null);
        jPanel1.add(jCheckBox_rezult, null);


        jPanel1.add(jTextField1, null);
        jPanel1.add(jTextField2, null);
        jPanel1.add(jLabel1, null);
        jPanel1.add(jTextField3, null);
        jPanel1.add(jTextField4, null);
        jPanel1.add(jTextField5, null);
        jPanel1.add(jTextField6, null);
        jPanel1.add(jTextField7, null);
        jPanel1.add(jTextField8, null);
        jPanel1.add(jRadioButton1, null);
        jPanel1.add(jRadioButton2, null);
        jPanel1.add(jRadioButton3, null);
        jPanel1.add(jComboBoxTsh, null);
        jPanel1.add(jBtnNew, null);
        jPanel1.add(jBtnNext, null);
        jPanel1.add(jBtnProv, null);
        jPanel1.add(jButtonUvel, null);
        jPanel1.add(jButtonUmen, null);
        jPanel1.add(jButtonLeft, null);
        jPanel1.add(jButtonRight, null);
        jPanel1.add(jButtonUp, null);
        jPanel1.add(jButtonDown, null);
    }
// // (END) FORMATTING GUI, METHOD INITIALIZATION

public double napr1( double xx1, double xx2)
{
// First component of the descent direction, −∂f/∂x1. Negating an already rounded value keeps it at
// three decimals, so the (1, 2) example of grad1 gives −2.0.
return Round( (-1.0) * grad1( xx1, xx2) );
}

public double napr2( double xx1, double xx2)
{
// Second component, −∂f/∂x2. The same example gives −4.0.
return Round( (-1.0) * grad2( xx1, xx2) );
}

public double normaGrad( double xx1, double xx2)
{
// Length of the rounded gradient, rounded again. The grad1 example gives √20 = 4.4721…, shown as
// 4.472.
return Round( Math.sqrt( grad1( xx1, xx2) * grad1( xx1, xx2)  + grad2( xx1, xx2) *  grad2( xx1, xx2) ) );
}

public double normaTchk(double xx11,  double xx12, double xx21, double xx22)
{
// Distance between (xx11, xx12) and (xx21, xx22), rounded. (0, 0) to (3, 4) gives 5.0.
return Round( Math.sqrt( (xx21 - xx11) * (xx21 - xx11)  + (xx22 - xx12) * (xx22 - xx12) ) );
}


/**Draws the axes x1 and x2 with a tick every m pixels*/
public void oXoYm( Graphics g, int m)
{
// Tick i is placed i·m pixels from the origin, so with m = M each label equals the unit
// coordinate. Labels on each side start at 1, because the origin gets a single "0" at the end. The
// parameter m shadows the field m.
int xx, yy, i, xi, yi;
xx = xGraph + aGraph / 2;
yy = yGraph + bGraph / 2;
// x0 and y0 shift the origin the same way as in Ellips, so the axes stay aligned with the curves.
xx = xx + x0;
yy = yy  - y0;
g.setColor( Color.black);

Stringer.fonts[0] = new Font( "SansSerif", Font.PLAIN, 11);
Stringer.fonts[1] = new Font( "SansSerif", Font.PLAIN, 7);
Stringer.fonts[2] = new Font( "SansSerif", Font.PLAIN, 7);


// The x1 axis is drawn only when its row lies strictly inside the plot window.
if ((yy > yGraph) && (yy < yGraph + bGraph))
{
g.drawLine( xGraph + 1, yy, xGraph + aGraph - 1,  yy);
g.drawLine( xGraph + aGraph - 12, yy - 3, xGraph + aGraph - 1, yy);
g.drawLine( xGraph + aGraph - 12, yy + 3, xGraph + aGraph - 1, yy);
Stringer.drawString("x_{ 1}", xGraph + aGraph - 13, yy - 9);
i = 0;
// Ticks run right from the origin and stop 14 pixels before the right edge, leaving room for the
// arrow head. The inner test skips ticks while the origin is left of the window. Two-digit labels
// start 3 pixels further left.
for(xi = xx;xi < xGraph + aGraph - 14; xi += m)
{
 if ((xi > xGraph) && (xi < xGraph + aGraph))
 {
  g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
  g.drawLine( xi, yy - 2, xi, yy + 2);
  g.setFont( new Font( "SansSerif", Font.PLAIN, 11) );
  if (xi != xx) if (i < 10) g.drawString("" + i, xi - 3, yy + 14 );
  if (xi != xx) if (i >= 10) g.drawString("" + i, xi - 6, yy + 14 );
 }  
 i++; 
}

i = 0;
 // Ticks run left with falling labels. −10 and below get a wider offset for the extra character.
 for(xi = xx; xi > xGraph + 14; xi -= m)
{
 if ((xi > xGraph) && (xi < xGraph + aGraph))
 {
 g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
  g.drawLine( xi, yy - 2, xi, yy + 2);
  g.setFont( new Font( "SansSerif", Font.PLAIN, 11) );
  if (xi != xx) if (i > -10) g.drawString("" + i, xi - 4, yy + 14 );
  if (xi != xx) if (i <= -10) g.drawString("" + i, xi - 7, yy + 14 );
 }
 i--;
}
}



// The x2 axis is drawn only when its column lies strictly inside the plot window.
if ((xx > xGraph) && (xx < xGraph + aGraph))
{
 g.drawLine( xx, yGraph + 1, xx,  yGraph + bGraph - 1);
 g.drawLine( xx, yGraph + 1, xx - 3,  yGraph + 13);
 g.drawLine( xx, yGraph + 1, xx + 3,  yGraph + 13);
 Stringer.drawString("x_{ 2}", xx + 7, yGraph + 13 );

i = 0;
 // Going down the screen the labels count down, since screen y grows downward.
 for(yi = yy; yi < yGraph + bGraph - 14; yi += m)
{
 if ((yi > yGraph) && (yi < yGraph + bGraph))
 {
  g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
  g.drawLine( xx - 2, yi, xx + 2, yi);
  g.setFont( new Font( "SansSerif", Font.PLAIN, 11) );
  if (yi != yy) if (i > -10) g.drawString("" + i, xx - 14, yi + 5 );
  if (yi != yy) if (i <= -10) g.drawString("" + i, xx - 21, yi + 5 );
 }  
 i--; 
}

i = 0;
 for(yi = yy; yi > yGraph + 14; yi -= m)
{
 if ((yi > yGraph) && (yi < yGraph + bGraph))
 {
 g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
  g.drawLine( xx - 2, yi, xx + 2, yi);
  g.setFont( new Font( "SansSerif", Font.PLAIN, 11) );
  if (yi != yy) if (i < 10) g.drawString("" + i, xx - 10, yi + 5 );
  if (yi != yy) if (i >= 10) g.drawString("" + i, xx - 17, yi + 5 );
 }
 i++;
}
}

g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
// The "0" is drawn only when both axes pass through the window.
if ((xx > xGraph) && (xx < xGraph + aGraph))
 if ((yy > yGraph) && (yy < yGraph + bGraph))
 {
g.drawString("0", xx - 8, yy + 12 );
 }
}

public double raznost( double xx11, double xx12, double xx21, double xx22)
{
// Absolute change in f between two points, each value already rounded by znachF. For x1² + x2²,
// going from (1, 1) to (0, 1) gives 1.0.
return Round( Math.abs( znachF( xx21, xx22) - znachF( xx11, xx12) ) );
}

public double tochka1( double xx1, double dd1, double t)
{
// One coordinate of x + t·d, rounded. x = 1, d = −2, t = 0.5 gives 0.0.
return Round( xx1 + t * dd1);
}

public double tochka2( double xx2, double dd2, double t)
{
return Round( xx2 + t * dd2);
}

//The function
public double znachF( double xx21, double xx22)
{
// Value of a(x1 − Cx + d·x2)² + b(x2 + e·x1 − Cy)², rounded. With a = b = 1, d = e = 0, Cx = 1, Cy
// = 0, the point (2, 1) gives 2.0.
return Round( a * ( ( xx21 - Cx + d * xx22) * ( xx21 - Cx + d * xx22) ) + b * ( (xx22 + e * xx21 - Cy) * (xx22 + e * xx21 - Cy) ) ) ;
}

    // Панель, на которой рисуются график, шаги решения и итоговый результат
    class Panel_mypaint extends JPanel {

        /**
         * Redraws the whole exercise for the current shag: the plot with level curves and
         * iterates, the task line, the value and formula panels, the solution text of the stage
         * and, once Exit is set, the result. It also writes state: widget visibility and
         * positions, x1[0] and x2[0], d1 and d2 at step 3, the next point at step 7, t_shag at
         * steps 6 and 8, Proverka at most stages, and Flag, End and Iter at the end.
         */
        public void paintComponent(Graphics g){
          super.paintComponent(g);

          Stringer.setGraphics(g);
          int ds = 11;


          // ds is 14 when this title fits in 430 pixels in bold Dialog 14, and 11 otherwise. The
          // title label, the check button and the formula fonts all scale from it.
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
          g.setColor(Color.white);
          // Clears the plot area to white before the axes and curves are drawn. The frame is drawn
          // later.
          g.fillRect(2,77,340,283);

        oXoYm(g,M);
       // Level values 0, 2, 7, 17 and 30. The call with 0 marks the centre.
       Ellips(g,0);               //линии уровня функции
       Ellips(g,2);
       Ellips(g,7);
       Ellips(g,17);
       Ellips(g,30);

     // The start point is written into the iterate arrays on every repaint, so x^0 always matches
     // x_nach and y_nach.
     x1[0] = x_nach;
     x2[0] = y_nach;

 //пунктирные линии от начальной точки к осям
  g.setColor(new Color(130,0,20));
      // Dashed guides from the start point to both axes, with 5-pixel dashes every 10 pixels. The
      // four sign cases differ only in which end each loop starts from, because the loops count
      // upward in pixels.
      if ((x1[0]>=0)&(x2[0]>=0))
      {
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
        for(int i = (int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i<-y0+yGraph+bGraph/2; i+=10){
                 g.drawLine((int)(M*x1[0])+x0+xGraph+aGraph/2, i,(int)(M*x1[0])+x0+xGraph+aGraph/2, i+5);
              }
        for(int i = (int)(M*(x1[0]))+(x0+xGraph+aGraph/2); i<x0+xGraph+aGraph/2; i+=10){
                 g.drawLine(i, (int)(M*(-x2[0]))-y0+yGraph+bGraph/2,i+5,(int)(M*(-x2[0]))-y0+yGraph+bGraph/2);
              }
      }

       if ((x1[0]<0)&(x2[0]<0))
       {
        for(int i = -y0+yGraph+bGraph/2; i<(int)(M*(-x2[0]))+(-y0+yGraph+bGraph/2); i+=10){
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
// The segment is shown only from step 3 to step 6. From step 7 the path segment to the new point
// takes its place.
if ((shag>=3)&(shag<7))
{g.setColor(Templates.ColorText);
 g.drawLine((int)(M*x1[Iter])+x0+xGraph+aGraph/2,(int)(M*(-x2[Iter]))-y0+yGraph+bGraph/2,
            (int)(M*d1[Iter])+x0+xGraph+aGraph/2,(int)(M*(-d2[Iter]))-y0+yGraph+bGraph/2);

/*рисует линию из точки (x1,x2) в точку (d1,d2)
 */

  }

 // Step 7 computes x^{Iter+1} = x^Iter + t_shag·d on every repaint, so after step 8 halves t_shag
 // the return to step 7 gives the shorter step. Setting k2 to Iter + 1 extends the drawn path to
 // the new point.
 if (shag==7)
{x1[Iter+1]=tochka1(x1[Iter],d1[Iter],t_shag);
 x2[Iter+1]=tochka2(x2[Iter],d2[Iter],t_shag);

k2=Iter+1;
}


       // One segment from x^jj to x^{jj+1} for each computed point.
       for (int jj=0;jj<k2;jj++){
              g.setColor(Templates.ColorText);
                      g.drawLine((int)(M*x1[jj])+x0+xGraph+aGraph/2,(int)(M*(-x2[jj]))-y0+yGraph+bGraph/2,
                                 (int)(M*x1[jj+1])+x0+xGraph+aGraph/2,(int)(M*(-x2[jj+1]))-y0+yGraph+bGraph/2);
          }

         // The label offsets keep their last values after the loop, and the final label at Exit
         // reuses those of the last point.
         int r1=0, r2=0;

       // Each point up to k2 gets a 6-pixel dot and an x^jj label. The offset depends on the
       // quadrant: to the right for x1 ≥ 0, to the left in the upper left quadrant, and lower when
       // x2 is negative.
       for (int jj=0;jj<=k2;jj++)
    {
        // Past shag 0 the start point counts as chosen, so points are red during the run and dark
        // red once Exit is 1. At shag 0 they stay dark red until a click fixes the start point.
        if(shag>0) vib_nach=true;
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

        // At the end the last point is drawn again in red and labelled x^k2 = x^*.
        if (Exit==1)
           { g.setColor(Color.red);
              g.fillOval((int)(M*x1[k2])+x0+xGraph+aGraph/2-3,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2-3,6,6);
              Ind_v(g,"x",""+k2+"",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
              g.drawString("=",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1+16,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
              Ind_v(g,"x","*",(int)(M*x1[k2])+x0+xGraph+aGraph/2+r1+26,(int)(M*(-x2[k2]))-y0+yGraph+bGraph/2+r2);
           }

       // Covers anything that curves, paths or labels drew outside the plot window, before the
       // side panels are painted.
       g.setColor(Templates.ColorFon); //отрисовка фона вокруг окон
       g.fillRect(0,350,370,225);
       g.fillRect(0,0,3,474);
       g.fillRect(0,0,539,78);
       g.fillRect(343,78,200,484);

       g.setColor(new Color(0,0,220));
        Stringer.fonts[0]=new Font("Dialog",Font.BOLD,ds-2);
        Stringer.fonts[1]=new Font("Dialog",Font.BOLD,ds-4);
        Stringer.fonts[2]=new Font("Dialog",Font.BOLD,ds-4);

        String ss = "";
        String ss1 = "";
        String ss2 = "";

  // функция, входящая в задачу
       ss1 = "f(x_{1},x_{2}) = "+((a+b*e*e))+"x&{1}{2}";
       // The task line spells out the expanded function. The x1² coefficient is a + b·e², the x1
       // term −2(a·Cx + b·e·Cy), the x1x2 term 2(a·d + b·e), the x2 term −2(a·d·Cx + b·Cy), the
       // x2² coefficient a·d² + b, and the constant a·Cx² + b·Cy². Zero terms are left out.
       // Example a = b = 1, d = e = 0, Cx = 1, Cy = 0 gives x1² − 2x1 + x2² + 1.
       if (a+b*e*e==1) ss1 = "f(x_{1},x_{2}) = x&{1}{2}";
       ss = ss1;
       // The expanded term carries a minus, so a positive a·Cx + b·e·Cy is printed as a
       // subtraction and a negative one as an addition.
       if ((a*Cx + b*e*Cy)>0) {ss1 = " - "+Math.abs(2*(a*Cx+b*e*Cy))+"x_{1}";}
       if ((a*Cx + b*e*Cy)<0) {ss1 = " + "+Math.abs(2*(a*Cx+b*e*Cy))+"x_{1}";}
       if ((a*Cx + b*e*Cy)==0) {ss1 = "";}
       if ((a*Cx + b*e*Cy)==1) {ss1 = " - 2x_{1}";}
       if ((a*Cx + b*e*Cy)==-1) {ss1 = " + 2x_{1}";}
       ss = ss + ss1;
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
       ss1 = " + "+(a*d*d+ b)+"x&{2}{2}";
       if ((a*d*d+ b)==1) ss1 = " + x&{2}{2}";
       ss = ss + ss1;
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

      g.setColor(Templates.ColorText);  //заголовок
      g.setFont(new Font("Dialog",Font.BOLD,ds));
      g.setFont(new Font("SansSerif",Font.BOLD,12));
      g.drawString("Найти минимум функции методом градиентного спуска с постоянным шагом ",70,38);
      g.setColor(Color.white);
      // White panels for the values, formulas, scale and solution text. They are framed just below
      // with the same rectangles.
      g.fillRect(360,77,155,115);
      g.fillRect(360,212,155,80);
      g.fillRect(360,315,155,35);
      g.fillRect(2,370,513,139);
      g.setColor(cvRamFr);
      g.drawRect(xGraph,yGraph,aGraph,bGraph); //пограничные линии окон
      g.drawRect(360,77,155,115);
      g.drawRect(360,212,155,80);
      g.drawRect(360,315,155,35);
      g.drawRect(2,370,513,139);
      g.setColor(Templates.ColorText);
       g.setFont(Templates.FontFormulaText);

// красная стрелка рядом с начальной точкой
      if (shag==0)
                 {Strelka_Red(g,368,84+y_top-67+15);}
      // The red arrow marks the line the current stage works on: the start point at shag 0, the
      // first tolerance at step 4, the second at step 10, the limit at step 5 and the update
      // formula at step 7.
      Templates.drawFormula(g, "x^{0} = ( "+x_nach+" ; "+y_nach+" )^{T}",368,84+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
       g.setColor(Templates.ColorText);
      // The trailing note is placed after the width of a plain-text copy of the formula, measured
      // in the same font.
      g.drawString("- нач. т.",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+x_nach+" ; "+y_nach+" )T "),84+y_top-67+15);


      if ((shag==4)&(Exit==0))
                 {Strelka_Red(g,368,104+y_top-67+15);}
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

 // The halving formula is built from formula strings and a drawn fraction bar. It turns red at
 // step 8, where it is the option being judged.
 Templates.drawFormula(g, "t_{k} =",370,y_top+81+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
 g.drawLine(370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),y_top+45+31+125,
            370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,y_top+45+31+125);
 Templates.drawFormula(g, "t_{k}",370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,y_top+38+31+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
 Templates.drawFormula(g, "2",370+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6,y_top+59+31+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                                 //отображение полей ввода и кнопок в зависимости от шага
       FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
                 // Widgets follow the stage and slog. The six coefficient fields and the check
                 // button are shown only at step 1 with slog 2. Field 7 is shown at step 3 with
                 // slog 1 or more and at step 9 with slog 2, and field 8 only at step 3. The radio
                 // buttons appear at steps 4, 5, 8 and 10.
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

       // The combo box is visible only at step 6.
       if (shag==6) jComboBoxTsh.setVisible(true);
               else jComboBoxTsh.setVisible(false);

 g.setFont(Templates.KFontHelp);
 g.setColor(Templates.ColorHelp);
if (((shag==3)&(slog>0))||((shag==9)&(slog>1)))

       g.drawString("* Округление происходит до третьего знака после запятой.",80,510+y_top-70);

       g.setFont(Templates.KFontText);
       g.setColor(Templates.ColorText);

       // Every parameter slider is hidden here and shown again only at shag 0, so the function and
       // tolerances can be changed only before the run starts.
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
        // The cursor position becomes the start point in units relative to the shifted origin,
        // truncated toward zero to one decimal. With no shift and M = 25 the origin is at (172,
        // 213), so the pixel (222, 188) gives (2.0, 1.0). Positions outside the plot window leave
        // the start point unchanged.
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
 // Stage label at the left of the solution text. From step 3 on it reads iteration.step.
 g.drawString("0.0",10,395+y_top-67);
 g.setFont(Templates.KFontText);
 g.setColor(Templates.ColorText);

     // Stages 0, 2 and 7 need no answer, so paintComponent sets Proverka to 1 and Next can move on
     // at once.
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
        // The stage stays unanswered until a check succeeds. After PrSh 1 the check button stays
        // disabled until the next advance enables it again.
        Proverka = 0; //проверка формулы градиента

        if(PrSh==1)
       {g.setColor(new Color(0,0,220));
        g.drawString("Правильно",215,480+y_top-67);
        jBtnProv.setEnabled(false);
        Proverka = 1;}

        if (PrSh==2)
        {g.setColor(Color.red);
         g.drawString("Неправильно, формула для вычисления градиента:",65,465+y_top-67);

         // After a wrong answer the general formula, the column of partial derivatives in x1 to
         // xn, is drawn with lines, symbols and indices, shifted right by sm.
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

       // Below slog 2 the gradient is shown already worked out, with the same coefficients that
       // jBtnProv_mouseClicked expects. sss1 and sss2 keep the two components for a width
       // measurement at step 3.
       g.drawString("Вычислим градиент функции f(x) в произвольной точке",45,395+y_top-67);
       ss1="";ss2="";ss="";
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
       // The second component starts without a leading plus. Its x2 term gets " + " only when an
       // x1 term comes before it.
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

  // With slog 1 or more the user types the gradient at x^Iter into fields 7 and 8. Otherwise the
  // rounded values are shown. The general gradient is printed first in both cases.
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
   // Fields 7 and 8 are placed after the widths of plain-text copies of the drawn prefix, so they
   // sit inside the brackets.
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
                 // Negative gradient components are put in brackets in the displayed sum of
                 // squares. s3 is ">" when the norm exceeds Epsilo1 and "<" otherwise, so equality
                 // also shows "<".
                 if (G[Iter][0]>=0) s1 = ""+G[Iter][0]; else s1 = "("+G[Iter][0]+")";
                 String s2;
                 if (G[Iter][1]>=0) s2 = ""+G[Iter][1]; else s2 = "("+G[Iter][1]+")";
                 String s3;
                 if (normaGrad(x1[Iter],x2[Iter])>Epsilo1) s3 = ">";
                 else s3 = "<";
                 g.drawString("|| \u2207f("+"    "+") || = "+"   "+s1+"   "+"+ "+s2+"   = "+
                                 normaGrad(x1[Iter],x2[Iter])+" "+s3+" "+
                                 "     = "+Epsilo1,12,395+y_top-67+20);
                    s="|| \u2207f(x2) || = ";

                    // Hand-drawn root sign: a short diagonal, a rising stroke, and further down an
                    // overbar as wide as the sum.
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
                  // Proverka is rebuilt from PrSh on each repaint. With no answer yet the radio
                  // buttons are cleared, which removes a choice left from the previous stage after
                  // Next set PrSh to 0.
                  Proverka = 0;

        if((PrSh==0)&(Proverka==0))
                 {jRadioButton1.setSelected(false);jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}

                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",222,495+y_top-67);
                     Proverka=1;
                   };

                    if (PrSh==5)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",222,495+y_top-67);
                     Proverka=1;
                     // Flag becomes 4, a value shag2 has already reached at this point, so the
                     // next advance sets Exit.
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
                    // The sentence is worded from the same Iter against m comparison that the
                    // radio handlers grade.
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
                  // The combo box is read on every repaint, so t_shag follows the shown choice
                  // even when no selection event fired.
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
                  // The stage label adds povt, the number of times this step has been repeated.
                  g.drawString(""+Iter+".7."+povt+"",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);
                  Templates.drawFormula(g, "Вычислим следующую итерационную точку x^{"+(Iter+1)+"} = x^{"+Iter+"} - t_{"+Iter+"}\u00b7\u2207f(x^{"+Iter+"})", 55, 395+y_top-67, Templates.KFontText, Templates.FontIndex);
                  String s1;
                  if (t_shag >=0) s1 = ""+ t_shag; else s1 = "("+t_shag+")";
                  // The worked line adds t times d1 and d2, which already hold minus the gradient,
                  // so the sum shown equals the subtraction in the formula.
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
                  // fl_shag is cleared so step 8 may halve t_shag once for this new point.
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

       if (zn1<zn2) s1 = ""+zn1+" < "+zn2+" = f(x^{"+Iter+"})";
       if (zn1>zn2) s1 = ""+zn1+" > "+zn2+" = f(x^{"+Iter+"})";
       if (zn1==zn2) s1 = ""+zn1+" = "+zn2+" = f(x^{"+Iter+"})";

       Templates.drawFormula(g, "Сравним значения f(x^{"+(Iter+1)+"}) и f(x^{"+Iter+"}) :  f(x^{"+(Iter+1)+"}) = "+s1,55,395+y_top-67, Templates.KFontText, Templates.FontIndex); // cравниваем
       g.drawString("значит: ",12,415);      //значит
       double t_sh;
       // After the halving, t_pred keeps the step that produced the point, so the options still
       // show 2·t and t/2 of that value.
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
                     // Halving happens only on a correct answer and only when the new point is not
                     // lower. fl_shag limits it to one halving per visit to step 7, because
                     // paintComponent runs many times. Example: t_shag 0.5 becomes 0.25 and t_pred
                     // keeps 0.5.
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
                  // Signs are folded into the printed differences: a negative coordinate appears
                  // as plus its absolute value.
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
                  if (znachF(x1[Iter],x2[Iter])<0) s2 = " + "+(-1.0*(znachF(x1[Iter],x2[Iter]))); else s2 = " - "+(znachF(x1[Iter],x2[Iter]));               //знак для znachF(x1[Iter],x2[Iter])


                  s = "| f(    )- f(    ) | = | "+znachF(x1[Iter+1],x2[Iter+1])+s2+" | = ";
                  g.drawString(s,12,455+y_top-67);

                  s="| f(";
                  Ind_v(g,"x",""+(Iter+1)+"",12+F2.stringWidth(s)+1,455+y_top-67);

                  s="| f(    ) - f(";
                  Ind_v(g,"x",""+(Iter)+"",9+F2.stringWidth(s),455+y_top-67);

                  s ="| f(    ) - f(    ) | = | "+znachF(x1[Iter+1],x2[Iter+1])+s2+" | = ";

                  // At slog 2 field 7 is placed at the end of the line for the typed change in f.
                  // Otherwise raznost's value is printed there.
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
                  g.drawString(""+Iter+".10",10,395+y_top-67);
                  g.setFont(Templates.KFontText);
                  g.setColor(Templates.ColorText);

                  jRadioButton1.setLocation(77,420+y_top-67);
                  jRadioButton2.setLocation(77,439+y_top-67);
                  jRadioButton3.setLocation(77,458+y_top-67);
                  String s1;
                  // Equality with Epsilo2 also prints "<". The f-change line below uses the same
                  // rule.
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



                   if (PrSh==1)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно, полагаем k = "+(Iter)+" + 1 = "+(Iter+1)+" и переходим к шагу 3.",65,495+y_top-67);
                     Proverka = 1;
                   }

                   if (PrSh==5)
                   { g.setColor(new Color(0,0,220));
                     g.drawString("Правильно",230,495+y_top-67);
                     Proverka = 1;
                     // A correct finish sets Flag to the current shag2, so the next advance sets
                     // Exit. End makes the final display report x^{Iter+1}.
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


        // Hint boxes appear while jPanel1_mouseMoved has put f1 at 2 or 3. f1 is reset, so the
        // hint disappears on a later repaint unless the cursor is still on the spot.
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
                 f1=0;
        //окошко с итоговым решением

        if (Exit==1)
               {jCheckBox_rezult.setVisible(true);
                 if (jCheckBox_rezult.isSelected())
                  {
                  g.setColor(new Color(190,190,190));
           g.fillRect(60,105,410,165);
           g.setColor(Color.white);
           g.fillRect(55,100,410,165);
           g.setColor(new Color(0,0,255));
           g.drawRect(55,100,410,165);

           g.drawRect(450,100,15,15);
           g.drawLine(450,100,465,115);
           g.drawLine(450,115,465,100);

           int count1,count2;
           count1=0;
           count2=0;
           int L;
          // Totals over all 250 counters: calculation mistakes from typed checks, and
          // understanding mistakes from radio choices.
          for(L=0; L<=249; L++) count1 += Mist_calk[L];
          for(L=0; L<=249; L++) count2 += Mist_under[L];
          g.setFont(new Font("Dialog",Font.BOLD,15));
          g.setColor(new Color(180,0,60));
          g.drawString("Ваш результат:",210,145);

          g.setColor(Templates.ColorText);
          g.setColor(Templates.ColorText);
          g.setFont(new Font("Arial",Font.ITALIC,15));
          g.drawString("Количество допущенных ошибок:",145,185);
               g.setFont(new Font("Arial",Font.BOLD,15));
          g.drawString("на вычисление:  "+count1,200,205);
          g.drawString("на понимание:   "+count2,200,225);

          //щелчок по крестику закрывает окошко
          if ((x_rez>450&x_rez<465)&(y_rez>100&y_rez<115))
          jCheckBox_rezult.setSelected(false);

                  }
                 jComboBoxTsh.setVisible(false);
                 jBtnNext.setEnabled(false);
                 g.setColor(Templates.ColorText);
                 jRadioButton1.setVisible(false);
                 jRadioButton2.setVisible(false);
                 jRadioButton3.setVisible(false);
          // End is cleared right after the increment, so repeated repaints advance Iter only once.
          if (End==1)  {Iter=Iter+1;End=0;}

                 // The final point x^* is x^Iter after that increment, shown with its function
                 // value.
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
