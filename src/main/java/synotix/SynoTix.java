package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

public class SynoTix extends JApplet {
  public int C1,C2,a,b,d,e,Cx,Cy,M,f1;
  public double E,f,c;
  public int[] Variant = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};
  double[] d1= {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
		               0, 0, 0, 0, 0, 0, 0, 0};
  double[] d2= {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
      		           0, 0, 0, 0, 0, 0, 0, 0};
  double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                        0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                        0, 0, 0, 0, 0, 0, 0, 0};
  double[] I1 = {0, 0.75, 2, 1.5, 2.5, -1.666, 1, 0, 0.5, 0.545, -1.09, 0, -0.166}; 
  double[] I2 = {0, 5, 0.5, 1, -0.9, 0.714, 1, 0, -0.5, -0.727, -1.181, 0, 2.166}; 
  
  double t_pred,t_shag,y_nach,x_nach;
  public int y_top=65;
  int kol_v,vrt;
  public int xxx,yyy;
  public int k,k2;
  public int sm;
  public double mas;
  public double xmin,xmax,ymin,ymax,delta;
  public double xminN,xmaxN,yminN,ymaxN,masN,deltaN; 
  public int Ixmin,Ixmax,Iymin,Iymax;
  public double dp1,dp2;
   
  public double x11,x12,x21,x22;
  int x0,y0,dy0,dx0;
  int aGraph,bGraph,xGraph,yGraph,y_rez,x_rez;
    
  
  public int Flag,Exit,Proverka,Iter,povt;
  public double Epsilo1,Epsilo2;
  public int End,m,PrSh,fl_shag;
  public double[][] G, Tchk;
  public int[] Mist_calk;
  public int[] Mist_under;
  
  public int shag=0,shag2=0,slog=0;
  
  
  
  
  public String sss1,sss2; 
  
  
  // Определения переменных
  ButtonGroup buttonGroup1;
  JButton jBtnNew, jBtnNext, jBtnProv;
  JButton jButtonUvel, jButtonUmen;
  JButton jButtonLeft, jButtonRight, jButtonDown, jButtonUp;
  JLabel jLabel1, jLabel2;
  JRadioButton jRadioButton1, jRadioButton2, jRadioButton3;
  
  
  JComboBox<String> jComboBoxTsh;
  
  boolean isStandalone = false;
  
  
  JTextField  jTextField1, jTextField2, jTextField3, jTextField4;
  JTextField  jTextField5, jTextField6, jTextField7, jTextField8;
  JSlider jSlider_Eps1, jSlider_Eps2, jSlider_m;
  JSlider jSlider_a, jSlider_b, jSlider_d, jSlider_e, jSlider_C1, jSlider_C2;
  JLabel jlbl_a, jlbl_b, jlbl_d, jlbl_e, jlbl_C1, jlbl_C2;
  JCheckBox jCheckBox_rezult;
  
  
  Color cvBtn, cvBody, cvFrame, cvRamFr, cvRamBod, cvGraph;
  
  Panel_mypaint jPanel1;
  
  public boolean vib_nach;
  
  
//Construct the applet
  public SynoTix() {
	
	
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
		
		
		Ixmin=0;
		Ixmax=338;
		Iymin=0;
		Iymax=333;
				
		f1=0;
	    
		
		// This picks a random index from 0 to 11.
		vrt = (int)(0+Math.random()*(12));
		E=0;
			
		f=0.0;
		
		
		c=1;
		
		
		t_shag=0.5;
		
		
		G=new double[20][2];
		Tchk=new double[20][2];
		// These arrays have 250 entries, the same as the starting value of Flag.
		Mist_calk=new int[250];
		Mist_under=new int[250];
	
		
		Epsilo1=0.01;
		Epsilo2=0.25;
		
		// Exit starts at 0. Flag starts at 250.
		Flag=250;//Maxt
		Exit=0;//m
		
		Proverka=0;
		Iter=0;
		povt=0;
		
		M=25;
	
		m=10;
		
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
	    
		
	    xGraph=2;
		yGraph=77;
		aGraph=340;
		bGraph=273;
			
		
		
		x0=0;
	    y0=0;
	    dx0=25;
	    dy0=25;	   
	    
	    vib_nach=false;
	   
	    sss1="";
	    sss2="";
	    
	    cvBtn   =new Color(220,230,255);   
	    cvBody  =new Color(247,247,255);   
	    cvFrame =new Color(255,255,255);   
	    cvRamFr =new Color(157,187,255);   
	    cvRamBod =new Color(8,83,184);   
	    cvGraph  =new Color(0,0,220);   
	    
	    
	    //============================ СОЗДАНИЕ ВСЕХ ЭЛЕМЕНТОВ (ЭТАП 1) =================================
		jLabel1 = new JLabel();
	    jPanel1 = new Panel_mypaint(this);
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
	 * Only the width of a is measured. b goes to Ind_v starting where a would end, in bold Dialog
	 * at size n.
	 */
	public void DlStr(Graphics g, String a, String b, int x, int y, int n){
		
		g.setFont(new Font("Dialog", 1, n));
		// Определяю размеры шрифта
		FontMetrics F = g.getFontMetrics();
		
		Ind_v(g,"",b,F.stringWidth(a)+x,y);	
    }
	
	
	
	
	    
 
	    
	public void Ellips(Graphics g, double Ck){
    	int xi,yi,h;
	    	g.setColor(new Color(0,0,220));
	    	 
	    	 
	    	// These slider reads overwrite the shared curve fields on every call.
	    	a=jSlider_a.getValue();
	    	b=jSlider_b.getValue();
	    	d=jSlider_d.getValue(); 
	    	e=jSlider_e.getValue(); 
	    	Cx=jSlider_C1.getValue();
	    	Cy=jSlider_C2.getValue();
	    	// M is pixels per unit. With M=25, a=b=1, d=e=0 and Ck=1, the curve is a circle of
	    	// radius 25 px centred at (25·Cx, 25·Cy).
	    	C1=M*Cx;
	    	C2=M*Cy;
	    	// h keeps the scale so M can be restored on exit. When Ck==0, M is set to 1 and Ck to
	    	// 1, so only a tiny curve around the centre is drawn, with fillOval marks.
	    	h=M;
	    	 
	    //	Сохранение центра координат
	    	int xx=x0+xGraph+aGraph/2;
	    	// This is the screen pixel of the graph origin, shifted by the pan offsets x0 and y0.
	    	// Screen y is flipped, so y0 and the curve ordinates are negated.
	    	int yy=-y0+yGraph+bGraph/2;
	    	    	
	     
	    //	Рисование кривых уровня
	    	if(Ck==0) {h=M;Ck=1;M=1;}
	    	
	    	
	    	//	По оси У
	    	
	    	g.setColor(cvGraph);
	    	
	        int yi1=0;
	       
	        // This spans the full graph width. With aGraph=340 and x0=0, xi runs from −170 to 169,
	        // so xi+xx covers screen x from 2 to 341.
	        for (xi=-aGraph/2-x0;xi<aGraph/2-x0;xi++){
	           
	        	   // Each column xi solves the curve a(x−C1+d·y)² + b(e·x+y−C2)² = M²·Ck as a
	        	   // quadratic in y. This line checks its discriminant, and this loop keeps the
	        	   // "+" root. The sqrt is truncated to int and the division is integer, so points
	        	   // snap to whole pixels.
	        	   if((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) 
	        	   {yi1=(-(2*a*d*(xi-C1)+2*b*(e*xi-C2))+(int)Math.sqrt((2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))))/(2*(a*d*d+b));;}
	        	   
	        	 // yi1 keeps its last value when there is no root, so the same discriminant test
	        	 // is repeated here to keep stale points from being drawn.
	        	 if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	        	   		&&-yi1+yy>yGraph&&-yi1+yy<yGraph+bGraph&&(2*a*d*(xi-C1)+2*b*(e*xi-C2))*(2*a*d*(xi-C1)+2*b*(e*xi-C2))-4*(a*d*d+b)*((a*(xi-C1)*(xi-C1)-M*M*Ck+b*(e*xi-C2)*(e*xi-C2)))>=0) {	        	   		    
	        	   		    g.drawLine(xi+xx,-yi1+yy,xi+xx,-yi1+yy);
	        	   
	     	   		    // Markers are drawn only in the centre-point case, where M was forced to
	     	   		    // 1.
	     	   		    if(M==1) {
	     	   		    	g.fillOval(xi+xx-1,-yi1+yy-1,2,2);
	     	   		    	}
	     	   		    
	     	   	  }
	        	   }
	      
	        
	        
	        yi1=0;
	        for (xi=-aGraph/2-x0;xi<aGraph/2-x0;xi++){
	        
	        	   // This is the "−" root for the other half of the curve. The tests repeat those
	        	   // of the first loop.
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
	        
	        	int A1=a,B1=b,Cx1=C1,Cy1=C2,K1=d,M1=e;
	        	// Swapping a↔b, C1↔C2 and d↔e describes the same curve with x and y exchanged.
	        	// Sampling along y then fills the gaps that column sampling leaves where the curve
	        	// is steep.
	        	a = B1;b = A1;C1 = Cy1;C2 = Cx1;d = M1;e = K1;
	            xi=0;
	        // Here yi is the free variable and xi is the root. The "−" root comes first and the
	        // "+" root follows in the next loop.
	        for (yi=-bGraph/2-y0;yi<bGraph/2-y0;yi++){
	            	        	   
	        	   if((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 
	        	  {xi=(-(2*a*d*(yi-C1)+2*b*(e*yi-C2))-(int)Math.sqrt((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))))/(2*(a*d*d+b));;}       	   
	        	
	        	    if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	&&-yi+yy>yGraph&&-yi+yy<yGraph+bGraph&&(2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) {
	        	   		    
	        	   		    g.drawLine(xi+xx,-yi+yy,xi+xx,-yi+yy);	        	   		    		    
	     	   		    if(M==1){g.fillOval(xi+xx-1,-yi+yy-1,2,2);}
	     	   	}
	        	   
	        	   
	        	   }
	      
	        xi=0;
	        for (yi=-bGraph/2-y0;yi<bGraph/2-y0;yi++){
	        
	        	   if((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 
	        	   {xi=(-(2*a*d*(yi-C1)+2*b*(e*yi-C2))+(int)Math.sqrt((2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))))/(2*(a*d*d+b));}
	        	   
	        	   if(xi+xx>xGraph&&xi+xx<xGraph+aGraph
	        	   	&&-yi+yy>yGraph&&-yi+yy<yGraph+bGraph&&(2*a*d*(yi-C1)+2*b*(e*yi-C2))*(2*a*d*(yi-C1)+2*b*(e*yi-C2))-4*(a*d*d+b)*((a*(yi-C1)*(yi-C1)-M*M*Ck+b*(e*yi-C2)*(e*yi-C2)))>=0) 	        	   	    
	        	   	    {g.drawLine(xi+xx,-yi+yy,xi+xx,-yi+yy);	   		    		    
	     	   	     if(M==1) {g.fillOval(xi+xx-1,-yi+yy-1,2,2);}}
	     	   
	        	   
	        	   }
	        // The swapped fields must be put back, because Ellips reads a, b, d and e as shared
	        // state and only reloads them from the sliders.
	        a = A1;b = B1;C1 = Cx1;C2 = Cy1;d = K1;e = M1;
	        M=h;
	    	
	
	
}
	
	
}
