/*
 * Holds the two question banks as fixed string tables and answers lookups by question index and
 * trivia number. Each lookup goes through fila, which picks the table, and then reads a column: 0
 * for the question, 1 for the correct answer, 2 and 3 for the wrong ones. Rows are indexed from 0.
 * The tables are private, have no setters and are never written after construction. Answers come
 * back in stored order, and nothing here shuffles them.
 */
package com.example.appturismobahiablanca.app;

/**
 * Questions of both trivias. Each row holds the question, then the correct answer, then two wrong
 * ones; obtenerRespuesta(p, 1, t) and obtenerRespuestaCorrecta(p, t) return the same String.
 */
public class Trivia {
    /**
     * Twenty rows, indexes 0 to 19, selected when the trivia number is 1. Every row holds exactly
     * four strings, so columns 0 to 3 are valid for any index in range.
     */
    private String[][] trivia1 = {
            {"¿En qué año se fundó Bahía Blanca?", "1828", "1880", "1810"},
            {"¿Quién fundó la Fortaleza Protectora Argentina?", "Ramón Estomba", "Domingo F. Sarmiento", "Julio A. Roca"},
            {"¿Cómo se llamó el fuerte que dio origen a la ciudad?", "Fortaleza Protectora Argentina", "Fuerte Independencia", "Fortín Mercedes"},
            {"¿Cuál es la plaza principal de la ciudad?", "Plaza Rivadavia", "Plaza de Mayo", "Plaza San Martín"},
            {"¿Frente a qué plaza está el Palacio Municipal?", "Plaza Rivadavia", "Plaza del Sol", "Plaza Brown"},
            {"¿A quién está dedicada la Catedral?", "Nuestra Señora de la Merced", "San Francisco de Asís", "Nuestra Señora de Luján"},
            {"¿En qué año se inauguró el Teatro Municipal?", "1913", "1950", "1890"},
            {"¿Qué arroyo atraviesa la ciudad?", "Arroyo Napostá", "Arroyo Maldonado", "Arroyo del Medio"},
            {"¿Qué parque está junto al arroyo Napostá?", "Parque de Mayo", "Parque Lezama", "Parque Tres de Febrero"},
            {"¿En qué provincia está Bahía Blanca?", "Buenos Aires", "La Pampa", "Río Negro"},
            {"¿Por qué deporte es famosa Bahía Blanca?", "Básquet", "Rugby", "Hockey"},
            {"¿Qué jugador bahiense ganó cuatro títulos de la NBA?", "Manu Ginóbili", "Luis Scola", "Andrés Nocioni"},
            {"¿Qué universidad nacional tiene su sede en la ciudad?", "Universidad Nacional del Sur", "Universidad Nacional de La Plata", "Universidad Nacional del Comahue"},
            {"¿Cómo se llama la localidad portuaria de Bahía Blanca?", "Ingeniero White", "Puerto Madryn", "Quequén"},
            {"¿Qué ciudad está más cerca de Bahía Blanca?", "Punta Alta", "Mar del Plata", "Neuquén"},
            {"¿Qué sierras están cerca de la ciudad?", "Sierra de la Ventana", "Sierras de Córdoba", "Sierras de San Luis"},
            {"¿Qué aeropuerto sirve a Bahía Blanca?", "Comandante Espora", "Jorge Newbery", "Ezeiza"},
            {"¿Qué es el Fortín Cuatreros?", "Un antiguo fortín de frontera", "Un faro", "Un estadio"},
            {"¿En qué localidad está el Fortín Cuatreros?", "General Daniel Cerri", "Ingeniero White", "Cabildo"},
            {"¿Qué base naval está en Punta Alta, cerca de la ciudad?", "Puerto Belgrano", "Base Naval Ushuaia", "Base Naval Mar del Plata"}
    };

    /**
     * Forty-five rows, indexes 0 to 44, matching the forty-five buttons MenuTrivia2 builds;
     * selected for every trivia number other than 1. If rows are added or removed, the button
     * count there must change with them, or a button will index past the end.
     */
    private String[][] trivia2 = {
            {"¿Qué museo funciona en los antiguos talleres del ferrocarril de Ingeniero White?", "FerroWhite", "Museo del Mar", "Museo Pampeano"},
            {"¿Cómo llaman los vecinos a la antigua usina de Ingeniero White?", "El Castillo", "La Fortaleza", "El Palacio"},
            {"¿Qué cuenta el Museo del Puerto?", "La vida cotidiana de los vecinos del puerto", "La historia de la aviación", "Los dinosaurios de la región"},
            {"¿En qué año llegó el ferrocarril a Bahía Blanca?", "1884", "1910", "1850"},
            {"¿Qué ferrocarril llegó primero a la ciudad?", "Ferrocarril del Sud", "Ferrocarril Central Argentino", "Ferrocarril Andino"},
            {"¿En qué año se creó la Universidad Nacional del Sur?", "1956", "1910", "1990"},
            {"¿Sobre qué océano está la bahía que da nombre a la ciudad?", "Atlántico", "Pacífico", "Índico"},
            {"¿Por qué la bahía se llama Blanca?", "Por la sal blanca de sus costas", "Por la nieve", "Por sus edificios blancos"},
            {"¿Qué dique abastece de agua a la ciudad?", "Paso de las Piedras", "Cabra Corral", "Los Molinos"},
            {"¿Sobre qué río está el dique Paso de las Piedras?", "Sauce Grande", "Colorado", "Negro"},
            {"¿Qué se exporta mucho por el puerto?", "Granos", "Bananas", "Café"},
            {"¿Qué gran industria hay en Ingeniero White?", "Un polo petroquímico", "Una fábrica de autos", "Un astillero de cruceros"},
            {"¿Cuál es el diario más antiguo de la ciudad?", "La Nueva Provincia", "La Capital", "El Día"},
            {"¿Qué club de fútbol de la ciudad jugó en Primera División?", "Olimpo", "Boca Juniors", "Talleres"},
            {"¿Cómo se llama el estadio de Olimpo?", "Roberto Carminatti", "Monumental", "La Bombonera"},
            {"¿Qué selección ganó el oro olímpico de básquet en 2004 con Ginóbili?", "Argentina", "Estados Unidos", "España"},
            {"¿En qué año nació Manu Ginóbili?", "1977", "1985", "1965"},
            {"¿Qué patrona celebra la ciudad el 24 de septiembre?", "Nuestra Señora de la Merced", "Santa Rosa de Lima", "Virgen de Luján"},
            {"¿Qué protege la reserva natural de la ría?", "Humedales y aves costeras", "Glaciares", "Selva"},
            {"¿Qué delfín vive en la ría de Bahía Blanca?", "Franciscana", "Delfín rosado", "Orca"},
            {"¿Qué ave rosada se puede ver en la ría?", "Flamenco austral", "Loro barranquero", "Cóndor"},
            {"¿Qué balneario está cerca de Bahía Blanca?", "Monte Hermoso", "Pinamar", "Villa Gesell"},
            {"¿Qué ruta nacional llega desde Buenos Aires y sigue hacia la Patagonia?", "Ruta 3", "Ruta 40", "Ruta 14"},
            {"¿A cuántos kilómetros aproximadamente está Buenos Aires?", "650 km", "150 km", "1.500 km"},
            {"¿Cómo se llama la estación de trenes histórica de la ciudad?", "Estación Sud", "Estación Retiro", "Estación Constitución"},
            {"¿Qué es Galván en Bahía Blanca?", "Un puerto", "Un aeropuerto", "Un estadio"},
            {"¿Cómo es el clima de Bahía Blanca?", "Templado y ventoso", "Tropical húmedo", "Polar"},
            {"¿Cuántas personas viven aproximadamente en Bahía Blanca?", "Más de 300.000", "Unas 30.000", "Unas 3.000.000"},
            {"¿En qué partido está la Base Naval Puerto Belgrano?", "Coronel Rosales", "Villarino", "Tornquist"},
            {"¿Qué partido limita con Bahía Blanca al oeste?", "Villarino", "Pilar", "Tigre"},
            {"¿Para qué se construyó el Fortín Cuatreros?", "Para defender la frontera", "Para guardar granos", "Para ser una escuela"},
            {"¿Qué se puede hacer en el Museo de Ciencias?", "Experimentos interactivos", "Carreras de autos", "Pruebas de ropa"},
            {"¿Qué muestra el Museo del Deporte?", "La historia deportiva de la ciudad", "Fósiles", "Barcos"},
            {"¿Qué museos comparten edificio en la ciudad?", "Bellas Artes y Arte Contemporáneo", "Puerto y FerroWhite", "Ciencias y Deporte"},
            {"¿Dónde está el Museo Histórico?", "Detrás del Teatro Municipal", "En Ingeniero White", "En la universidad"},
            {"¿Qué transporte impulsó el crecimiento del puerto?", "El ferrocarril", "El avión", "El subte"},
            {"¿Qué inmigrantes llegaron en gran número a fines del siglo XIX?", "Italianos y españoles", "Japoneses", "Australianos"},
            {"¿Qué edificio está frente a la Plaza Rivadavia?", "El Palacio Municipal", "El Obelisco", "El Cabildo"},
            {"¿Cómo se llama a quienes nacen en Bahía Blanca?", "Bahienses", "Blanquenses", "Porteños"},
            {"¿Qué hay en el Parque de Mayo?", "Un lago y espacios verdes", "Una playa de mar", "Una pista de esquí"},
            {"¿Qué prócer da nombre a la plaza principal?", "Bernardino Rivadavia", "Manuel Belgrano", "José de San Martín"},
            {"¿De qué colores es la camiseta de Olimpo?", "Amarillo y negro", "Azul y oro", "Rojo y blanco"},
            {"¿Qué universidad tecnológica tiene una facultad en la ciudad?", "Universidad Tecnológica Nacional", "Instituto Balseiro", "Universidad de Harvard"},
            {"¿Qué tipo de puerto es el de Bahía Blanca?", "De aguas profundas", "Fluvial y poco profundo", "De un lago"},
            {"¿En honor a quién se llama Ingeniero White?", "El ingeniero Guillermo White", "Un marino inglés", "Un presidente"}
    };

    /**
     * A single equality test picks the table: trivia 1 gives trivia1, and any other value, 2, 0 or
     * 7 alike, gives trivia2. The row array itself is returned, not a copy, so callers here only
     * read it. An index outside the chosen table, such as 20 for trivia 1 or -1 for either, throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] fila(int pregunta, int trivia) {
        return trivia == 1 ? trivia1[pregunta] : trivia2[pregunta];
    }

    /**
     * Column 0 of the row; for example, obtenerPregunta(0, 1) returns the first trivia1 string,
     * the founding-year question.
     */
    public String obtenerPregunta(int pregunta, int trivia) {
        return fila(pregunta, trivia)[0];
    }

    /**
     * num is 1 to 3; 1 is the correct answer.
     */
    public String obtenerRespuesta(int pregunta, int num, int trivia) {
        // Reads column num with no range check. num 1 gives the same String as
        // obtenerRespuestaCorrecta, 2 and 3 give the wrong answers, 0 returns the question text,
        // and 4 or more throws ArrayIndexOutOfBoundsException. For row 3 of trivia 1, num 2
        // returns "Plaza de Mayo".
        return fila(pregunta, trivia)[num];
    }

    /**
     * Always column 1, because every row stores its correct answer there. A screen that shows the
     * answers in any order can compare the chosen String against this one with equals.
     */
    public String obtenerRespuestaCorrecta(int pregunta, int trivia) {
        return fila(pregunta, trivia)[1];
    }
}
