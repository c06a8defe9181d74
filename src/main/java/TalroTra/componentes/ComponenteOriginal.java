package TalroTra.componentes;

import TalroTra.nucleo.ProyectoPC;
import jEner.archivo.JeArchivoTxt;
import jEner.nucleo.JeComponente;
import jEner.nucleo.JeProyecto;
import jEner.propiedad.JePropiedadFloat;

/**
 * Componente de TalroTra con su energía final, energía primaria y
 * emisiones anuales, que escribe sus resultados en HTML.
 */
public abstract class ComponenteOriginal extends JeComponente {

    protected JePropiedadFloat enerFinAnu;
    protected JePropiedadFloat enerPriAnu;
    protected JePropiedadFloat emisionesAnu;

    /**
     * Crea el componente asignándole el proyecto p como propietario.
     *
     * @param p el proyecto propietario del componente
     */
    public ComponenteOriginal(JeProyecto p) {
        super(p);
        enerFinAnu = new JePropiedadFloat("enerFinAnu", this, 0f);
        enerPriAnu = new JePropiedadFloat("enerPriAnu", this, 0f);
        emisionesAnu = new JePropiedadFloat("emisionesAnu", this, 0f);
        // These names are the keys that main and the tests pass to getPropiedad, so renaming one
        // breaks those lookups. All three start at 0.
        for (JePropiedadFloat anual : new JePropiedadFloat[] {enerFinAnu,
                enerPriAnu, emisionesAnu}) {
            addPropiedad(anual);
            anual.setFormato("0.0");
            anual.setGuardable(false);
        }
    }

    /**
     * This cast fails with ClassCastException unless the owning project is a ProyectoPC.
     */
    public ProyectoPC getProyectoPC() {
        return (ProyectoPC) getProyecto();
    }

    /** Escribe los resultados del componente en HTML. */
    public abstract JeArchivoTxt getHtml() throws Exception;
}
