/*
 * Sustituye a la clase jEner.propiedad.JePropiedad del marco jEner, que
 * ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.propiedad;

import java.text.DecimalFormat;

/**
 * Propiedad con nombre de un componente, con su valor y su formato.
 *
 * @param <T> el tipo del valor
 */
public abstract class JePropiedad<T> {

    private final String nombre;
    private final Object propietario;
    private T valor;
    private String formato;
    private boolean editable = true;
    private boolean guardable = true;

    public JePropiedad(String nombre, Object propietario, T valor) {
        this.nombre = nombre;
        this.propietario = propietario;
        this.valor = valor;
    }

    public String getNombre() {
        return nombre;
    }

    public T getValor() {
        return valor;
    }

    public void setValor(T valor) {
        this.valor = valor;
    }

    /** Asigna el valor a partir de su texto. */
    public abstract void setValorTxt(String txt);

    public void setFormato(String formato) {
        this.formato = formato;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setGuardable(boolean guardable) {
        this.guardable = guardable;
    }

    /** El valor con el formato de la propiedad, si lo tiene. */
    @Override
    public String toString() {
        if (formato == null) {
            return String.valueOf(valor);
        }
        return new DecimalFormat(formato).format(valor);
    }
}
