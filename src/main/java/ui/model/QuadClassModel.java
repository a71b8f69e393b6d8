/*
 * Extends ClassModel with four strings: name, title, label and description. They follow className
 * and the base fields in copyFrom, equals and hashCode. Both factories return QuadClassModel, so
 * deepCopy keeps the type.
 */
package ui.model;

import java.util.Objects;

public final class QuadClassModel extends ClassModel {

  public String name;
  public String title;
  public String label;
  public String description;

  @Override
  public final ModelElement newInstance() {
    return new QuadClassModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    QuadClassModel m = (QuadClassModel) model;
    // Copies className, tag, bodyText and line first; the four strings are copied by reference
    // afterwards.
    super.copyFrom(m);
    name = m.name;
    title = m.title;
    label = m.label;
    description = m.description;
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
    if (QuadClassModel.class != c) {
      return false;
    }
    QuadClassModel model = (QuadClassModel) o;

    // Field order here does not matter for the result, but every one of the four must match, with
    // nulls equal only to nulls.
    return (Objects.equals(label, model.label) && Objects.equals(description, model.description) &&
            Objects.equals(title, model.title) && Objects.equals(name, model.name));
  }

  @Override
  public final ClassModel createClassModel() {
    return new QuadClassModel();
  }

  @Override
  public final int hashCode() {

    int prime = 31;
    int result = super.hashCode();
    // Argument order does matter here: swapping label and title changes the hash even for
    // identical values.
    result = prime * result + Objects.hash(label, description, title, name);
    return result;
  }


}
