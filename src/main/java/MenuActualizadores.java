/*
 * Starts a menu-driven program. It sets the Windows look and feel, fills a list of menu titles
 * plus matching grids of option labels and class names, and passes them to Ip.menuBarras.
 */
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

class MenuActualizadores
{

  /**
   * Decoration flags are set before any frame or dialog is built; if the Windows look and feel
   * cannot be loaded, the error is printed and the default stays in use.
   */
  private static void aparienciaWindows(){
    JFrame.setDefaultLookAndFeelDecorated( true );
    JDialog.setDefaultLookAndFeelDecorated( true );
    try
    {
      UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
    }
    catch (Exception e)
    {
      System.out.println( "Failed loading L&F: " );
      System.out.println(e);
    }
  }

  public static void main(String[] args)
  {
  
    int cantidadMenus=2,cantidadOpciones=2;    
    String mensaje="Actualizadores";
    // Options and classes are cantidadMenus by cantidadOpciones grids. Unused cells such as
    // opciones[1][1] stay null.
    String [] menus=new String[cantidadMenus];
    String [][] opciones=new String[cantidadMenus][cantidadOpciones];
    String [][] clases=new String[cantidadMenus][cantidadOpciones];
        
    menus[0]="Actualizadores";
    menus[1]="Mantenimiento";    
    opciones[0][0]="Act. Unitario";
    opciones[0][1]="Act. Tabular";
    opciones[1][0]="Salida";    
    clases[0][0]="ActualizadorUnitario";
    clases[0][1]="ActualizadorTabular";
    clases[1][0]="Salida";
    
    aparienciaWindows();
    Ip.menuBarras(mensaje,menus,opciones,clases);
    
  }
  
}
