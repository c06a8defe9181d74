/*
 * These tests write input text to a temporary file and load it with ProyectoPC.leer, which creates
 * each Espacio and fills its properties. They then check the annual totals and energy values, the
 * short and full HTML reports, and that an unknown key makes reading fail.
 */
package TalroTra.componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import TalroTra.TalroTra;
import TalroTra.nucleo.ProyectoPC;
import jEner.nucleo.JeComponente;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Pruebas de Espacio a través de la lectura del proyecto. */
public class EspacioTest {

    /**
     * Aula 1 expects conIluAnu 120.5 + 98 = 218.5 and nhCortaRefAnu 3 + 4 = 7; Aula 2 has only
     * conIlu_6.
     */
    private static final String ESPACIOS = "Espacio=Aula 1\n"
            + "areaSuelo=60\nnPersonas=30\n"
            + "conIlu_0=120.5\nconIlu_1=98\n"
            + "nhCortaRef_0=3\nnhCortaRef_11=4\n"
            + "Espacio=Aula 2\nconIlu_6=80\n";

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * The TemporaryFolder rule deletes the file after each test.
     */
    private File escribir(String texto) throws IOException {
        File archivo = carpeta.newFile();
        Files.write(archivo.toPath(), texto.getBytes(StandardCharsets.UTF_8));
        return archivo;
    }

    private ProyectoPC leer(String texto) throws IOException {
        ProyectoPC proyecto = new ProyectoPC();
        proyecto.leer(escribir(texto));
        return proyecto;
    }

    /**
     * The value comes back boxed, so expected literals must match its type: 218.5f for a Float, 7
     * for an Integer.
     */
    private static Object valor(JeComponente c, String propiedad) {
        return c.getPropiedad(propiedad).getValor();
    }

    /**
     * getHtml is expected to write this file in the working directory, so each report overwrites
     * the previous one.
     */
    private static String leerHtml() throws IOException {
        return new String(Files.readAllBytes(new File("htmlComponente.html")
                .toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sumaLosMesesYCalculaEnergiaYEmisionesDeCadaEspacio()
            throws Exception {
        // leer skips the comment and blank lines; coefficients 2 and 0.5 give 218.5 × 2 = 437 and
        // 218.5 × 0.5 = 109.25.
        ProyectoPC proyecto = leer("# ajustes\ntipoInforme=1\n"
                + "coefPriElec=2\ncoefEmiElec=0.5\n\n" + ESPACIOS);
        JeComponente aula1 = proyecto.getComponente("Aula 1");
        JeComponente aula2 = proyecto.getComponente("Aula 2");

        assertEquals(218.5f, valor(aula1, "conIluAnu"));
        assertEquals(7, valor(aula1, "nhCortaRefAnu"));
        assertEquals(218.5f, valor(aula1, "enerFinAnu"));
        assertEquals(437f, valor(aula1, "enerPriAnu"));
        assertEquals(109.25f, valor(aula1, "emisionesAnu"));
        // With only conIlu_6 = 80: 80 × 2 = 160 and 80 × 0.5 = 40.
        assertEquals(80f, valor(aula2, "enerFinAnu"));
        assertEquals(160f, valor(aula2, "enerPriAnu"));
        assertEquals(40f, valor(aula2, "emisionesAnu"));
    }

    @Test
    public void informeCortoYCompleto() throws Exception {
        ((Espacio) leer("tipoInforme=0\n" + ESPACIOS)
                .getComponente("Aula 1")).getHtml();
        String corto = leerHtml();
        assertTrue(corto.contains("<h1>Aula 1 (Espacio)</h1>"));
        assertTrue(corto.contains("Área de suelo: 60"));
        assertTrue(corto.contains("Nº máximo de personas: 30"));
        assertTrue(corto.contains("<td><b>7</b></td>"));
        assertFalse(corto.contains("NF<sub>ref</sub>"));
        assertFalse(corto.contains("Q<sub>calNC</sub>"));

        // Goes through TalroTra.main with tipoInforme=1; the coefficients stay 0 but the report
        // text is still checked.
        TalroTra.main(new String[] {
            escribir("tipoInforme=1\n" + ESPACIOS).getPath(), "Aula 1"});
        String completo = leerHtml();
        assertFalse(completo.contains("Área de suelo"));
        assertTrue(completo.contains("NF<sub>ref</sub>"));
        assertTrue(completo.contains("Q<sub>calNC</sub>"));
        assertTrue(completo.contains("<td><b>7</b></td>"));
    }

    @Test
    public void propiedadDesconocida() throws Exception {
        try {
            // The added line goes to Aula 2, the current component, which has no conIlu_12, so
            // leer throws with the whole line in its message.
            leer(ESPACIOS + "conIlu_12=5\n");
            fail("Se esperaba IOException");
        } catch (IOException ex) {
            assertTrue(ex.getMessage().contains("conIlu_12=5"));
        }
    }
}
