// Ejecuta la accion de una opcion de menu
class IpEjecuta {

  /**
   * Regresa false cuando la accion no se conoce; IpMenuBarras avisa entonces que falta su clase.
   */
  static boolean accion(String accion) {
    if ("Salida".equals(accion)) {
      System.exit(0);
    }
    return false;
  }
}
