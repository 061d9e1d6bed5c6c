import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

// Escuchador del modelo de tabla. Solo el programa escribe en la tabla, asi que no hay nada que
// atender.
class IpEscuchadorTabla implements TableModelListener {

  public void tableChanged(TableModelEvent e) {}
}
