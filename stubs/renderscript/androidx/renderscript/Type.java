/* Stand-in for androidx.renderscript (the RenderScript support library), which no registry serves: only the
 * members this app calls. A 2D type: width and height of an RGBA bitmap. */
package androidx.renderscript;

public class Type {
    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void destroy() {
    }
}
