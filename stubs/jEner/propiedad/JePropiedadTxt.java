/*
 * Sustituye a la clase jEner.propiedad.JePropiedadTxt del marco jEner,
 * que ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.propiedad;

public class JePropiedadTxt extends JePropiedad<String> {

    public JePropiedadTxt(String nombre, Object propietario, String valor) {
        super(nombre, propietario, valor);
    }

    @Override
    public void setValorTxt(String txt) {
        setValor(txt);
    }
}
