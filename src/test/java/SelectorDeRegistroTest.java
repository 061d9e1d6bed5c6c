/*
 * Builds a temporary folder of table files and checks that the record selector lists keys in
 * sorted order, narrows them with a search, and hands back the clicked row's key. A second test
 * checks that a missing folder yields no keys and a missing file reads as empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SelectorDeRegistroTest {

  @Rule public TemporaryFolder carpeta = new TemporaryFolder();

  @Test(timeout = 30000)
  public void muestraEnOrdenBuscaYRegresaLaLlavePulsada() throws Exception {
    // The files are written out of order, so the sorted 01, 02, 03 must come from
    // cargaArregloLLaves; each file holds the key and then a name.
    for (String llave : new String[] {"03", "01", "02"}) {
      Files.write(
          new File(carpeta.getRoot(), "Tabla_" + llave + ".txt").toPath(),
          (llave + "\nNombre " + llave + "\n").getBytes());
    }
    // This file belongs to another table, and the Tabla_ prefix check leaves it out.
    Files.write(new File(carpeta.getRoot(), "Otra_00.txt").toPath(), "00\n".getBytes());
    // The trailing backslash checks the conversion to a forward slash.
    String ruta = carpeta.getRoot().getPath() + "\\";

    String[] llave = new String[1];
    // The selector blocks until a row is picked, so it runs on its own thread and writes the
    // chosen key into llave.
    Thread hilo = new Thread(() -> new IpSelectorDeRegistro("Tabla", llave, ruta));
    hilo.start();
    Window selector = PruebaSwing.esperaVentana("tabla de Tabla");
    JTable tabla = PruebaSwing.componentes(selector, JTable.class).get(0);
    PruebaSwing.espera(() -> "01".equals(tabla.getValueAt(0, 0)), "la lectura");
    assertEquals("Nombre 01", tabla.getValueAt(0, 1));
    assertEquals("02", tabla.getValueAt(1, 0));
    assertEquals("03", tabla.getValueAt(2, 0));
    assertEquals("", tabla.getValueAt(3, 0));

    PruebaSwing.pulsa(selector, "Buscar");
    PruebaSwing.responde("Argumento para buscar", "02");
    PruebaSwing.espera(() -> "02".equals(tabla.getValueAt(0, 0)), "la busqueda");
    assertEquals("03", tabla.getValueAt(1, 0));
    assertEquals("", tabla.getValueAt(2, 0));

    SwingUtilities.invokeLater(
        () -> {
          // After the search, row 1 holds 03, which is the key expected below.
          tabla.setRowSelectionInterval(1, 1);
          tabla.dispatchEvent(
              new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 20, 1, false));
        });
    hilo.join(10000);
    assertFalse(hilo.isAlive());
    assertEquals("03", llave[0]);
  }

  @Test
  public void carpetaOArchivoQueNoExiste() {
    // File.list gives null for a missing folder, so no keys are loaded.
    assertEquals(0, IpDirectorios.cargaArregloLLaves("Tabla", new String[5], "no_existe\\"));
    Ip.abreArchEntrada("no_existe\\Tabla_01.txt");
    assertEquals("", Ip.leeDeArch());
    Ip.cierraArchEntrada();
  }
}
