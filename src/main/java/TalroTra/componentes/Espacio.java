/*
 * Holds the results of one space: floor area, maximum number of persons, monthly lighting
 * electricity use, operating hours and hours without service for cooling and heating, and sensible
 * cooling and heating demands with their uncovered parts. The constructor registers every value as
 * a named property. getHtml later reads them back by rebuilding those same name strings, so the
 * names in both places must stay in step. After reading, lecturaFinalizada sums the twelve monthly
 * values into annual totals and derives annual final energy, primary energy and emissions from
 * lighting use. getHtml then writes these into an HTML table whose rows depend on the project's
 * report type.
 */
package TalroTra.componentes;

import jEner.archivo.JeArchivoTxt;
import jEner.gui.JeUtil;
import jEner.nucleo.JeProyecto;
import jEner.propiedad.JePropiedadFloat;
import jEner.propiedad.JePropiedadInt;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

public class Espacio extends ComponenteOriginal {

    /**
     * Loaded once for the class and shared by every Espacio; the constructor attaches it with
     * setIcono.
     */
    private static final ImageIcon ICONO =
            JeUtil.cargarImagen("/TalroTra/imagenes/espacio.png");
    // Propiedades
    private JePropiedadFloat areaSuelo;
    private JePropiedadFloat nPersonas;
    /**
     * Twelve entries, one per month, where index 0 is January and 11 is December, the column order
     * of the HTML header; conIluAnu holds their sum.
     */
    private JePropiedadFloat[] conIlu;
    private JePropiedadFloat conIluAnu;
    // Horas de funcionamiento y de falta de servicio
    private JePropiedadInt[] nhFunRef;
    private JePropiedadInt nhFunRefAnu;
    private JePropiedadInt[] nhFunCal;
    private JePropiedadInt nhFunCalAnu;
    private JePropiedadInt[] nhCortaRef;
    private JePropiedadInt nhCortaRefAnu;
    private JePropiedadInt[] nhCortaCal;
    private JePropiedadInt nhCortaCalAnu;
    // Demandas
    private JePropiedadFloat[] qSenRef;
    private JePropiedadFloat qSenRefAnu;
    private JePropiedadFloat[] qCal;
    private JePropiedadFloat qCalAnu;
    // No cubiertas
    private JePropiedadFloat[] qSenRefNoCub;
    private JePropiedadFloat qSenRefNoCubAnu;
    private JePropiedadFloat[] qCalNoCub;
    private JePropiedadFloat qCalNoCubAnu;

    /**
     * Crea un componente de tipo espacio asignándole el proyecto p como
     * propietario.
     * 
     * @param p el proyecto propietario del componente
     */
    public Espacio(JeProyecto p) {
        super(p);
        int i;
        
        // Recursos
        setIcono(ICONO);
        addArchivoRecursos("TalroTra/componentes/Espacio");
        // tipo is inherited from the superclass and labels this component as a space.
        tipo.setValor("Espacio");
        // Propiedades generales
        addPropiedad(areaSuelo = new JePropiedadFloat("areaSuelo", this, 0f));
        areaSuelo.setFormato("0.00");
        areaSuelo.setEditable(false);
        addPropiedad(nPersonas = new JePropiedadFloat("nPersonas", this, 0f));
        nPersonas.setFormato("0.0");
        nPersonas.setEditable(false);
        // Propiedades mensuales e inicializar vectores
        conIlu = new JePropiedadFloat[12];
        nhFunRef = new JePropiedadInt[12];
        nhFunCal = new JePropiedadInt[12];
        nhCortaRef = new JePropiedadInt[12];
        nhCortaCal = new JePropiedadInt[12];
        qSenRef = new JePropiedadFloat[12];
        qCal = new JePropiedadFloat[12];
        qSenRefNoCub = new JePropiedadFloat[12];
        qCalNoCub = new JePropiedadFloat[12];
        for (i = 0; i < 12; i++) {
            addPropiedad(conIlu[i] = new JePropiedadFloat("conIlu_" + i, this,
                    0f));
            conIlu[i].setFormato("0.0");
            // Only the lighting values are set non-editable here; the hour and demand properties
            // keep their default editability.
            conIlu[i].setEditable(false);
            addPropiedad(nhFunRef[i] = new JePropiedadInt("nhFunRef_" + i,
                    this, 0));
            addPropiedad(nhFunCal[i] = new JePropiedadInt("nhFunCal_" + i,
                    this, 0));
            addPropiedad(nhCortaRef[i] = new JePropiedadInt("nhCortaRef_" + i,
                    this, 0));
            addPropiedad(nhCortaCal[i] = new JePropiedadInt("nhCortaCal_" + i,
                    this, 0));
            addPropiedad(qSenRef[i] = new JePropiedadFloat("qSenRef_" + i,
                    this, 0f));
            addPropiedad(qCal[i] = new JePropiedadFloat("qCal_" + i,
                    this, 0f));
            addPropiedad(qSenRefNoCub[i] = 
                    new JePropiedadFloat("qSenRefNoCub_" + i, this, 0f));
            addPropiedad(qCalNoCub[i] = 
                    new JePropiedadFloat("qCalNoCub_" + i, this, 0f));
            // The hour properties are integers and get no format; only the float demand values are
            // set to one decimal.
            qSenRef[i].setFormato("0.0");
            qCal[i].setFormato("0.0");
            qSenRefNoCub[i].setFormato("0.0");
            qCalNoCub[i].setFormato("0.0");
        }
        // Propiedades anuales
        addPropiedad(conIluAnu = new JePropiedadFloat("conIluAnu", this, 0f));
        conIluAnu.setFormato("0.0");
        conIluAnu.setEditable(false);
        conIluAnu.setGuardable(false);
        addPropiedad(nhFunRefAnu = new JePropiedadInt("nhFunRefAnu", this, 0));
        addPropiedad(nhFunCalAnu = new JePropiedadInt("nhFunCalAnu", this, 0));
        addPropiedad(nhCortaRefAnu = new JePropiedadInt("nhCortaRefAnu", this,
                0));
        addPropiedad(nhCortaCalAnu = new JePropiedadInt("nhCortaCalAnu", this,
                0));
        nhFunRefAnu.setGuardable(false);
        nhFunCalAnu.setGuardable(false);
        nhCortaRefAnu.setGuardable(false);
        nhCortaCalAnu.setGuardable(false);
        addPropiedad(qSenRefAnu =
                new JePropiedadFloat("qSenRefAnu", this, 0f));
        addPropiedad(qCalAnu = new JePropiedadFloat("qCalAnu", this, 0f));
        addPropiedad(qSenRefNoCubAnu = 
                new JePropiedadFloat("qSenRefNoCubAnu", this, 0f));
        addPropiedad(qCalNoCubAnu =
                new JePropiedadFloat("qCalNoCubAnu", this, 0f));
        qSenRefAnu.setGuardable(false);
        qCalAnu.setGuardable(false);
        qSenRefNoCubAnu.setGuardable(false);
        qCalNoCubAnu.setGuardable(false);
        qSenRefAnu.setFormato("0.0");
        qCalAnu.setFormato("0.0");
        qSenRefNoCubAnu.setFormato("0.0");
        qCalNoCubAnu.setFormato("0.0");
    }
    
    /* -------- Html con los resultados --------- */
    @Override
    public JeArchivoTxt getHtml() throws Exception {
        // The page is written to htmlComponente.html, a relative path, so it lands in the process
        // working directory and is overwritten on every call.
        JeArchivoTxt html = new JeArchivoTxt(new File("htmlComponente.html"),
                "UTF-8");
        int i;

        html.addLinea("<!DOCTYPE html PUBLIC "
                + "\"-//W3C//DTD XHTML 1.1//EN\" "
                + "\"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\"> ");
        html.addLinea("<html><head><meta content=\"text/html; charset="
                + "ISO-8859-1\"/>");
        html.addLinea("<style  type=\"text/css\">");
        // The stylesheet is also resolved relative to the written file, so estilos.css must sit
        // next to it.
        html.addLinea("<!-- @import url(\"estilos.css\"); -->");
        html.addLinea("</style></head>");
        html.addLinea("<body><h1>" + toString() + " (Espacio)</h1>");
        // Report type 0 adds area and persons as paragraphs and leaves out the hour and demand
        // rows. Any other type does the reverse. The lighting row and the two rows of hours
        // without service appear in both.
        if (getProyectoPC().getTipoInforme() == 0) {
            html.addLinea("<p>Área de suelo: " +
                    getPropiedad("areaSuelo") + " m²</p>");
            html.addLinea("<p>Nº máximo de personas: " +
                    getPropiedad("nPersonas") + "</p>");
        }
        html.addLinea("<table>");
        html.addLinea("<thead><tr><th>Variable</th><th>Ene</th><th>Feb</th>" +
                "<th>Mar</th><th>Abr</th><th>May</th><th>Jun</th>");
        html.addLinea("<th>Jul</th><th>Ago</th><th>Sep</th><th>Oct</th>" +
                "<th>Nov</th><th>Dic</th>" +
                "<th><b>Total</b></th></tr>" +
                "</thead>");
        // The first row is always the lighting consumption: twelve monthly cells followed by the
        // bold annual total.
        html.addLinea("<tbody><tr><td>C<sub>e</sub></td>");

        for (i = 0; i < 12; i++) {
            html.addLinea("<td>" + getPropiedad("conIlu_" + i) + "</td>");
        }
        html.addLinea("<td><b>" + getPropiedad("conIluAnu") + "</b></td></tr>");
        // The four blocks below share one layout: a label cell, twelve monthly cells taken by
        // property name, and a bold annual cell.
        if (getProyectoPC().getTipoInforme() != 0) {
            html.addLinea("<tr><td>NF<sub>ref</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("nhFunRef_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("nhFunRefAnu") +
                    "</b></td></tr>");
            html.addLinea("<tr><td>NF<sub>cal</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("nhFunCal_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("nhFunCalAnu") +
                    "</b></td></tr>");
            html.addLinea("<tr><td>Q<sub>ref</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("qSenRef_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("qSenRefAnu") +
                    "</b></td></tr>");
            html.addLinea("<tr><td>Q<sub>cal</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("qCal_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("qCalAnu") + "</b></td></tr>");
            html.addLinea("<tr><td>Q<sub>refNC</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("qSenRefNoCub_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("qSenRefNoCubAnu") +
                    "</b></td></tr>");
            html.addLinea("<tr><td>Q<sub>calNC</sub></td>");
            for (i = 0; i < 12; i++) {
                html.addLinea("<td>" + getPropiedad("qCalNoCub_" + i) + "</td>");
            }
            html.addLinea("<td><b>" + getPropiedad("qCalNoCubAnu") +
                    "</b></td></tr>");
        }
        // These rows of hours without service are written whatever the report type.
        html.addLinea("<tr><td>NC<sub>ref</sub></td>");
        for (i = 0; i < 12; i++) {
            html.addLinea("<td>" + getPropiedad("nhCortaRef_" + i) + "</td>");
        }
        html.addLinea("<td><b>" + getPropiedad("nhCortaRefAnu") + "</b></td></tr>");
        html.addLinea("<tr><td>NC<sub>cal</sub></td>");
        for (i = 0; i < 12; i++) {
            html.addLinea("<td>" + getPropiedad("nhCortaCal_" + i) + "</td>");
        }
        html.addLinea("<td><b>" + getPropiedad("nhCortaCalAnu") + "</b></td></tr>");
        html.addLinea("</tbody></table>");
        html.addLinea("<div id=\"nota\">C<sub>e</sub>: Consumo eléctrico de" +
                " iluminación (kWh)</div>");
        // The legend follows the same report-type test as the table, so it only explains rows that
        // were actually written.
        if (getProyectoPC().getTipoInforme() != 0) {
            html.addLinea("<div id=\"nota\">NF<sub>ref</sub>: Número de horas" +
                    " que opero en refrigeración, NF<sub>cal</sub>: Número de" +
                    " horas que opero en calefacción</div>");
            html.addLinea("<div id=\"nota\">Q<sub>ref</sub>: Demanda sensible" +
                    " de refrigeración (kWh), Q<sub>cal</sub>: Demanda de " +
                    "calefacción (kWh)</div>");
            html.addLinea("<div id=\"nota\">Q<sub>refNC</sub>: Demanda " +
                    "sensible de refrigeración no cubierta (kWh), " +
                    "Q<sub>calNC</sub>: Demanda de calefacción no cubierta (kWh)</div>");
        }
        html.addLinea("<div id=\"nota\">NC<sub>ref</sub>: Número de horas que" +
                " faltó refrigeración, NC<sub>cal</sub>: Número de horas que" +
                " faltó calefacción</div>");
        html.addLinea("</body></html>");
        // The file is saved before returning; the caller receives the same object, which still
        // holds the lines.
        html.salvarTxt();
        return html;
    }

    /**
     * Se ejecuta cuando se ha terminado de leer el componente de entrada.
     * Calcula los totales anuales y la energía y emisiones anuales.
     */
    @Override
    public void lecturaFinalizada() {
        int i;
        
        // The superclass runs first, before the totals are rebuilt.
        super.lecturaFinalizada();
        try {
            // Iniciar los valores anuales
            conIluAnu.setValor(0f);
            nhFunRefAnu.setValor(0);
            nhFunCalAnu.setValor(0);
            nhCortaRefAnu.setValor(0);
            nhCortaCalAnu.setValor(0);
            qSenRefAnu.setValor(0f);
            qCalAnu.setValor(0f);
            qSenRefNoCubAnu.setValor(0f);
            qCalNoCubAnu.setValor(0f);
            // Calcular los valores anuales
            for (i = 0; i < 12; i++) {
                conIluAnu.setValor(conIluAnu.getValor() + conIlu[i].getValor());
                nhFunRefAnu.setValor(nhFunRefAnu.getValor() + nhFunRef[i].getValor());
                nhFunCalAnu.setValor(nhFunCalAnu.getValor() + nhFunCal[i].getValor());
                nhCortaRefAnu.setValor(nhCortaRefAnu.getValor() + nhCortaRef[i].getValor());
                nhCortaCalAnu.setValor(nhCortaCalAnu.getValor() + nhCortaCal[i].getValor());
                qSenRefAnu.setValor(qSenRefAnu.getValor() + qSenRef[i].getValor());
                qCalAnu.setValor(qCalAnu.getValor() + qCal[i].getValor());
                qSenRefNoCubAnu.setValor(qSenRefNoCubAnu.getValor() + 
                        qSenRefNoCub[i].getValor());
                qCalNoCubAnu.setValor(qCalNoCubAnu.getValor() + qCalNoCub[i].getValor());
            }
            // Calcular las emisiones y energía
            enerFinAnu.setValor(conIluAnu.getValor());
            enerPriAnu.setValor(conIluAnu.getValor() *
                    getProyectoPC().getCoefPriElec());
            emisionesAnu.setValor(conIluAnu.getValor() *
                    getProyectoPC().getCoefEmiElec());
        } catch (Exception ex) {
            Logger.getLogger(Espacio.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
