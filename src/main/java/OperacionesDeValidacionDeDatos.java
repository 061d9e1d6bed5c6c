/*
 * Reads a date string with Ip.wlee and passes it to Ip.validarDato. It prompts again for as long
 * as datoInvalido[0] is left true, then ends with a closing message.
 */
import java.util.Date;

class OperacionesDeValidacionDeDatos{
    
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        
        boolean [] datoInvalido={false};
        String [] mensajeError={""};

       // ************* un dato de tipo Date*************************************
        Date fechaActual=new Date();
        
        String valorInicial="";
        datoInvalido[0]=false;
        String valorLeido=Ip.wlee("Escriba un fecha con formato (DD/MM/AAAA) ",valorInicial);
        Date fecha=Ip.validarDato(fechaActual,valorLeido,mensajeError,datoInvalido);
        // lee hasta que se capture un dato correcto
        while(datoInvalido[0]){
            
            Ip.wescribeMensaje(mensajeError[0]);
            // Each retry hands back the rejected text as the second argument and passes the last
            // returned fecha as the first argument to validarDato.
            valorLeido=Ip.wlee("Por favor, escriba un fecha con formato (DD/MM/AAAA) ",valorLeido);
            fecha=Ip.validarDato(fecha,valorLeido,mensajeError,datoInvalido);
            
        }
        
        
         
        Ip.wescribeMensaje("Termina el programa con Operaciones de Validacion de datos");
    }
    
}
