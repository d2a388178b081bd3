/*
 * Names the two rotation directions, and toString prints each one's label, so CW_ROTATER prints
 * "CW Rotater".
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

enum RotateType {
    CW_ROTATER("CW Rotater"),  CCW_ROTATER("CCW Rotater");

    private final String label;

    private RotateType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
