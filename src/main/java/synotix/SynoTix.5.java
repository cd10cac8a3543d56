package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 *  SynoTix is a Java Swing-Applet.
 *  Panel_mypaint is designed as a class with the name
 *   Panel_mypaint.*/
public class SynoTix extends JApplet {

  //  /Conditions of method
  public int a, b ; // Coeff. of function z
  public int Cx, Cy ; // Shift of function z
  public int d , e; // Cross coeff. of function z
  int x0, xGraph , y0, yGraph, aGraph, bGraph;

/**
 * Descent direction: each component is the negated gradient component.
 */
public double napr1( double xx1, double xx2)
{
return Round( (-1.0) * grad1( xx1, xx2) );
}

public double napr2( double xx1, double xx2)
{
return Round( (-1.0) * grad2( xx1, xx2) );
}

public double normaGrad( double xx1, double xx2)
{
// Euclidean length of the gradient, e.g. components (3, 4) give 5.
return Round( Math.sqrt( grad1( xx1, xx2) * grad1( xx1, xx2)  + grad2( xx1, xx2) *  grad2( xx1, xx2) ) );
}

public double normaTchk(double xx11,  double xx12, double xx21, double xx22)
{
// Distance between points (xx11, xx12) and (xx21, xx22), e.g. (0, 0) and (3, 4) give 5.
return Round( Math.sqrt( (xx21 - xx11) * (xx21 - xx11)  + (xx22 - xx12) * (xx22 - xx12) ) );
}


/**Draws the axes x1 and x2 with a tick every m pixels*/
public void oXoYm( Graphics g, int m)
{
int xx, yy, i, xi, yi;
// Origin pixel is the centre of the graph area shifted by x0, y0; y0 is subtracted because screen
// y grows downward.
xx = xGraph + aGraph / 2;
yy = yGraph + bGraph / 2;
xx = xx + x0;
yy = yy  - y0;
g.setColor( Color.black);

Stringer.fonts[0] = new Font( "SansSerif", Font.PLAIN, 11);
Stringer.fonts[1] = new Font( "SansSerif", Font.PLAIN, 7);
Stringer.fonts[2] = new Font( "SansSerif", Font.PLAIN, 7);


if ((yy > yGraph) && (yy < yGraph + bGraph))
{
g.drawLine( xGraph + 1, yy, xGraph + aGraph - 1,  yy);
g.drawLine( xGraph + aGraph - 12, yy - 3, xGraph + aGraph - 1, yy);
g.drawLine( xGraph + aGraph - 12, yy + 3, xGraph + aGraph - 1, yy);
Stringer.drawString("x_{ 1}", xGraph + aGraph - 13, yy - 9);
i = 0;
// Ticks stop 14 pixels short of the edge to leave room for the arrow and axis label.
for(xi = xx;xi < xGraph + aGraph - 14; xi += m)
{
 if ((xi > xGraph) && (xi < xGraph + aGraph))
 {
  g.setFont( new Font( "SansSerif", Font.BOLD, 11) );
  g.drawLine( xi, yy - 2, xi, yy + 2);
  g.setFont( new Font( "SansSerif", Font.PLAIN, 11) );
  if (xi != xx) if (i < 10) g.drawString("" + i, xi - 3, yy + 14 );
  // Two-digit labels start further left so they stay centred under the tick.
  if (xi != xx) if (i >= 10) g.drawString("" + i, xi - 6, yy + 14 );
 }  
 i++; 
}

i = 0;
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



if ((xx > xGraph) && (xx < xGraph + aGraph))
{
 g.drawLine( xx, yGraph + 1, xx,  yGraph + bGraph - 1);
 g.drawLine( xx, yGraph + 1, xx - 3,  yGraph + 13);
 g.drawLine( xx, yGraph + 1, xx + 3,  yGraph + 13);
 Stringer.drawString("x_{ 2}", xx + 7, yGraph + 13 );

i = 0;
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
 // Moving down the screen means negative x2, so the label counts down.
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
// The origin label is drawn only when both axes are inside the graph area.
if ((xx > xGraph) && (xx < xGraph + aGraph))
 if ((yy > yGraph) && (yy < yGraph + bGraph))
 {
g.drawString("0", xx - 8, yy + 12 );
 }
}

public double raznost( double xx11, double xx12, double xx21, double xx22)
{
// Absolute change of z between two points, so the result before rounding is never negative.
return Round( Math.abs( znachF( xx21, xx22) - znachF( xx11, xx12) ) );
}

public double tochka1( double xx1, double dd1, double t)
{
// Coordinate after a step t along direction dd1, e.g. 1 + 0.5 * (-2) = 0.
return Round( xx1 + t * dd1);
}

public double tochka2( double xx2, double dd2, double t)
{
return Round( xx2 + t * dd2);
}

//The function
public double znachF( double xx21, double xx22)
{
// Computes z = a*(x1 - Cx + d*x2)^2 + b*(x2 + e*x1 - Cy)^2; with a=b=1 and Cx=Cy=d=e=0, the point
// (1, 2) gives 1 + 4 = 5 before Round.
return Round( a * ( ( xx21 - Cx + d * xx22) * ( xx21 - Cx + d * xx22) ) + b * ( (xx22 + e * xx21 - Cy) * (xx22 + e * xx21 - Cy) ) ) ;
}

class Panel_mypaint extends JPanel 
{
}

  }
