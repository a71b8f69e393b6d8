/*
 * Adds className to ModelElement and carries it through copyFrom, equals and hashCode after the
 * base fields. newInstance goes through createClassModel, so a subclass that overrides that
 * factory also changes what newInstance builds.
 */
package ui.model;

import java.util.Objects;

public class ClassModel extends ModelElement {

  public String className;

  @Override
  public ModelElement newInstance() {
    return createClassModel();
  }

  public void copyFrom(ModelElement model)
  {
    // Throws ClassCastException unless model is a ClassModel; deepCopy avoids this because
    // newInstance keeps the source's type.
    ClassModel m = (ClassModel) model;
    super.copyFrom(m);
    className = m.className;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!super.equals(o)) {
      return false;
    }
    // super.equals has already rejected null and any other class, so o is non-null here.
    if (getClass() != o.getClass()) {
      return false;
    }

    ClassModel model = (ClassModel) o;
    return Objects.equals(className, model.className);
  }

  public ClassModel createClassModel() {
    return new ClassModel();
  }

  public int hashCode()
  {
    int prime = 31;
    int result = super.hashCode();
    // Objects.hash of one value is 31 plus its hash, so a null className adds exactly 31.
    result = prime * result + Objects.hash(className);
    return result;
  }


}
