/*
 * Shows a modal dialog that lists the records of a table stored as one text file per key, and
 * returns the key the user clicks through the caller's array. The constructor sizes the grid from
 * the length of that array, builds the table, loads the key list through IpDirectorios, reads each
 * record file, and copies the values into the table. The search button moves the first shown row
 * to the first key not less than the typed text. A click on any row writes that row's first column
 * into llaveSelec[0] and closes the dialog. Because the dialog is modal, the constructor returns
 * only after it closes, so the caller can read the choice right after creating it.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

// Definición de la clase IpSelectorDeRegistro
class IpSelectorDeRegistro extends JDialog {

  private JTable jTable1; // Area de edición

  private JScrollPane jScrollPanel; // Manejo de paginas;

  private JButton Buscar;

  private JPanel contentPane;

  private JLabel mensajeError;

  /**
   * Fixed capacity: at most this many records are held, both in valoresCamposTabla and in the
   * table data.
   */
  private int limiteNumRegs = 10000;
  private int limiteNumCampos = 50;
  private int limiteCamposTablaVisual = 50;

  // -- indica la celda ((x,y) seleccionada);
  private int selectedColumn = 0;
  private int selectedRow = 0;

  /**
   * Caller-owned array used as the result; only element 0 is written, and its length sets how many
   * columns are shown.
   */
  private String[] llaveSelec; // Se almacena en orden las llaves seleccionadas

  private String llaveBusqueda = ""; // Llave a Contruirse

  private String[][] valoresCamposTabla = new String[limiteNumRegs][limiteNumCampos];

  private String[] llavesTabla = new String[limiteNumRegs];

  private int nllaves; // Numero de llaves validas en el arreglo

  /**
   * Index of the first key shown in the grid; rows are displayed shifted so that this key appears
   * in row 0.
   */
  private int numRegistro;

  private boolean[] existeError = new boolean[30];
  private boolean existe = false;
  private String tabla = ""; // Nombre de la tabla
  private String ruta = ""; // Ruta de los datos
  private int tamanoHorizontal = 200;
  private int tamanoVertical = 700;

  private int posicionX = 500;
  private int posicionY = 10;

  Object[][] data;

  public IpSelectorDeRegistro(String tabla, String[] llaveSelec, String ruta) {
    // At least two columns are always kept, because the headers set columns 0 and 1; for example,
    // four keys give four columns and a width of 200 + 77 * 2 = 354.
    if (llaveSelec.length > 1) {
      limiteNumCampos = llaveSelec.length;
      limiteCamposTablaVisual = llaveSelec.length;
      tamanoHorizontal = tamanoHorizontal + (77 * (limiteNumCampos - 2));
    } else {
      limiteNumCampos = 2;
      limiteCamposTablaVisual = 2;
    }

    data = new Object[limiteNumRegs][limiteNumCampos];

    this.llaveSelec = llaveSelec;
    this.tabla = tabla;

    this.ruta = ruta;

    // The table must exist before the records are read, because Leer_Registros ends by writing
    // into jTable1.
    initializeComponent();
    nllaves = IpDirectorios.cargaArregloLLaves(this.tabla, llavesTabla, this.ruta);
    Leer_Registros(); // Abre el primer registro de la lista
    // Modal plus setVisible blocks here until the dialog is disposed, normally by a row click.
    setModal(true);
    setVisible(true);
  }

  public IpSelectorDeRegistro(String tabla, String[] llaveSelec) {
    if (llaveSelec.length > 1) {
      limiteNumCampos = llaveSelec.length;
      limiteCamposTablaVisual = llaveSelec.length;
      tamanoHorizontal = tamanoHorizontal + (77 * (limiteNumCampos - 2));
    } else {
      limiteNumCampos = 2;
      limiteCamposTablaVisual = 2;
    }

    data = new Object[limiteNumRegs][limiteNumCampos];

    this.llaveSelec = llaveSelec;

    this.tabla = tabla;
    // With no path, the record file names built in Leer_Registros have no directory prefix.
    this.ruta = "";

    initializeComponent();
    nllaves = IpDirectorios.cargaArregloLLaves(this.tabla, llavesTabla);

    Leer_Registros(); // Abre el primer registro de la lista
    setModal(true);
    setVisible(true);
  }

  private void initializeComponent() {

    Buscar = new JButton();

    mensajeError = new JLabel();

    contentPane = (JPanel) this.getContentPane();

    for (int i = 0; i < existeError.length; i++) {
      existeError[i] = false; // Error no encontrado
    }

    mensajeError.setText("");

    Buscar.setText("Buscar");

    Buscar.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            Buscar_actionPerformed(e);
          }
        });

    contentPane.setLayout(null);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setResizable(false);

    // Todas las llaves estan en el panel

    limpiaValoresCamposTabla();

    for (int registro = 0; registro < limiteNumRegs; registro++) {
      for (int campo = 0; campo < limiteNumCampos; campo++) {
        data[registro][campo] = new String("");
      }
    }

    String[] encabezados = new String[limiteCamposTablaVisual];

    encabezados[0] = "Id.";
    encabezados[1] = "Contenido";

    for (int i = 2; i < limiteNumCampos; i++) {
      encabezados[i] = "";
    }

    IpModeloTabla modeloTabla = new IpModeloTabla(encabezados, data);
    modeloTabla.addTableModelListener(new IpEscuchadorTabla());

    jTable1 = new JTable(modeloTabla);

    jScrollPanel = new JScrollPane();
    contentPane = (JPanel) this.getContentPane();

    jTable1.addMouseListener(
        new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
            jTable1_mouseClicked(e);
          }
        });

    jScrollPanel.setViewportView(jTable1);

    jTable1.getColumnModel().getColumn(0).setPreferredWidth(10);
    jTable1.getColumnModel().getColumn(1).setPreferredWidth(40);

    setSize(new Dimension(tamanoHorizontal, tamanoVertical));
    setLocation(new Point(posicionX, posicionY));

    // The scroll pane fills the dialog below the button and leaves room at the bottom for
    // mensajeError.
    addComponent(
        contentPane, jScrollPanel, 8, 40, tamanoHorizontal - 10, tamanoVertical - 100);
    addComponent(contentPane, Buscar, 10, 5, 83, 28);
    addComponent(contentPane, mensajeError, 10, tamanoVertical - 65, 500, 22);

    // El valor se toma de la tabla que se este usando
    setTitle("Selector de Un registro de la tabla de " + tabla);
  }

  private void addComponent(
      Container container, Component component, int x, int y, int ancho, int alto) {
    component.setBounds(x, y, ancho, alto);
    container.add(component);
  }

  private void Buscar_actionPerformed(ActionEvent event) {

    String argumento = Ip.wlee("Argumento para buscar", "");

    numRegistro = 0;

    existe = false;

    for (int i = 0; i < nllaves; i++) {
      // Case-insensitive search for the first key that sorts at or after the argument; with keys
      // A, C, E and the argument b, the match is C at index 1. When nothing matches, numRegistro
      // stays 0 and the list is shown from the start.
      if (llavesTabla[i].toUpperCase().compareTo(argumento.toUpperCase()) >= 0) {
        existe = true;
        numRegistro = i; // Registro encontrado.
        break;
      }
    }

    // Muestra la tabla desde el registro encontrado
    PasarValoresAlPanel();
  }

  private void Leer_Registros() {

    limpiaValoresCamposTabla();

    // Reads from the current start index, which is 0 when called from the constructors; each key's
    // file is named ruta + tabla + "_" + key + ".txt", and its first limiteNumCampos lines become
    // that record's fields.
    for (int numRegistro = this.numRegistro; numRegistro < nllaves; numRegistro++) {

      Ip.abreArchEntrada(
          ruta + tabla + "_" + llavesTabla[numRegistro] + ".txt"); // Abre

      for (int campo = 0; campo < limiteNumCampos; campo++) {
        String valor = Ip.leeDeArch();

        valoresCamposTabla[numRegistro][campo] = valor;
      }

      Ip.cierraArchEntrada();
    }

    this.PasarValoresAlPanel();
  }

  private void PasarValoresAlPanel() {

    // Rows are blanked first so that rows from an earlier view do not remain below the shifted
    // list.
    for (int fila = 0; fila < nllaves; fila++) {
      for (int columna = 0; columna < limiteNumCampos; columna++) {
        jTable1.setValueAt(new String(""), fila, columna);
      }
    }

    // If the dialog is closed without a click, the caller gets the first field of the first
    // record.
    llaveSelec[0] = valoresCamposTabla[0][0]; // Default en este Componente

    for (int numRegistro = this.numRegistro; numRegistro < nllaves; numRegistro++) {
      for (int campo = 0; campo < limiteNumCampos; campo++) {
        // The row is numRegistro - this.numRegistro; with a start index of 3, record 3 lands in
        // row 0.
        jTable1.setValueAt(
            new String(valoresCamposTabla[numRegistro][campo]),
            numRegistro - this.numRegistro,
            campo);
      }
    }
  }

  private void jTable1_mouseClicked(MouseEvent e) {
    // -- indica la celda ((x,y) seleccionada);
    selectedColumn = jTable1.getSelectedColumn();
    selectedRow = jTable1.getSelectedRow();

    // Only the first column, the key, is returned to the caller.
    for (int campo = 0; campo < 1; campo++) {
      llaveSelec[campo] = (String) jTable1.getValueAt(jTable1.getSelectedRow(), campo);
    }

    // Disposing releases the modal wait in the constructor.
    dispose();
  }

  /**
   * Resets both the loaded values and the table's backing data to empty strings across the full
   * capacity.
   */
  private void limpiaValoresCamposTabla() {
    for (int registro = 0; registro < limiteNumRegs; registro++) {
      for (int campo = 0; campo < limiteNumCampos; campo++) {
        valoresCamposTabla[registro][campo] = "";
      }
    }

    for (int registro = 0; registro < limiteNumRegs; registro++) {
      for (int campo = 0; campo < limiteNumCampos; campo++) {
        data[registro][campo] = new String("");
      }
    }
  }

  // Metodo main
  public static void main(String args[]) {

    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);

    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch (Exception exc) {
      System.out.println("Failed loading L&F: ");
      System.out.println(exc);
    }

    String[] llave = new String[1];

    // The one-element array receives the chosen key; the path uses a backslash separator and is
    // prefixed to each record file name.
    new IpSelectorDeRegistro("Especialidades", llave, "especialidades\\");

    Ip.wescribeMensaje("Al regresar se selecciono el registro numero=" + llave[0]);
  }
}
