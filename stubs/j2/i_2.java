// Stand-in for the minified libGDX name j2.i_2 (Touchable).
package j2;

public enum i_2 {
    enabled, disabled
}
