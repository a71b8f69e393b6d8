/*
 * Extends ClassModel with name, title and label. They follow className and the base fields in
 * copyFrom, equals and hashCode. Both factories return TripleClassModel, so deepCopy keeps the
 * type.
 */
package ui.model;

import java.util.Objects;

public final class TripleClassModel extends ClassModel {

  public String name;
  public String title;
  public String label;

  @Override
  public final ModelElement newInstance() {
    return new TripleClassModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    TripleClassModel m = (TripleClassModel) model;
    // Copies className, tag, bodyText and line first; children are not copied here.
    super.copyFrom(m);
    name = m.name;
    title = m.title;
    label = m.label;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!super.equals(o))
      return false;
    Class c = o.getClass();

    if (TripleClassModel.class != c)
      return false;
    TripleClassModel model = (TripleClassModel) o;
    // All three strings must match; super.equals has already compared className, tag, bodyText,
    // line and children.
    return (Objects.equals(name, model.name) && Objects.equals(label, model.label) && Objects.equals(title, model.title));
  }

  @Override
  public final ClassModel createClassModel() {
    return new TripleClassModel();
  }

  @Override
  public final int hashCode() {

    int prime = 31;
    int result = super.hashCode();
    // Hash order is name, label, title; changing the order changes the value even for identical
    // fields.
    result = prime * result + Objects.hash(name, label, title);
    return result;
  }
}
