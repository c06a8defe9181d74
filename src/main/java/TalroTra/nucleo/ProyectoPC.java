package TalroTra.nucleo;

import TalroTra.componentes.Espacio;
import jEner.nucleo.JeComponente;
import jEner.nucleo.JeProyecto;
import jEner.propiedad.JePropiedadFloat;
import jEner.propiedad.JePropiedadInt;

/**
 * Proyecto de TalroTra: el tipo de informe y los coeficientes de la
 * electricidad, y sus espacios.
 */
public class ProyectoPC extends JeProyecto {

    // Tipo de informe: 0 corto, otro completo
    private JePropiedadInt tipoInforme;
    // Coeficientes de paso de la electricidad a energía primaria y a CO2
    private JePropiedadFloat coefPriElec;
    private JePropiedadFloat coefEmiElec;

    public ProyectoPC() {
        // Every setting defaults to 0. A tipoInforme of 0 gives the short report, and any other
        // value gives the full one.
        addPropiedad(tipoInforme = new JePropiedadInt("tipoInforme", this, 0));
        addPropiedad(coefPriElec =
                new JePropiedadFloat("coefPriElec", this, 0f));
        addPropiedad(coefEmiElec =
                new JePropiedadFloat("coefEmiElec", this, 0f));
    }

    public int getTipoInforme() {
        return tipoInforme.getValor();
    }

    /**
     * This is the factor from final to primary energy. In EspacioTest, a value of 2 turns 218.5
     * kWh into 437 kWh.
     */
    public float getCoefPriElec() {
        return coefPriElec.getValor();
    }

    public float getCoefEmiElec() {
        return coefEmiElec.getValor();
    }

    @Override
    public JeComponente crearComponente(String tipo) {
        // Espacio is the only type created, and case matters. Any other tipo, null included, gives
        // null.
        return "Espacio".equals(tipo) ? new Espacio(this) : null;
    }
}
