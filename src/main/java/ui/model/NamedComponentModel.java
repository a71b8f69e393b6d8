/*
 * Adds a name to ComponentModel. newInstance and createComponentModel both route through
 * createNamedModel, so a subclass overriding only that factory changes all three results.
 * copyFrom, equals and hashCode first defer to ComponentModel, then handle name.
 */
package ui.model;

import java.util.Objects;

public class NamedComponentModel extends ComponentModel {

  public String name;

  @Override
  public ModelElement newInstance() {
    // Goes through createNamedModel rather than createComponentModel, though both end in the same
    // factory here.
    return createNamedModel();
  }

  @Override
  public void copyFrom(ModelElement model) {
    NamedComponentModel m = (NamedComponentModel) model;
    super.copyFrom(m);
    name = m.name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    NamedComponentModel model = (NamedComponentModel) o;
    return Objects.equals(name, model.name);
  }

  /**
   * Delegates so that createComponentModel and createNamedModel cannot disagree unless a subclass
   * overrides both.
   */
  @Override
  public ComponentModel createComponentModel() {
    // as dispatched from the super class.
    return createNamedModel();
  }

  /**
   * The single construction point; subclasses such as NamedKeyModel override it to return their
   * own type.
   */
  public NamedComponentModel createNamedModel() {
    return new NamedComponentModel();
  }

  /**
   * Forms the hash code of this.
   */
  @Override
  public int hashCode() {
    int prime = 31;
    int result = super.hashCode();
    result = prime * result + Objects.hash(name);
    return result;
  }

  @Override
  public final String toString() {
    // Final, so every subclass prints this fixed NamedComponentModel label and these four fields,
    // unlike ComponentModel, which uses the runtime simple class name.
    return "NamedComponentModel [name=" + name
            + ", className=" + className
            + ", tag=" + tag
            + ", bodyText="
            + bodyText + "]";
  }

}
