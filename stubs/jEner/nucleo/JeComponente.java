/*
 * Sustituye a la clase jEner.nucleo.JeComponente del marco jEner, que
 * ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.nucleo;

import jEner.propiedad.JePropiedad;
import jEner.propiedad.JePropiedadTxt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Componente de un proyecto, con sus propiedades por nombre.
 */
public class JeComponente {

    protected JePropiedadTxt nombre;
    protected JePropiedadTxt tipo;
    private final JeProyecto proyecto;
    private final Map<String, JePropiedad<?>> propiedades =
            new LinkedHashMap<>();
    private final List<String> archivosRecursos = new ArrayList<>();
    private ImageIcon icono;

    public JeComponente(JeProyecto p) {
        proyecto = p;
        addPropiedad(nombre = new JePropiedadTxt("nombre", this, ""));
        addPropiedad(tipo = new JePropiedadTxt("tipo", this, ""));
    }

    public JeProyecto getProyecto() {
        return proyecto;
    }

    public void addPropiedad(JePropiedad<?> propiedad) {
        propiedades.put(propiedad.getNombre(), propiedad);
    }

    public JePropiedad<?> getPropiedad(String nombrePropiedad) {
        return propiedades.get(nombrePropiedad);
    }

    public void setIcono(ImageIcon icono) {
        this.icono = icono;
    }

    public void addArchivoRecursos(String ruta) {
        archivosRecursos.add(ruta);
    }

    /** Se ejecuta cuando se ha terminado de leer el archivo de entrada. */
    public void lecturaFinalizada() {
    }

    @Override
    public String toString() {
        return nombre.getValor();
    }
}
