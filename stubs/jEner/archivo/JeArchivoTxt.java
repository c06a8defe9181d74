/*
 * Sustituye a la clase jEner.archivo.JeArchivoTxt del marco jEner, que
 * ningún registro sirve; escrita a partir de sus llamadas.
 */
package jEner.archivo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Archivo de texto que se compone por líneas y se guarda de una vez.
 */
public class JeArchivoTxt {

    private final File archivo;
    private final String codificacion;
    private final List<String> lineas = new ArrayList<>();

    public JeArchivoTxt(File archivo, String codificacion) {
        this.archivo = archivo;
        this.codificacion = codificacion;
    }

    public void addLinea(String linea) {
        lineas.add(linea);
    }

    public void salvarTxt() throws IOException {
        Files.write(archivo.toPath(), lineas, Charset.forName(codificacion));
    }
}
