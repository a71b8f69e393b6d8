/*
 * Extends ClassModel with a name, handled after className and the base fields in copyFrom, equals
 * and hashCode. newInstance and createClassModel both return NamedClassModel, so deepCopy produces
 * the same type.
 */
package ui.model;

import java.util.Objects;

public final class NamedClassModel extends ClassModel {

  public String name;

  @Override
  public final ModelElement newInstance() {
    return new ui.model.NamedClassModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    NamedClassModel m = (NamedClassModel) model;
    super.copyFrom(m);
    // name is copied by reference; children are not copied here and are added by deepCopy.
    name = m.name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!super.equals(o)) {
      return false;
    }
    Class c = o.getClass();

    if (NamedClassModel.class != c) {
      return false;
    }
    NamedClassModel model = (NamedClassModel) o;

    return Objects.equals(name, model.name);
  }

  @Override
  public final ClassModel createClassModel() {
    return new NamedClassModel();
  }

  @Override
  public final int hashCode() {
    int prime = 31;
    int result = super.hashCode();
    // Hash chains through the superclasses: 31 times the ClassModel hash, plus Objects.hash(name),
    // which is 31 when name is null.
    result = prime * result + Objects.hash(name);
    return result;
  }


}
