/*
 * Sustituye a la clase jEner.nucleo.JeProyecto del marco jEner, que
 * ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.nucleo;

import jEner.propiedad.JePropiedad;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Proyecto: sus propiedades son los ajustes y lee sus componentes de un
 * archivo de entrada.
 */
public abstract class JeProyecto extends JeComponente {

    private final Map<String, JeComponente> componentes =
            new LinkedHashMap<>();

    public JeProyecto() {
        super(null);
    }

    /**
     * Crea un componente del tipo dado.
     *
     * @param tipo el tipo del componente
     * @return el componente nuevo, o null si el tipo no se conoce
     */
    public abstract JeComponente crearComponente(String tipo);

    public JeComponente getComponente(String nombre) {
        return componentes.get(nombre);
    }

    /**
     * Lee el archivo de entrada en UTF-8: líneas clave=valor, primero los
     * ajustes del proyecto y después cada componente, que empieza con
     * tipo=nombre. Al final avisa a cada componente leído.
     *
     * @param archivo el archivo de entrada
     * @throws IOException si no se puede leer o una clave no se conoce
     */
    public void leer(File archivo) throws IOException {
        JeComponente actual = this;

        for (String linea : Files.readAllLines(archivo.toPath(),
                StandardCharsets.UTF_8)) {
            int igual = linea.indexOf('=');
            if (linea.startsWith("#") || igual < 0) {
                continue;
            }
            String clave = linea.substring(0, igual).trim();
            String valor = linea.substring(igual + 1).trim();
            JeComponente nuevo = crearComponente(clave);
            JePropiedad<?> propiedad = actual.getPropiedad(clave);
            if (nuevo != null) {
                nuevo.nombre.setValor(valor);
                componentes.put(valor, nuevo);
                actual = nuevo;
            } else if (propiedad != null) {
                propiedad.setValorTxt(valor);
            } else {
                throw new IOException("Propiedad desconocida: " + linea);
            }
        }
        for (JeComponente componente : componentes.values()) {
            componente.lecturaFinalizada();
        }
    }
}
