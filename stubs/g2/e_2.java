// Stand-in for the minified libGDX name g2.e_2 (Interpolation): a = linear, e = a smooth curve.
package g2;

import com.badlogic.gdx.math.Interpolation;

public final class e_2 {
    public static final Interpolation a = Interpolation.linear;
    public static final Interpolation e = Interpolation.pow2;
}
