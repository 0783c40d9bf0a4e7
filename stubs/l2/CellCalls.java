// Part of the stand-in for the minified libGDX package l2: the calls on a table Cell.
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public final class CellCalls {
    private final Cell<?> cell;

    CellCalls(Cell<?> cell) { this.cell = cell; }

    public CellCalls b() { cell.center(); return this; }
    public CellCalls d(int colspan) { cell.colspan(colspan); return this; }
    public CellCalls f() { cell.top(); return this; }
    public CellCalls g() { cell.fillX(); return this; }
    public CellCalls j() { cell.left(); return this; }
    public CellCalls m(float pad) { cell.pad(pad); return this; }
    public CellCalls o(float padTop) { cell.padTop(padTop); return this; }
    public CellCalls p(float padLeft) { cell.padLeft(padLeft); return this; }
    public CellCalls q(float padRight) { cell.padRight(padRight); return this; }
    public CellCalls r(float padBottom) { cell.padBottom(padBottom); return this; }
    public CellCalls s() { cell.right(); return this; }
    public CellCalls x() { cell.expandX(); return this; }
    public CellCalls y(float width) { cell.width(width); return this; }
}
