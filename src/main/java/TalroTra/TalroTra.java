package TalroTra;

import TalroTra.componentes.ComponenteOriginal;
import TalroTra.nucleo.ProyectoPC;

import java.io.File;

/**
 * Lee un proyecto y escribe los resultados de uno de sus componentes.
 */
public class TalroTra {

    /**
     * @param args el archivo de entrada y el nombre del componente
     * @throws Exception si no se puede leer o escribir
     */
    public static void main(String[] args) throws Exception {
        ProyectoPC proyecto = new ProyectoPC();

        // args[0] is the input file and args[1] the component name; a missing argument throws
        // ArrayIndexOutOfBoundsException.
        proyecto.leer(new File(args[0]));
        // The cast fails with ClassCastException if the named component is not a
        // ComponenteOriginal.
        ComponenteOriginal componente =
                (ComponenteOriginal) proyecto.getComponente(args[1]);
        // The returned file is not used; the call is kept for the HTML it writes, which
        // EspacioTest reads back after main.
        componente.getHtml();
        System.out.println(componente + ": energía final "
                + componente.getPropiedad("enerFinAnu")
                + " kWh, energía primaria "
                + componente.getPropiedad("enerPriAnu")
                + " kWh, emisiones "
                + componente.getPropiedad("emisionesAnu") + " kg CO2");
    }
}
