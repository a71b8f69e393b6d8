/*
 * Final NamedComponentModel that adds a key, handled after name, className and the base fields in
 * copying, equality and hashing. All three factories return NamedKeyModel, so deepCopy keeps the
 * type.
 */
package ui.model;

import java.util.Objects;

public final class NamedKeyModel extends NamedComponentModel {

  public String key;

  @Override
  public final ModelElement newInstance() {
    return new NamedKeyModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    NamedKeyModel m = (NamedKeyModel) model;
    // Copies name, className, tag, bodyText and line through the superclass chain before key;
    // children are left to deepCopy.
    super.copyFrom(m);

    key = m.key;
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
    // Reached only after super.equals matched the runtime class, so o is already a NamedKeyModel
    // here.
    if (NamedKeyModel.class != c) {
      return false;
    }
    NamedKeyModel model = (NamedKeyModel) o;

    return Objects.equals(key, model.key);
  }

  @Override
  public final int hashCode() {
    int prime = 31;
    int result = super.hashCode();
    result = prime * result + Objects.hash(key);
    // Four levels deep: 31 times the NamedComponentModel hash, plus Objects.hash(key), which is 31
    // when key is null.
    return result;
  }

  @Override
  public final ComponentModel createComponentModel() {
    return new NamedKeyModel();
  }

  @Override
  public final NamedComponentModel createNamedModel() {
    return new NamedKeyModel();
  }


}
