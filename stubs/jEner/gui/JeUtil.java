/*
 * Sustituye a la clase jEner.gui.JeUtil del marco jEner, que ningún
 * registro sirve; escrita a partir de sus llamadas.
 */
package jEner.gui;

import javax.swing.ImageIcon;

public class JeUtil {

    public static ImageIcon cargarImagen(String ruta) {
        return new ImageIcon(JeUtil.class.getResource(ruta));
    }
}
