// Part of the stand-in for the minified libGDX package l2: the Table calls, on any table.
package l2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public interface TableCalls {
    Table table();

    default void N0(boolean fillParent) { table().setFillParent(fillParent); }
    default void I0(boolean transform) { table().setTransform(transform); }
    default CellCalls O0(Actor actor) { return new CellCalls(table().add(actor)); }
    default CellCalls j1() { return new CellCalls(table().row()); }
    default TableCalls R0() { table().center(); return this; }
    default TableCalls i1(float padTop) { table().padTop(padTop); return this; }
    default TableCalls h1(float pad) { table().pad(pad); return this; }
}
