/*
 * Holds one compile-time flag, ENABLED, fixed at true.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public final class FeatureFlags {
    public static final boolean ENABLED = true;
}
