/*
 * Answers both date-reading programs with an impossible date and then a valid one. It also tests
 * every validarDato overload: a good value comes back parsed with error false, and a bad one
 * returns the argument unchanged with error true and a message set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ValidacionDatosTest {

  @Test(timeout = 60000)
  public void pideLaFechaHastaQueEsValida() throws Exception {
    Runnable[] programas = {
      () -> ValidacionFecha.main(null), () -> OperacionesDeValidacionDeDatos.main(null)
    };
    for (Runnable programa : programas) {
      Thread hilo = new Thread(programa);
      hilo.start();
      // The strict resolver rejects 31 February, so a retry prompt follows.
      PruebaSwing.responde("Escriba un fecha", "31/02/2021");
      PruebaSwing.acepta("La fecha no es valida");
      PruebaSwing.responde("Por favor, escriba", "28/02/2021");
      PruebaSwing.acepta("Termina el programa");
      hilo.join(10000);
      assertFalse(hilo.isAlive());
    }
  }

  @Test
  public void aceptaYRechazaEnterosDecimalesYFechas() {
    boolean[] error = {false};
    String[] mensaje = {""};

    assertEquals(5, Ip.validarDato(0, "5", mensaje, error));
    assertFalse(error[0]);
    // Integer.parseInt rejects empty text and decimals.
    for (String malo : new String[] {"", "5.5", "cinco"}) {
      mensaje[0] = "";
      assertEquals(7, Ip.validarDato(7, malo, mensaje, error));
      assertTrue(error[0]);
      assertFalse(mensaje[0].isEmpty());
    }

    assertEquals(43000f, Ip.validarDato(0f, "43000.00", mensaje, error), 0);
    assertFalse(error[0]);
    for (String malo : new String[] {"", "43,000.00", "abc"}) {
      mensaje[0] = "";
      assertEquals(1f, Ip.validarDato(1f, malo, mensaje, error), 0);
      assertTrue(error[0]);
      assertFalse(mensaje[0].isEmpty());
    }

    Date antes = new Date(0);
    Date leida = Ip.validarDato(antes, "29/02/2024", mensaje, error);
    assertFalse(error[0]);
    // Both sides use the default time zone, so the day survives the round trip.
    assertEquals("29/02/2024", new SimpleDateFormat("dd/MM/yyyy").format(leida));
    // A two-digit day and month are required and trailing text is rejected, so 1/2/2021 and
    // 12/11/2010x fail.
    for (String mala : new String[] {"", "31/02/2021", "abc", "12/11/2010x", "1/2/2021"}) {
      mensaje[0] = "";
      // assertSame confirms that the very object passed in is returned.
      assertSame(antes, Ip.validarDato(antes, mala, mensaje, error));
      assertTrue(error[0]);
      assertFalse(mensaje[0].isEmpty());
    }
  }
}
