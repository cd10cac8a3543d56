package synotix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SynoTix extends JApplet {
// 	(START) VARIABLES, DECLARATION
    public int e;
// //(END) VARIABLES, DECLARATION

//	(START) GUI VARIABLES
    JLabel jLabel1;
    JLabel jLabel2;
    JLabel jlbl_a;
    JRadioButton jRadioButton1;
    JRadioButton jRadioButton2;
    JButton jBtnNew;
    JButton jBtnProv;
    JTextField jTextField1;
    JButton jButtonUp;
    JRadioButton jRadioButton3;
    JTextField jTextField2;
    JTextField jTextField3;
    JTextField jTextField4;
    JTextField jTextField5;
    JTextField jTextField6;
    JTextField jTextField7;
    JTextField jTextField8;
    JComboBox jComboBoxTsh;
    JButton jButtonLeft;
    JButton jButtonDown;
    JButton jButtonRight;
    JButton jButtonUvel;
    JButton jButtonUmen;
    JButton jBtnNext;
    Panel_mypaint jPanel1;
    JSlider jSlider_C2;
    JSlider jSlider_e;
    JSlider jSlider_C1;
    JSlider jSlider_a;
    JSlider jSlider_b;
    JSlider jSlider_d;
    JLabel jlbl_d;
    JLabel jlbl_C1;
    JLabel jlbl_C2;
    JLabel jlbl_b;
    JLabel jlbl_e;
    JSlider jSlider_Eps1;
    JSlider jSlider_Eps2;
    JSlider jSlider_m;
    JCheckBox jCheckBox_rezult;
// //(END) GUI VARIABLES

    public int y_top = 65;

// 	(START) FORMATTING GUI, METHOD INITIALIZATION
    private void jbInit() throws Exception {
        this.getContentPane().setBackground(new Color(247, 247, 255));
        this.setForeground(Color.lightGray);
        this.setSize(new Dimension(555, 570));
        // With no layout manager, each child appears only where its setBounds puts it; a child
        // added without bounds has zero size.
        this.getContentPane().setLayout(null);
        jLabel1.setForeground(new Color(130, 0, 80));
        jLabel1.setText("Упражнение");
        // The x of -15 cancels jPanel1's x of 15, so the centred title spans content-pane x 0 to
        // 570.
        jLabel1.setBounds(new Rectangle(-15, 5, 570, 19));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setBackground(new Color(230, 230, 255));
        jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
        jComboBoxTsh.setBackground(new Color(255, 255, 255));
        // Style 1 is Font.BOLD; the text fields and radio buttons below use the same bold Dialog
        // face at size 14.
        jComboBoxTsh.setFont(new Font("Dialog", 1, 12));
        jComboBoxTsh.setOpaque(false);
        // A mouse click on the box does not request keyboard focus, so the focus owner does not
        // change when a scale is picked.
        jComboBoxTsh.setRequestFocusEnabled(false);
        jComboBoxTsh.setMaximumRowCount(12);
        jComboBoxTsh.setBounds(new Rectangle(535, 395, 80, 20));
        jComboBoxTsh.addItemListener(new ItemListener() {
            // Inside these listeners, e is the event parameter, which shadows the applet's field
            // e.
            public void itemStateChanged(ItemEvent e) {
                jComboBoxTsh_itemStateChanged(e);
            }
        });
        // Adding the first item to the empty combo box selects it and fires itemStateChanged. So
        // jComboBoxTsh_itemStateChanged runs here with "1" selected, while the widgets configured
        // later in this method are not set up yet. Moving these calls above addItemListener would
        // drop that call.
        jComboBoxTsh.addItem("1");
        jComboBoxTsh.addItem("0.75");
        jComboBoxTsh.addItem("0.5");

        jTextField1.setBackground(new Color(247, 247, 255));
        jTextField1.setFont(new Font("Dialog", 1, 14));
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField1.setForeground(new Color(0, 0, 80));
        // Not opaque, so the field paints no background of its own and jPanel1 shows through. The
        // other text fields and the radio buttons are set the same way.
        jTextField1.setOpaque(false);
        jTextField1.setText("0");
        // With y_top at 65 the row sits at y = 403 + (65 - 67) = 401. All eight text fields use
        // the same offset, so changing y_top moves the whole row together.
        jTextField1.setBounds(new Rectangle(105, 403 + (y_top - 67), 33, 16));
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setBounds(new Rectangle(169, 403 + (y_top - 67), 33, 16));
        jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField2.setForeground(new Color(0, 0, 80));
        jTextField2.setOpaque(false);
        jTextField2.setText("0");
        jTextField2.setFont(new Font("Dialog", 1, 14));
        jTextField2.setBackground(new Color(247, 247, 255));
        jTextField3.setBounds(new Rectangle(234, 403 + (y_top - 67), 33, 16));
        jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField3.setForeground(new Color(0, 0, 80));
        jTextField3.setOpaque(false);
        jTextField3.setText("0");
        jTextField3.setFont(new Font("Dialog", 1, 14));
        jTextField3.setBackground(new Color(247, 247, 255));
        jTextField4.setBounds(new Rectangle(282, 403 + (y_top - 67), 33, 16));
        jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField4.setForeground(new Color(0, 0, 80));
        jTextField4.setOpaque(false);
        jTextField4.setText("0");
        jTextField4.setFont(new Font("Dialog", 1, 14));
        jTextField4.setBackground(new Color(247, 247, 255));
        jTextField5.setBounds(new Rectangle(349, 403 + (y_top - 67), 33, 16));
        jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField5.setForeground(new Color(0, 0, 80));
        jTextField5.setOpaque(false);
        jTextField5.setText("0");
        jTextField5.setFont(new Font("Dialog", 1, 14));
        jTextField5.setBackground(new Color(247, 247, 255));
        jTextField6.setBounds(new Rectangle(414, 403 + (y_top - 67), 33, 16));
        jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField6.setForeground(new Color(0, 0, 80));
        jTextField6.setFont(new Font("Dialog", 1, 14));
        jTextField6.setOpaque(false);
        jTextField6.setText("0");
        jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField7.setFont(new Font("Dialog", 1, 14));
        jTextField7.setBackground(new Color(247, 247, 255));
        jTextField7.setBounds(new Rectangle(395, 403 + (y_top - 67), 50, 16));
        jTextField7.setForeground(new Color(0, 0, 80));
        jTextField7.setOpaque(false);
        jTextField7.setText("0");
        jTextField7.setFont(new Font("Dialog", 1, 14));
        jTextField7.setBackground(new Color(247, 247, 255));
        jTextField8.setBounds(new Rectangle(395, 403 + (y_top - 67), 50, 16));
        jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField8.setForeground(new Color(0, 0, 80));
        jTextField8.setOpaque(false);
        jTextField8.setText("-0.325");
        jTextField8.setFont(new Font("Dialog", 1, 14));
        jTextField8.setBackground(new Color(247, 247, 255));
        jBtnProv.setBackground(new Color(220, 230, 250));
        jBtnProv.setForeground(new Color(0, 0, 60));
        jBtnProv.setToolTipText("");
        jBtnProv.setText("Проверка");
        jBtnProv.setBounds(new Rectangle(204, 427, 103, 23));
        // Only hover enter and exit are routed from this button here.
        jBtnProv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                jBtnProv_mouseEntered(e);
            }

            public void mouseExited(MouseEvent e) {
                jBtnProv_mouseExited(e);
            }
        });

        jRadioButton1.setBackground(new Color(255, 255, 255));
        jRadioButton1.setFont(new Font("Dialog", 1, 14));
        jRadioButton1.setForeground(new Color(0, 0, 80));
        jRadioButton1.setOpaque(false);
        jRadioButton1.setText("");
        jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
        jRadioButton1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton1_itemStateChanged(e);
            }
        });
        jRadioButton2.setBackground(new Color(255, 255, 255));
        jRadioButton2.setFont(new Font("Dialog", 1, 14));
        jRadioButton2.setForeground(new Color(0, 0, 80));
        jRadioButton2.setOpaque(false);
        jRadioButton2.setText("");
        jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
        jRadioButton2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton2_itemStateChanged(e);
            }
        });
        jRadioButton3.setBackground(new Color(255, 255, 255));
        jRadioButton3.setFont(new Font("Dialog", 1, 14));
        jRadioButton3.setForeground(new Color(0, 0, 80));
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
        // Zero margins leave the whole 20 x 20 area to the glyph. The +, -, and four arrow buttons
        // share the row at y 323, spaced about 25 px apart.
        jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
        jButtonUvel.setText("+");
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
        jBtnNext.setBackground(new Color(220, 230, 255));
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
        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setFont(Templates.FontBtn);
        jBtnNew.setForeground(new Color(0, 0, 60));
        jBtnNew.setText("Обновить");
        jBtnNew.setBounds(new Rectangle(145, 521, 100, 23));
        jBtnNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });
        // Listens on keyPressed rather than keyTyped, so the handler sees the key before any typed
        // character has been inserted into the field's text.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField1_keyPressed(e);
            }
        });
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField2_keyPressed(e);
            }
        });
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField3_keyPressed(e);
            }
        });
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField4_keyPressed(e);
            }
        });
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField5_keyPressed(e);
            }
        });
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField6_keyPressed(e);
            }
        });
        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField7_keyPressed(e);
            }
        });
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTextField8_keyPressed(e);
            }
        });
        jPanel1.setBackground(new Color(247, 247, 255));
        jPanel1.setBounds(new Rectangle(15, 0, 540, 590));
        // Mouse drags and releases on jPanel1 go to the two handlers registered below.
        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                jPanel1_mouseDragged(e);
            }
        });
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                jPanel1_mouseReleased(e);
            }
        });
        // Range and value are set before the listener is attached, so C2 starts at 0 in -2..2
        // without firing jSlider_C2_stateChanged.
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
        // Range -14..14 starting at 0; everything is set before the listener, so no event fires
        // during setup.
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
        // The listener is already registered, so setting the minimum and then the maximum each
        // fire jSlider_C1_stateChanged during setup. The value 0 stays inside the range
        // throughout, ending in -2..2.
        jSlider_C1.setMinimum(-2);
        jSlider_C1.setBackground(Color.white);
        jSlider_C1.setMajorTickSpacing(0);
        jSlider_C1.setMaximum(2);
        jSlider_a.setMajorTickSpacing(0);
        // Range 1..30 starting at 1; set before the listener, so setup fires no
        // jSlider_a_stateChanged.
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
        // Same range and start as the a slider, 1..30 from 1, with no event during setup.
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
        // Range -14..14 starting at 0, set before the listener.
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
        // Only the minimum is set, so Eps1 keeps JSlider's default maximum of 100, giving a range
        // of 1..100 starting at 1. The value is set before the listener, so no event fires.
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
        // The listener is attached first, so moving the value from JSlider's default 50 to 25, and
        // then the minimum from 0 to 1, each fire jSlider_Eps2_stateChanged. The maximum is
        // already 100 by default, so setting it fires nothing.
        jSlider_Eps2.setValue(25);
        jSlider_Eps2.setBounds(new Rectangle(422, 130, 91, 16));
        jSlider_Eps2.setToolTipText("");
        jSlider_Eps2.setBackground(Color.white);
        jSlider_Eps2.setMinimum(1);
        jSlider_Eps2.setMajorTickSpacing(0);
        jSlider_Eps2.setMaximum(100);
        // Range 1..25 starting at 10; all set before the listener.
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
        jCheckBox_rezult.setBackground(Color.white);
        jCheckBox_rezult.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 14));
        jCheckBox_rezult.setForeground(new Color(180, 0, 60));
        jCheckBox_rezult.setText("Ваш результат");
        jCheckBox_rezult.setBounds(new Rectangle(205, 457, 145, 23));
        // The checkbox starts hidden but already selected; nothing in this method makes it
        // visible.
        jCheckBox_rezult.setVisible(false);
        jCheckBox_rezult.setSelected(true);

        this.getContentPane().add(jPanel1, null);
        // jPanel1 also uses absolute positions, so every child added below needs its own
        // setBounds.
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

        // A component has only one parent, so adding these labels and sliders to jPanel1 takes
        // them out of the content pane they were just added to. Their bounds are therefore
        // measured from jPanel1, which sits 15 px right of the content pane's edge.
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
}
