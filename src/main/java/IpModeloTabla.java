import javax.swing.table.AbstractTableModel;

// Modelo de tabla sobre un arreglo: un renglon por renglon de datos, una columna por encabezado
class IpModeloTabla extends AbstractTableModel {

  private String[] encabezados;

  private Object[][] datos;

  public IpModeloTabla(String[] encabezados, Object[][] datos) {
    this.encabezados = encabezados;
    this.datos = datos;
  }

  public int getRowCount() {
    return datos.length;
  }

  public int getColumnCount() {
    return encabezados.length;
  }

  public String getColumnName(int columna) {
    return encabezados[columna];
  }

  public Object getValueAt(int fila, int columna) {
    return datos[fila][columna];
  }

  public void setValueAt(Object valor, int fila, int columna) {
    datos[fila][columna] = valor;
    fireTableCellUpdated(fila, columna);
  }
}
