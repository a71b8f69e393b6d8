/*
 * Field-less-looking ModelElement subtype with one className, kept in copyFrom, equals and
 * hashCode; newInstance returns this type for deepCopy.
 */
package ui.model;

import java.util.Objects;

public final class PlainElementModel extends ModelElement {

  public String className;

  @Override
  public final ModelElement newInstance() {
    return new PlainElementModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    PlainElementModel m = (PlainElementModel) model;
    super.copyFrom(m);
    className = m.className;
  }

  @Override
  public boolean equals(Object o) {
    // super.equals already requires the same runtime class, so the instanceof test holds whenever
    // it runs; two null className values are equal.
    return super.equals(o) && o instanceof PlainElementModel
        && Objects.equals(className, ((PlainElementModel) o).className);
  }

  @Override
  public int hashCode() {
    // Objects.hashCode gives 0 for a null className, whereas Objects.hash would give 31.
    return 31 * super.hashCode() + Objects.hashCode(className);
  }

}
