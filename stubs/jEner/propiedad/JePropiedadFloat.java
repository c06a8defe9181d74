/*
 * Sustituye a la clase jEner.propiedad.JePropiedadFloat del marco jEner,
 * que ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.propiedad;

public class JePropiedadFloat extends JePropiedad<Float> {

    public JePropiedadFloat(String nombre, Object propietario, float valor) {
        super(nombre, propietario, valor);
    }

    @Override
    public void setValorTxt(String txt) {
        setValor(Float.valueOf(txt));
    }
}
