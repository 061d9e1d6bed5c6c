/*
 * Builds a window whose menu bar is generated from parallel arrays: one title per top menu, a row
 * of item labels per menu, and a row of action names at the same positions. The constructor counts
 * the usable items in each row, sizes the menu and item arrays, and then builds the frame. Every
 * item shares one listener, which finds the clicked item by its position and passes the action
 * name stored at that position to IpEjecuta.accion. The main method fills sample arrays, sets the
 * look and feel, and then opens the window.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.UIManager;

// Clase Principal
class IpMenuBarras extends JFrame {

  private String titulo;

  private String wIcon;

  private JPanel contentPane;
  private JDesktopPane desktop;

  /**
   * Number of top menus, taken from the length of opciones.
   */
  int cantOpciones = 0;

  String[] opciones;

  /**
   * Usable item count per menu; a row ends at its first null or empty label, so any later labels
   * in that row are never shown.
   */
  int[] cantSubOpciones;

  /**
   * Largest entry of cantSubOpciones, used as the second dimension of arrMenuItem.
   */
  int maxSubOpciones = 0;

  String[][] subOpciones;

  /**
   * Action names, indexed like subOpciones; the entry at the clicked item's position is the one
   * executed.
   */
  String[][] acciones;

  JMenuBar menuBar;

  JMenu[] arrMenu;

  JMenuItem[][] arrMenuItem;

  public IpMenuBarras(
      String titulo, String[] opciones, String[][] subOpciones, String[][] acciones) {
    this.titulo = titulo;
    this.opciones = opciones;
    this.subOpciones = subOpciones;
    this.acciones = acciones;

    cantOpciones = this.opciones.length;

    cantSubOpciones = new int[cantOpciones];

    maxSubOpciones = 0;
    wIcon = "logo.gif";

    // Cuenta las subopciones de cada opcion hasta el primer elemento nulo o vacio
    for (int iOpcion = 0; iOpcion < cantOpciones; iOpcion++) {
      cantSubOpciones[iOpcion] = 0;
      for (int iSub = 0;
          iSub < this.subOpciones[iOpcion].length
              && this.subOpciones[iOpcion][iSub] != null
              && !this.subOpciones[iOpcion][iSub].isEmpty();
          iSub++) {
        cantSubOpciones[iOpcion]++;
      }

      // With the sample data in main the counts are 4, 3, 2, 1 and 2, so maxSubOpciones ends at 4
      // and arrMenuItem becomes 5 by 4.
      if (maxSubOpciones < cantSubOpciones[iOpcion]) {
        maxSubOpciones = cantSubOpciones[iOpcion];
      }
    }

    arrMenu = new JMenu[cantOpciones];
    arrMenuItem = new JMenuItem[cantOpciones][maxSubOpciones];

    // The arrays above must be sized before this call, because initializeComponent fills them.
    initializeComponent();
    setVisible(true);
  }

  private void initializeComponent() {

    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(null);

    desktop = new JDesktopPane();
    menuBar = new JMenuBar();

    for (int iOpcion = 0; iOpcion < cantOpciones; iOpcion++) {
      arrMenu[iOpcion] = new JMenu(opciones[iOpcion]);
    }

    for (int iOpcion = 0; iOpcion < cantOpciones; iOpcion++) {
      for (int iSub = 0; iSub < cantSubOpciones[iOpcion]; iSub++) {
        arrMenuItem[iOpcion][iSub] = new JMenuItem(subOpciones[iOpcion][iSub]);
      }
    }

    for (int iOpcion = 0; iOpcion < cantOpciones; iOpcion++) {
      menuBar.add(arrMenu[iOpcion]);

      for (int iSub = 0; iSub < cantSubOpciones[iOpcion]; iSub++) {
        arrMenu[iOpcion].add(arrMenuItem[iOpcion][iSub]);
      }
    }

    // ----------------------------------------------

    for (int iOpcion = 0; iOpcion < cantOpciones; iOpcion++) {
      menuBar.add(arrMenu[iOpcion]);

      for (int iSub = 0; iSub < cantSubOpciones[iOpcion]; iSub++) {
        // Every item gets the same handler; escuchador_subOpciones tells items apart by comparing
        // the event source with the entries of arrMenuItem.
        arrMenuItem[iOpcion][iSub].addActionListener(
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                escuchador_subOpciones(e);
              }
            });
      }
    }

    // ----------------------------------------------
    this.setContentPane(desktop);
    setJMenuBar(menuBar);
    this.setTitle(titulo);
    this.setResizable(true);
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setSize(700, 500);
    this.setLocation(100, 100);

    // The icon is checked by name through Ip.existeArchivo and then loaded as a class path
    // resource; if it is missing, a message is shown and the frame keeps the default icon.
    if (Ip.existeArchivo(wIcon)) {
      this.setIconImage(
          Toolkit.getDefaultToolkit().getImage(getClass().getClassLoader().getResource(wIcon)));
    } else {
      Ip.wescribeMensaje("No existe el archivo (" + wIcon + ") que contiene del Icono");
    }

    this.setVisible(true);
  }

  /** Llamada cuando se selecciono una opcion. */
  public void escuchador_subOpciones(ActionEvent event) {
    // Parte donde se ejecutan los diferentes procesos -----------------------------
    boolean encontrado = false;

    int opcionIndice = 0;
    int subIndice = 0;

    // Scans menus and items in order; the breaks leave opcionIndice and subIndice on the clicked
    // item so they can index acciones.
    for (opcionIndice = 0; opcionIndice < cantOpciones; opcionIndice++) { // Cuantas opciones ?

      for (subIndice = 0; subIndice < cantSubOpciones[opcionIndice]; subIndice++) { // Cuantas subOpciones ?

        if (event.getSource().equals(arrMenuItem[opcionIndice][subIndice])) { // Encontrado ?
          encontrado = true;
          break;
        }
      }

      if (encontrado) break;
    }

    // IpEjecuta.accion returns false for an action name it does not handle, and that case is
    // reported to the user with the unknown name.
    if (!IpEjecuta.accion(acciones[opcionIndice][subIndice])) {
      Ip.wescribeMensaje(
          "Accion: \""
              + acciones[opcionIndice][subIndice]
              + "\" desconocida codifique la clase faltante\n"
              + "y agreguela a la lógica del metodo \"accion\" de la clase \"IpEjecuta\" ");
    }
  }

  /**
   * Must run before any frame is created for the decoration settings to apply; if the Windows look
   * and feel cannot be loaded, the error is printed and the default look stays.
   */
  private static void aparienciaWindows() {
    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);

    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch (Exception exc) {
      System.out.println("Failed loading L&F: ");
      System.out.println(exc);
    }
  }

  public static void main(String[] args) {
    // Each row gets four slots; unused slots stay null, which ends the item count for that menu.
    int cantidadOpciones = 5;
    int cantidadSubOpciones = 4;

    String encabezado = "Encabezado";

    String[] opciones = new String[cantidadOpciones];
    String[][] subOpciones = new String[cantidadOpciones][cantidadSubOpciones];
    String[][] acciones = new String[cantidadOpciones][cantidadSubOpciones];

    opciones[0] = "Operación";
    opciones[1] = "Catalogos";
    opciones[2] = "Reportes";
    opciones[3] = "Procesos";
    opciones[4] = "Mantenimiento";

    subOpciones[0][0] = "Facturas";
    subOpciones[0][1] = "Remisiones";
    subOpciones[0][2] = "Pedidos";
    subOpciones[0][3] = "Inventarios";

    subOpciones[1][0] = "Vendedores";
    subOpciones[1][1] = "Articulos";
    subOpciones[1][2] = "Clientes";

    subOpciones[2][0] = "Reporte Ventas";
    subOpciones[2][1] = "Reporte Compras";

    subOpciones[3][0] = "Depuracion";

    subOpciones[4][0] = "Ayuda";
    subOpciones[4][1] = "Salida";

    acciones[0][0] = "Facturas";
    acciones[0][1] = "Remisiones";
    acciones[0][2] = "Pedidos";
    acciones[0][3] = "Inventarios";

    acciones[1][0] = "Vendedores";
    acciones[1][1] = "Articulos";
    acciones[1][2] = "Clientes";

    acciones[2][0] = "Reporte Ventas";
    acciones[2][1] = "Reporte Compras";

    acciones[3][0] = "Depuracion";

    acciones[4][0] = "Ayuda";
    acciones[4][1] = "Salida";

    aparienciaWindows();

    new IpMenuBarras(encabezado, opciones, subOpciones, acciones);
  }
}
