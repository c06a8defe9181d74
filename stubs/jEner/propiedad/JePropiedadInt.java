/*
 * Sustituye a la clase jEner.propiedad.JePropiedadInt del marco jEner,
 * que ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.propiedad;

public class JePropiedadInt extends JePropiedad<Integer> {

    public JePropiedadInt(String nombre, Object propietario, int valor) {
        super(nombre, propietario, valor);
    }

    @Override
    public void setValorTxt(String txt) {
        setValor(Integer.valueOf(txt));
    }
}
