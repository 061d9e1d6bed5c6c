import java.io.File;
import java.util.Arrays;

// Manejo de las carpetas que guardan las tablas, un archivo tabla_LLAVE.txt por registro
class IpDirectorios {

  /**
   * Llena llaves con las llaves de la tabla que hay en la carpeta ruta, en orden, hasta
   * llaves.length; regresa cuantas son. La diagonal invertida se toma como separador.
   */
  public static int cargaArregloLLaves(String tabla, String[] llaves, String ruta) {
    String carpeta = ruta.replace('\\', '/');
    String[] archivos = new File(carpeta.isEmpty() ? "." : carpeta).list();
    if (archivos == null) return 0;

    String prefijo = tabla + "_";
    int n = 0;
    String[] encontradas = new String[archivos.length];
    for (String archivo : archivos) {
      if (archivo.startsWith(prefijo) && archivo.endsWith(".txt")) {
        encontradas[n++] = archivo.substring(prefijo.length(), archivo.length() - 4);
      }
    }
    Arrays.sort(encontradas, 0, n);

    n = Math.min(n, llaves.length);
    System.arraycopy(encontradas, 0, llaves, 0, n);
    return n;
  }

  /** Igual que la anterior, en la carpeta de trabajo. */
  public static int cargaArregloLLaves(String tabla, String[] llaves) {
    return cargaArregloLLaves(tabla, llaves, "");
  }
}
