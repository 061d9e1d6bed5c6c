/*
 * Shows a set of labelled values in a modal dialog of read-only text fields, with one Continuar
 * button that closes it. Each constructor stores the arrays and fills any missing type codes with
 * "S" (one also generates numbered labels). It then calls initializeComponent, which builds an
 * absolutely positioned layout, and shows the dialog. Because the dialog is made modal before
 * setVisible(true), each constructor returns only after Continuar disposes it. Field widths follow
 * the type codes "I", "F" and "D", and validaTodo passes the values of those same types to
 * Ip.validarDato.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;

class IpwmuestraDatos extends JDialog
{
    private JTextPane jTextPane1;
    private JScrollPane jScrollPane1;
    private JButton Continuar;
    private JPanel contentPane;
    /**
     * Fixed capacity of the label and text field arrays; a numeroCampos above 100 makes
     * initializeComponent index past their end.
     */
    private int limiteNumCampos=100;
    private String [] valoresCampos;
    private String [] etiquetas;
    private String [] tipos;
    private String titulo=" ";
    /**
     * Number of rows drawn; etiquetas, valoresCampos and tipos must each hold at least this many
     * entries.
     */
    private int numeroCampos=0;
    private JTextField [] ArrJTextField=new JTextField [limiteNumCampos];
    private JLabel [] ArrJLabel=new JLabel[limiteNumCampos];
    
    /**
     * Uses the caller's numeroCampos rather than the array lengths, so it can show fewer rows than
     * valoresCampos holds.
     */
    public IpwmuestraDatos(String titulo, String [] etiquetas, String [] valoresCampos, String [] tipos,int numeroCampos) {
        this.titulo=titulo;
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.tipos=tipos;
        this.numeroCampos=numeroCampos;
        initializeComponent();
        // setModal must come before setVisible(true): on a modal dialog setVisible blocks until
        // dispose(), so the caller resumes only after Continuar is pressed.
        setModal(true);
        setVisible(true);
    }
    
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String titulo, String [] etiquetas,
        String [] valoresCampos,int numeroCampos)
    {
        this.titulo=titulo;
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.numeroCampos=numeroCampos;
        // Every row defaults to type "S", which keeps the 120-pixel field width.
        this.tipos=new String[this.numeroCampos];
        for(int i=0;i<numeroCampos;i++){this.tipos[i]="S";}
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String titulo, String [] etiquetas,
        String [] valoresCampos,String [] tipos )
    {
        this.titulo=titulo;
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.tipos=tipos;
        this.numeroCampos=valoresCampos.length;
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String titulo, String [] etiquetas,
        String [] valoresCampos)
    {
        this.titulo=titulo;
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.numeroCampos=valoresCampos.length;
        this.tipos=new String[this.numeroCampos];
        for(int i=0;i<this.numeroCampos;i++){this.tipos[i]="S";}
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String [] etiquetas,
        String [] valoresCampos)
    {
        // titulo keeps its " " default here because no title is passed.
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.numeroCampos=valoresCampos.length;
        this.tipos=new String[this.numeroCampos];
        for(int i=0;i<this.numeroCampos;i++){this.tipos[i]="S";}
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String [] etiquetas,
            String [] valoresCampos,String [] tipos)
    {
        this.etiquetas=etiquetas;
        this.valoresCampos=valoresCampos;
        this.tipos=tipos;
        this.numeroCampos=valoresCampos.length;
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    
    // ---------------------------------------------------------------------
    public IpwmuestraDatos(String [] valoresCampos)
    {
        this.valoresCampos=valoresCampos;
        this.numeroCampos=valoresCampos.length;
        this.etiquetas=new String[this.numeroCampos];
        this.tipos=new String[this.numeroCampos];
        for(int i=0;i<this.numeroCampos;i++){this.tipos[i]="S";
            // Labels are generated from row numbers, e.g. "1.-", "2.-", "3.-" for three values.
            this.etiquetas[i]=""+(i+1)+".-";}
        initializeComponent();
        setModal(true);
        setVisible(true);
    }
    
    // -----------------------------------------------------------------
    private void initializeComponent()
    {
        Continuar = new JButton();
        contentPane = (JPanel) this.getContentPane();
        
        // Labels and fields are only created here; the second loop below places them on the
        // content pane.
        for(int i=0;i<this.numeroCampos;i++)
        {
            ArrJLabel[i]=new JLabel();
            ArrJLabel[i].setText(this.etiquetas[i]);
            ArrJTextField[i]=new  JTextField();
            ArrJTextField[i].setText(this.valoresCampos[i]);
            // Fields are not editable, so the shown text stays equal to valoresCampos.
            ArrJTextField[i].setEditable(false);
        }
        
        //
        // Continuar
        //
        Continuar.setText("Continuar");
        Continuar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                Continuar_actionPerformed(event);
            }
        });
        //
        // contentPane
        //
        contentPane.setLayout(null);
       
        
        // With the null layout set above, every component is placed by setBounds in addComponent.
        int delta=40; // desplazamiento vertical de los campos
        int ancho=120;
        int etiquetaAncho=90;
        int etiquetaAlto=20;
        int alto=20; // alto de los textfiel
        // The button's y is numeroCampos*25+80, which is 30 pixels below the top of the last row;
        // with 6 fields it is 230, while the last row sits at 175.
        int ycontinuar=numeroCampos*25+100-60+delta;
        int xcontinuar=130;
        addComponent(contentPane,Continuar,xcontinuar, ycontinuar,83,28);
        for(int i=0;i<numeroCampos;i++)
        {
            ancho=120;
            
         if(this.tipos[i].equals("I")){ancho=40;}
            if(this.tipos[i].equals("F")){ancho=60;}
            if(this.tipos[i].equals("D")){ancho=80;}
            // Row top is (i+1)*10+i*15+delta = 25*i+50, so rows sit 25 pixels apart starting at
            // 50.
            addComponent(contentPane,ArrJLabel[i],50 ,(i+1)*10+i*15+delta,etiquetaAncho,etiquetaAlto);
            addComponent(contentPane,ArrJTextField[i],160 ,(i+1)*10+i*15+delta,ancho,alto);
        }
        this.setTitle(titulo);
        this.setLocation(new Point(20,10));
        // Height is 25 pixels per row plus 150, e.g. 300 for 6 fields, which leaves room below the
        // button at numeroCampos*25+80.
        this.setSize(new Dimension(382,numeroCampos*25+150));
        
    }
    
    private void addComponent(Container container,Component c,int x,int y,int width,int height)
    {
        c.setBounds(x,y,width,height);
        container.add(c);
    }
    
    private void Continuar_actionPerformed(ActionEvent event)
    {
        // Disposing the dialog releases the constructor that is blocked in setVisible(true).
        dispose();
    }
    
    // -------------------------------------------------------------------
    // valida que todos los datos estén correctos
    // -------------------------------------------------------------------
    private boolean validaTodo()
    {
        int idatoEntero=0;
        float datoFlotante=0;
        Date fecha=new Date();
        
        // Single-element arrays let Ip.validarDato hand an error flag and a message back to this
        // method.
        boolean [] datoInvalido={false};
        String [] mensajeError={""};
        int hayError=0;
        int ubicacionError=0;
        
        for(int i=0;i<numeroCampos;i++)
        {
            
            if(this.tipos[i].equals("I"))
            {
                String valorComoString=valoresCampos[i];
                // The returned value is stored back, and datoInvalido[0] decides whether a message
                // with the label and the raw text is shown.
                idatoEntero=Ip.validarDato(idatoEntero,valorComoString,mensajeError,datoInvalido);
                if(datoInvalido[0])
                {
                    Ip.wescribeMensaje("Existe un error en el campo "+etiquetas[i]+" "+mensajeError[0]+"\n dato leido ("+valorComoString+")");
                    ubicacionError=i;
                }
            }
            
            
            if(this.tipos[i].equals("F"))
            {
                String valorComoString=valoresCampos[i];
                datoFlotante=Ip.validarDato(datoFlotante,valorComoString,mensajeError,datoInvalido);
                if(datoInvalido[0])
                {
                    Ip.wescribeMensaje("Existe un error en el campo "+etiquetas[i]+" "+mensajeError[0]+"\n dato leido ("+valorComoString+")");
                    ubicacionError=i;
                }
            }
            
            if(this.tipos[i].equals("D"))
            {
                String valorComoString=valoresCampos[i];
                fecha=Ip.validarDato(fecha,valorComoString,mensajeError,datoInvalido);
                if(datoInvalido[0])
                {
                    Ip.wescribeMensaje("Existe un error en el campo "+etiquetas[i]+" "+mensajeError[0]+"\n dato leido ("+valorComoString+")");
                    ubicacionError=i;
                }
            }
            
            // hayError latches to 1 and stays set; ubicacionError holds the index of the last
            // field whose check left the flag set.
            if(datoInvalido[0]){hayError=1;}
            
            
        }
        
        if(hayError==1)
        {
            // Focus moves to that field before false is returned.
            ArrJTextField[ubicacionError].requestFocus();
            return false;
        }
        else
        {
            return true;
        }
        
    }
    
    
    
    public static void main(String[] args)
    {
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        try
        {
            // If this look and feel cannot be loaded, the exception is caught and printed, and the
            // default look and feel stays in use.
            UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
        }
        catch (Exception e)
        {
            System.out.println( "Failed loading L&F: " );
            System.out.println(e);
        }
        
        
        int numCampos=6;
        String [] etiquetas=new String[numCampos];
        String [] tipos=new String[numCampos];
        String [] valores=new String[numCampos];
        
        String mensaje="Ejemplo que muestra un grupo de datos";
        etiquetas[0]="Usuario";
        etiquetas[1]="Contraseña";
        etiquetas[2]="Perfil";
        etiquetas[3]="Fecha";
        etiquetas[4]="Credito";
        etiquetas[5]="Tel.";
        
        
        
        tipos[0]="S";
        tipos[1]="S";
        tipos[2]="I";
        tipos[3]="D";
        tipos[4]="F";
        tipos[5]="S";
        
        for(int i=0;i<numCampos;i++){valores[i]="";}
        
        valores[0]="Manuel";
        valores[1]="453beta";
        valores[2]="5";
        valores[3]="12/11/2010";
        valores[4]="43000.00";
        valores[5]="19191919";
        
        
        // Blocks here until Continuar is pressed; only then do the Ip calls below run.
        new IpwmuestraDatos(mensaje,etiquetas,valores,tipos);
        
        Ip.wescribeMensaje("datos leidos");
        Ip.wmuestraArreglo(valores, numCampos);
        
    }
    
}
