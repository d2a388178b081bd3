/*
 * Declares an empty public class with no fields or methods of its own.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public class EmptyStub {
}
