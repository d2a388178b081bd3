/*
 * Declares an empty public class with no constants, fields or methods.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public class AppConstants {
}
