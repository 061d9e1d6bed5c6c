import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

// Ayudas de las pruebas: encuentran las ventanas abiertas y las usan como lo haria el usuario
class PruebaSwing {

  static final String OK = UIManager.getString("OptionPane.okButtonText");

  static void espera(BooleanSupplier condicion, String que) throws InterruptedException {
    for (int i = 0; i < 200 && !condicion.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    if (!condicion.getAsBoolean()) throw new AssertionError("No ocurrio: " + que);
  }

  /** La ventana visible cuyo titulo o textos contienen texto. */
  static Window esperaVentana(String texto) throws InterruptedException {
    Window[] encontrada = {null};
    espera(
        () -> {
          for (Window w : Window.getWindows()) {
            String titulo =
                w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : "";
            if (w.isShowing() && (titulo + String.join("\n", textos(w))).contains(texto)) {
              encontrada[0] = w;
              return true;
            }
          }
          return false;
        },
        "una ventana con " + texto);
    return encontrada[0];
  }

  static <T> List<T> componentes(Container c, Class<T> tipo) {
    List<T> lista = new ArrayList<>();
    for (Component h : c.getComponents()) {
      if (tipo.isInstance(h)) lista.add(tipo.cast(h));
      if (h instanceof Container) lista.addAll(componentes((Container) h, tipo));
    }
    return lista;
  }

  /** Textos de las etiquetas, botones y campos, en el orden en que se agregaron. */
  static List<String> textos(Container c) {
    List<String> lista = new ArrayList<>();
    for (Component h : componentes(c, Component.class)) {
      if (h instanceof JLabel) lista.add(((JLabel) h).getText());
      if (h instanceof AbstractButton) lista.add(((AbstractButton) h).getText());
      if (h instanceof JTextComponent) lista.add(((JTextComponent) h).getText());
    }
    return lista;
  }

  /** Pulsa el boton en el hilo de Swing sin esperar, pues puede abrir otro dialogo modal. */
  static void pulsa(Window w, String boton) {
    for (AbstractButton b : componentes(w, AbstractButton.class)) {
      if (boton.equals(b.getText())) SwingUtilities.invokeLater(b::doClick);
    }
  }

  static void pulsaYEsperaCierre(Window w, String boton) throws InterruptedException {
    pulsa(w, boton);
    espera(() -> !w.isShowing(), "el cierre de la ventana");
  }

  /** Cierra con OK el mensaje que contiene texto. */
  static void acepta(String texto) throws InterruptedException {
    pulsaYEsperaCierre(esperaVentana(texto), OK);
  }

  /** Escribe la respuesta en el dialogo de captura que pregunta y pulsa OK. */
  static void responde(String pregunta, String respuesta) throws InterruptedException {
    Window w = esperaVentana(pregunta);
    componentes(w, JTextField.class).get(0).setText(respuesta);
    pulsaYEsperaCierre(w, OK);
  }
}
