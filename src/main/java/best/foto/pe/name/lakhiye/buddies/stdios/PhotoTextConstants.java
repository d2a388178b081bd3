/*
 * Declares an empty final class that holds no members or behavior.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public final class PhotoTextConstants {
}
