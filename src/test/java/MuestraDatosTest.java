/*
 * Runs the data display example on its own thread and answers its modal dialogs as a user would.
 * It checks the labelled values, field widths and read-only state of the first dialog, accepts the
 * message in between, then checks the numbered 1.- to 6.- array view.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.Test;

public class MuestraDatosTest {

  @Test(timeout = 30000)
  public void muestraLosDatosYLuegoElArreglo() throws Exception {
    Thread hilo = new Thread(() -> IpwmuestraDatos.main(null));
    hilo.start();

    Window datos = PruebaSwing.esperaVentana("Ejemplo que muestra un grupo de datos");
    assertEquals(
        Arrays.asList(
            "Continuar", "Usuario", "Manuel", "Contraseña", "453beta", "Perfil", "5", "Fecha",
            "12/11/2010", "Credito", "43000.00", "Tel.", "19191919"),
        PruebaSwing.textos(((JDialog) datos).getContentPane()));
    List<JTextField> campos = PruebaSwing.componentes(datos, JTextField.class);
    // These are the widths of the six fields, in the depth-first order that componentes returns
    // them.
    int[] anchos = {120, 120, 40, 80, 60, 120};
    for (int i = 0; i < anchos.length; i++) {
      assertFalse(campos.get(i).isEditable());
      assertEquals(anchos[i], campos.get(i).getWidth());
    }
    PruebaSwing.pulsaYEsperaCierre(datos, "Continuar");

    PruebaSwing.acepta("datos leidos");
    Window arreglo = PruebaSwing.esperaVentana("1.-");
    assertEquals(
        Arrays.asList(
            "Continuar", "1.-", "Manuel", "2.-", "453beta", "3.-", "5", "4.-", "12/11/2010", "5.-",
            "43000.00", "6.-", "19191919"),
        PruebaSwing.textos(((JDialog) arreglo).getContentPane()));
    PruebaSwing.pulsaYEsperaCierre(arreglo, "Continuar");
    // The bounded join plus isAlive shows that main ended once its last dialog closed.
    hilo.join(10000);
    assertFalse(hilo.isAlive());
  }
}
