/* Stand-in for androidx.renderscript (the RenderScript support library), which no registry serves: only the
 * members this app calls. Only the 8-bit RGBA element is known. */
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
