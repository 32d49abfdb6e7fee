// Stand-in for Tink's KeyMaterialType.
package unnamed;

/**
 * Unlike Tink, where KeyMaterialType is an enum, this stub is a plain class with public
 * constructors.
 */
public class KeyMaterialType {
    public static final KeyMaterialType MATERIAL_1 = new KeyMaterialType("MATERIAL_1");
    public static final KeyMaterialType MATERIAL_2 = new KeyMaterialType("MATERIAL_2");
    public static final KeyMaterialType MATERIAL_3 = new KeyMaterialType("MATERIAL_3");
    public static final KeyMaterialType MATERIAL_4 = new KeyMaterialType("MATERIAL_4");
    public static final KeyMaterialType MATERIAL_5 = new KeyMaterialType("MATERIAL_5");
    public final String label;
    public int kind;

    public KeyMaterialType(String label) {
        this.label = label;
    }

    public KeyMaterialType(String label, int kind) {
        this(label);
        this.kind = kind;
    }
}
