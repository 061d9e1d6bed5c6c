import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JOptionPane;

// Clase de utilerias: dialogos, validacion de datos y lectura de archivos de texto
class Ip {

  // Archivo de entrada abierto por abreArchEntrada; null si no hay ninguno
  private static BufferedReader archEntrada;

  private static final DateTimeFormatter formatoFecha =
      DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);

  /** Muestra el mensaje en un dialogo modal y regresa cuando se cierra. */
  public static void wescribeMensaje(String mensaje) {
    JOptionPane.showMessageDialog(null, mensaje);
  }

  /** Pide un dato en un dialogo modal; regresa "" si se cancela o se cierra. */
  public static String wlee(String mensaje, String valorInicial) {
    String valor = JOptionPane.showInputDialog(null, mensaje, valorInicial);
    return valor == null ? "" : valor;
  }

  /** Muestra los primeros n valores del arreglo, etiquetados 1.-, 2.-, ... */
  public static void wmuestraArreglo(String[] arreglo, int n) {
    new IpwmuestraDatos(Arrays.copyOf(arreglo, n));
  }

  /** Construye y muestra la ventana de menus. */
  public static void menuBarras(
      String titulo, String[] opciones, String[][] subOpciones, String[][] acciones) {
    new IpMenuBarras(titulo, opciones, subOpciones, acciones);
  }

  public static boolean existeArchivo(String nombre) {
    return new File(nombre).exists();
  }

  // error[0] queda en true cuando el valor se rechaza; entonces se regresa dato sin cambio
  public static int validarDato(int dato, String valor, String[] mensajeError, boolean[] error) {
    try {
      dato = Integer.parseInt(valor);
      error[0] = false;
    } catch (NumberFormatException e) {
      error[0] = true;
      mensajeError[0] = "El dato no es un numero entero";
    }
    return dato;
  }

  public static float validarDato(
      float dato, String valor, String[] mensajeError, boolean[] error) {
    try {
      dato = Float.parseFloat(valor);
      error[0] = false;
    } catch (NumberFormatException e) {
      error[0] = true;
      mensajeError[0] = "El dato no es un numero decimal";
    }
    return dato;
  }

  public static Date validarDato(Date dato, String valor, String[] mensajeError, boolean[] error) {
    try {
      LocalDate fecha = LocalDate.parse(valor, formatoFecha);
      dato = Date.from(fecha.atStartOfDay(ZoneId.systemDefault()).toInstant());
      error[0] = false;
    } catch (RuntimeException e) {
      error[0] = true;
      mensajeError[0] = "La fecha no es valida, use el formato DD/MM/AAAA";
    }
    return dato;
  }

  // La diagonal invertida se toma como separador de carpetas
  public static void abreArchEntrada(String nombre) {
    cierraArchEntrada();
    try {
      archEntrada = new BufferedReader(new FileReader(nombre.replace('\\', '/')));
    } catch (IOException e) {
      // Queda sin archivo: leeDeArch regresa ""
    }
  }

  /** Regresa la siguiente linea del archivo de entrada, o "" despues del final. */
  public static String leeDeArch() {
    String linea = null;
    try {
      if (archEntrada != null) linea = archEntrada.readLine();
    } catch (IOException e) {
      // Se toma como fin del archivo
    }
    return linea == null ? "" : linea;
  }

  public static void cierraArchEntrada() {
    try {
      if (archEntrada != null) archEntrada.close();
    } catch (IOException e) {
      // Nada que hacer: el archivo ya no se usa
    }
    archEntrada = null;
  }
}
