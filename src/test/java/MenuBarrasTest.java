/*
 * Checks that the menu window shows each top option's sub-options up to the first null or empty
 * cell, and that choosing an action with no known handler brings up a message naming it. It also
 * checks that the two menu programs open windows with the expected title, size and menus. menus
 * flattens a menu bar into one string so that a single assertion compares the whole shape.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MenuBarrasTest {

  /** Los menus y sus opciones, como "Menu[Opcion1, Opcion2] Otro[...]". */
  static String menus(JFrame ventana) {
    JMenuBar barra = ventana.getJMenuBar();
    List<String> lista = new ArrayList<>();
    for (int i = 0; i < barra.getMenuCount(); i++) {
      JMenu menu = barra.getMenu(i);
      List<String> opciones = new ArrayList<>();
      // List.toString gives the bracketed form, so menu Uno with item A becomes Uno[A].
      for (int j = 0; j < menu.getItemCount(); j++) opciones.add(menu.getItem(j).getText());
      lista.add(menu.getText() + opciones);
    }
    return String.join(" ", lista);
  }

  static JFrame ventana(String titulo) {
    // getFrames also returns frames left over from earlier tests, so isShowing keeps only the open
    // ones.
    for (Frame f : Frame.getFrames()) {
      if (f.isShowing() && titulo.equals(f.getTitle())) return (JFrame) f;
    }
    throw new AssertionError("No se abrio " + titulo);
  }

  @Test(timeout = 30000)
  public void opcionesHastaCeldaNulaOVaciaYAccionDesconocida() throws Exception {
    String[] opciones = {"Uno", "Dos"};
    // Row Uno stops at null, so X is hidden; row Dos stops at the empty string, so Y is hidden.
    String[][] subOpciones = {{"A", null, "X"}, {"B", "C", "", "Y"}};
    String[][] acciones = {{"AccionA", null, null}, {"AccionB", "AccionC", null, null}};

    IpMenuBarras ventana = new IpMenuBarras("Prueba", opciones, subOpciones, acciones);
    assertEquals("Uno[A] Dos[B, C]", menus(ventana));

    // Item C runs AccionC, which IpEjecuta.accion does not know. The click goes on the Swing
    // thread because the message dialog it opens is modal.
    SwingUtilities.invokeLater(ventana.getJMenuBar().getMenu(1).getItem(1)::doClick);
    PruebaSwing.acepta("Accion: \"AccionC\" desconocida");
    ventana.dispose();
  }

  @Test(timeout = 30000)
  public void programasAbrenSusMenus() {
    IpMenuBarras.main(null);
    JFrame ventana = ventana("Encabezado");
    assertEquals(new Dimension(700, 500), ventana.getSize());
    assertEquals(
        "Operación[Facturas, Remisiones, Pedidos, Inventarios] Catalogos[Vendedores, Articulos,"
            + " Clientes] Reportes[Reporte Ventas, Reporte Compras] Procesos[Depuracion]"
            + " Mantenimiento[Ayuda, Salida]",
        menus(ventana));
    ventana.dispose();

    MenuActualizadores.main(null);
    ventana = ventana("Actualizadores");
    assertEquals(
        "Actualizadores[Act. Unitario, Act. Tabular] Mantenimiento[Salida]", menus(ventana));
    ventana.dispose();
  }
}
