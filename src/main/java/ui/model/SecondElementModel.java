/*
 * ModelElement subtype with a className and a Phase annotation set to KeypadConfig.SECOND.
 * className joins the base fields in copying, equality and hashing, and newInstance returns this
 * type.
 */
package ui.model;

import java.util.Objects;

import y5.KeypadConfig;
import y5.Phase;

@Phase(phase = KeypadConfig.SECOND)
public final class SecondElementModel extends ModelElement {

  public String className;

  @Override
  public final ModelElement newInstance() {
    return new SecondElementModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    SecondElementModel m = (SecondElementModel) model;
    super.copyFrom(m);
    // After tag, bodyText and line come from the base, className is copied by reference.
    className = m.className;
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

    // super.equals already enforced the same class, so this test holds once reached.
    if (SecondElementModel.class != c) {
      return false;
    }
    SecondElementModel model = (SecondElementModel) o;

    return Objects.equals(className, model.className);
  }

  @Override
  public final int hashCode() {
    // Objects.hash(className) is 31 for a null className, so the hash stays defined.
    return 31 * super.hashCode() + Objects.hash(className);
  }
}
